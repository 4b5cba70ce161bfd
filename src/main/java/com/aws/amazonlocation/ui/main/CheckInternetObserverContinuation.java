/*
 * Coroutine body that reacts to a connection state delivered to MainActivity. When the state is
 * Available it calls the activity's onConnectionAvailable, and for any other state it does
 * nothing. invoke first builds a fresh instance through create, which stores the incoming state,
 * then runs invokeSuspend on it at once with Unit. As a result, each delivered state gets its own
 * instance. The body never suspends and always returns Unit.
 */
package com.aws.amazonlocation.ui.main;

import app.sheet.ConnectionState;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.aws.amazonlocation.ui.main.MainActivity$checkInternetObserver$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class CheckInternetObserverContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

  public Object connectionState;

  public final MainActivity activity;

  public CheckInternetObserverContinuation(MainActivity activity, Continuation<? super CheckInternetObserverContinuation> $completion) {
    super(2, (Continuation) $completion);
    this.activity = activity;

  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
    CheckInternetObserverContinuation cont = new CheckInternetObserverContinuation(activity, (Continuation) $completion);
    cont.connectionState = value;
    return (Continuation<Unit>) (Continuation) cont;
  }

  @Override
  public final Object invoke(Object connectionState, Object continuation) {
    return ((CheckInternetObserverContinuation)(Object)create((ConnectionState) connectionState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ConnectionState  connectionState = (ConnectionState)this.connectionState ;

    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // Rethrows the exception if the resumed result holds a failure, before the state is acted on.
    ResultKt.throwOnFailure(result);

    // A null state throws NullPointerException here.
    switch (connectionState){
      case Available:
          activity.onConnectionAvailable();
          break;
      default:
          break;
      }
    return Unit.INSTANCE;
  }
}
