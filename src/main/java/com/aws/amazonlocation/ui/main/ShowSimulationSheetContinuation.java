/*
 * Coroutine body that attaches the IoT policy named AmazonLocationIotPolicyUnauth to the current
 * Cognito identity, then records on MainActivity that the policy is attached. It reads the
 * credentials provider and stored preferences from the activity and picks a region. It then makes
 * a blocking attachPolicy call inside invokeSuspend without ever suspending. create ignores its
 * value argument and builds a new instance holding only the activity. invoke runs that instance at
 * once with Unit.
 */
package com.aws.amazonlocation.ui.main;

import com.amazonaws.auth.CognitoCredentialsProvider;

import com.amazonaws.regions.Region;

import com.amazonaws.services.iot.AWSIotClient;

import com.amazonaws.services.iot.model.AttachPolicyRequest;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.aws.amazonlocation.ui.main.MainActivity$showSimulationSheet$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowSimulationSheetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        MainActivity activity = this.activity;
        CognitoCredentialsProvider credentialsProvider = activity.getCredentialsManager().getCredentialsProvider();
        String identityId = null;
        if (credentialsProvider != null) {
            // With no credentials provider, the identity id stays null, so both the request target
            // and the client's credentials are null.
            identityId = credentialsProvider.getIdentityId();
        }
        AttachPolicyRequest attachPolicyRequest = new AttachPolicyRequest()
                .withPolicyName("AmazonLocationIotPolicyUnauth")
                .withTarget(identityId);
        AWSIotClient client = new AWSIotClient(credentialsProvider);
        String region = activity.getPreferenceManager().getPreferences().getString("KEY_USER_REGION", "");
        // Without a stored region, use the region prefix of the identity id
        if ((region == null || region.length() == 0) && identityId != null) {
            // Takes the text before the first colon, so identity id us-east-1:abcd gives
            // us-east-1. An id with no colon is used whole.
            region = StringsKt.split(identityId, new String[] { ":" }, false, 0).get(0);
        }

        client.setRegion(Region.getRegion(region));
        client.attachPolicy(attachPolicyRequest);
        // This runs only after attachPolicy returns, so a thrown exception leaves the flag
        // unchanged.
        activity.iotPolicyAttached = true;
        return Unit.INSTANCE;
    }

    public ShowSimulationSheetContinuation(MainActivity activity, Continuation<? super ShowSimulationSheetContinuation> $completion) {
        super(2, (Continuation) $completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        
        return (Continuation<Unit>) (Continuation) new ShowSimulationSheetContinuation(this.activity, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowSimulationSheetContinuation)(Object)this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

}
