package aws.sts.transform;

import coroutinecore.SuspendCallback;
import coroutinestate.SuspendDebugInfo;
import coroutinestate.SuspendFrame;
import operation.AssumeRoleOperationDeserializerKt;

/**
 * Suspend state for throwAssumeRoleError; the listed line numbers mark its resume points.
 */
@SuspendDebugInfo(c = "aws.sdk.kotlin.runtime.auth.credentials.internal.sts.transform.AssumeRoleOperationDeserializerKt", f = "AssumeRoleOperationDeserializer.kt", l = {
        51,
        56,
        64,
        65,
        66,
        67
}, m = "throwAssumeRoleError")
public final class AssumeRoleErrorContinuation extends SuspendFrame {
	// Resume point of the suspended call; the high bit is set again on each re-entry.
	public int label;

	public Object savedFirst;

	public Object savedSecond;
	public Object result;

	public AssumeRoleErrorContinuation(SuspendCallback<? super AssumeRoleErrorContinuation> callback) {
		super((SuspendCallback) callback);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit marks this frame as re-entered, so the called function resumes from
		// saved state instead of starting fresh.
		this.label |= Integer.MIN_VALUE;
		// Both null arguments are passed because the real values are read back from this frame's
		// saved fields.
		return AssumeRoleOperationDeserializerKt.throwAssumeRoleError(null, null, this);
	}
}
