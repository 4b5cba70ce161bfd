/*
 * Holds the suspended state of the throwAssumeRoleError coroutine, which is a state label, two
 * saved values and the latest result, and resumes it by calling AwsSupport.throwWebIdentityError
 * with itself as the continuation.
 */
package aws.sts.transform;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.aws.AwsSupport;

@DebugMetadata(c = "aws.sdk.kotlin.runtime.auth.credentials.internal.sts.transform.AssumeRoleOperationDeserializerKt", f = "AssumeRoleOperationDeserializer.kt", l = {
        51,
        56,
        64,
        65,
        66,
        67
}, m = "throwAssumeRoleError")
public final class AssumeRoleErrorContinuation extends ContinuationImpl {
	public int label;

	public Object savedFirst;

	public Object savedSecond;
	public Object result;

	public AssumeRoleErrorContinuation(Continuation<? super AssumeRoleErrorContinuation> callback) {
		super((Continuation) callback);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit of label lets the resumed function tell a resume from a fresh call.
		this.label |= Integer.MIN_VALUE;
		return AwsSupport.throwWebIdentityError(null, null, this);
	}
}
