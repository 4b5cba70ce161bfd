/*
 * Holds the resumable state of the suspending dumpResponse call in AwsSupport. When resumed, it
 * stores the incoming value and hands control straight back to that function, with itself as the
 * continuation.
 */
package app.http;

import app.aws.AwsSupport;

import http.HttpBody;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation of the suspending {@code dumpResponse} function.
 */
@DebugMetadata(c = "aws.smithy.kotlin.runtime.http.response.HttpResponseKt", f = "HttpResponse.kt", l = {76}, m = "dumpResponse")
public final class DumpResponseContinuation extends ContinuationImpl {

    public Object data ;

    public http.HttpResponse response;

    public HttpBody body;
    public http.HttpResponse result;

    public int label;

    @Override
    public final Object invokeSuspend(Object data) {
        this.data = data;
        // Under the Kotlin state-machine convention, the sign bit of label marks the call as a
        // resumption rather than a first entry.
        this.label |= Integer.MIN_VALUE;

            return AwsSupport.dumpResponse(null, false, this);

    }

    public DumpResponseContinuation(Continuation<? super DumpResponseContinuation> $completion) {
        super((Continuation) $completion);
    }
}
