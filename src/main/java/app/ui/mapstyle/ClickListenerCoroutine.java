/*
 * Coroutine body that hands a text value to MapStyleFragment's search steps. invoke builds a fresh
 * instance through create, which stores the incoming text in pendingValue, and then runs
 * invokeSuspend at once with Unit. invokeSuspend rethrows a failed result, calls the static
 * MapStyleFragment.prepareSearch on the binding, and then calls applySearch with the text. It
 * never suspends, so it always returns Unit directly.
 */
package app.ui.mapstyle;

import app.binding.MapStyleSheetBinding;
import com.aws.amazonlocation.ui.main.map_style.MapStyleFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.aws.amazonlocation.ui.main.map_style.MapStyleFragment$clickListener$2$1", f = "MapStyleFragment.kt", l = {}, m = "invokeSuspend")
public final class ClickListenerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object pendingValue;
    public final MapStyleFragment fragment;
    public final MapStyleSheetBinding binding;

    public ClickListenerCoroutine(MapStyleFragment fragment, MapStyleSheetBinding binding, kotlin.coroutines.Continuation<? super ClickListenerCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        ClickListenerCoroutine coroutine = new ClickListenerCoroutine(fragment, binding, (kotlin.coroutines.Continuation) completion);
        coroutine.pendingValue = value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object text, Object completion) {
        // The cast to CharSequence throws ClassCastException if the caller passes any other type,
        // before any search work runs.
        return ((ClickListenerCoroutine) (kotlin.coroutines.Continuation) create((CharSequence) text, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // pendingValue was set by create, so the cast only fails if create stored something other
        // than a CharSequence.
        CharSequence charSequence = (CharSequence) pendingValue;
        MapStyleFragment.prepareSearch(binding);
        fragment.applySearch(binding, charSequence);
        return kotlin.Unit.INSTANCE;
    }
}
