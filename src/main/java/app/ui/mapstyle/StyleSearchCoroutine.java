/*
 * Coroutine body that hands a text value to the bottom sheet fragment's search steps. invoke
 * builds a fresh instance through create, which stores the incoming text in pendingValue, and then
 * runs invokeSuspend at once with Unit. invokeSuspend rethrows a failed result and then calls the
 * fragment's own prepareSearch and applySearch on the sheet views. It never suspends, so it always
 * returns Unit directly.
 */
package app.ui.mapstyle;

import app.binding.SheetViews;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.aws.amazonlocation.ui.main.map_style.MapStyleBottomSheetFragment$init$1$6", f = "MapStyleBottomSheetFragment.kt", l = {}, m = "invokeSuspend")
public final class StyleSearchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object pendingValue;
    public final MapStyleBottomSheetFragment fragment;
    public final SheetViews views;

    public StyleSearchCoroutine(MapStyleBottomSheetFragment fragment, SheetViews views, kotlin.coroutines.Continuation<? super StyleSearchCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.fragment = fragment;
        this.views = views;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        StyleSearchCoroutine coroutine = new StyleSearchCoroutine(fragment, views, (kotlin.coroutines.Continuation) completion);
        coroutine.pendingValue = value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object text, Object completion) {
        // The cast to CharSequence throws ClassCastException if the caller passes any other type,
        // before any search work runs.
        return ((StyleSearchCoroutine) (kotlin.coroutines.Continuation) create((CharSequence) text, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so neither search step runs for it.
        kotlin.ResultKt.throwOnFailure(result);
        CharSequence charSequence = (CharSequence) pendingValue;
        // Order kept: prepareSearch on the views first, then applySearch with the text.
        fragment.prepareSearch(views);
        fragment.applySearch(views, charSequence);
        return kotlin.Unit.INSTANCE;
    }
}
