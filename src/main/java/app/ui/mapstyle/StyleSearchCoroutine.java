package app.ui.mapstyle;

import app.binding.SheetViews;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.aws.amazonlocation.ui.main.map_style.MapStyleBottomSheetFragment$init$1$6", f = "MapStyleBottomSheetFragment.kt", l = {}, m = "invokeSuspend")
public final class StyleSearchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object pendingValue;
    public final MapStyleBottomSheetFragment fragment;
    public final SheetViews item;

    public StyleSearchCoroutine(MapStyleBottomSheetFragment fragment, SheetViews item, kotlin.coroutines.Continuation<? super StyleSearchCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        StyleSearchCoroutine coroutine = new StyleSearchCoroutine(fragment, item, (kotlin.coroutines.Continuation) completion);
        // Keeps the emitted text for invokeSuspend, whose argument is only the resume result.
        coroutine.pendingValue = value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object text, Object completion) {
        return ((StyleSearchCoroutine) (kotlin.coroutines.Continuation) create((CharSequence) text, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons state = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        CharSequence charSequence = (CharSequence) pendingValue;
        int marker = MapStyleBottomSheetFragment.initMarker;
        // Order kept: prepareSearch on the item first, then applySearch with the text.
        fragment.prepareSearch(item);
        fragment.applySearch(item, charSequence);
        // Returns at once; nothing in the body suspends.
        return kotlin.Unit.INSTANCE;
    }
}
