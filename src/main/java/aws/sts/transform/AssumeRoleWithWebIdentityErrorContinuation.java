/*
 * Holds the suspended state of the throwAssumeRoleWithWebIdentityError coroutine, which is a state
 * label, two saved values and the latest result. It resumes that coroutine by calling
 * AwsSupport.throwWebIdentityError with itself as the continuation.
 */
package aws.sts.transform;

import app.aws.AwsSupport;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "aws.sdk.kotlin.runtime.auth.credentials.internal.sts.transform.AssumeRoleWithWebIdentityOperationDeserializerKt", f = "AssumeRoleWithWebIdentityOperationDeserializer.kt", l = {
        51,
        56,
        64,
        65,
        66,
        67,
        68,
        69,
        70
}, m = "throwAssumeRoleWithWebIdentityError")
public final class AssumeRoleWithWebIdentityErrorContinuation extends ContinuationImpl {
	public int label;

	public Object savedFirst;

	public Object savedSecond;
	public Object result;

	public AssumeRoleWithWebIdentityErrorContinuation(Continuation<? super AssumeRoleWithWebIdentityErrorContinuation> callback) {
		super((Continuation) callback);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit in label marks this frame as a resume, so the callee can pick up its saved
		// state instead of starting over.
		this.label |= Integer.MIN_VALUE;
		return AwsSupport.throwWebIdentityError(null, null, this);
	}
}
