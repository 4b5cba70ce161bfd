package app.ui.mapstyle;

import app.binding.MapStyleViews;
import com.aws.amazonlocation.ui.main.map_style.MapStyleFragment;

@l9.e_2(c = "com.aws.amazonlocation.ui.main.map_style.MapStyleFragment$clickListener$2$1", f = "MapStyleFragment.kt", l = {}, m = "invokeSuspend")
public final class ClickListenerCoroutine extends l9.i_2 implements r9.p {
    public Object pendingValue;
    public final MapStyleFragment fragment;
    public final MapStyleViews item;

    public ClickListenerCoroutine(MapStyleFragment fragment, MapStyleViews item, j9.d_2<? super ClickListenerCoroutine> completion) {
        super(2, (j9.d_2) completion);
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final j9.d_2<f9.q_2> create(Object value, j9.d_2<?> completion) {
        ClickListenerCoroutine coroutine = new ClickListenerCoroutine(fragment, item, (j9.d_2) completion);
        // Keeps the emitted text for invokeSuspend, whose argument is only the resume result.
        coroutine.pendingValue = value;
        return (j9.d_2<f9.q_2>) (j9.d_2) coroutine;
    }

    @Override
    public final Object invoke(Object text, Object completion) {
        return ((ClickListenerCoroutine) create((CharSequence) text, (j9.d_2) completion)).invokeSuspend(f9.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        k9.a_2 state = k9.a_2.COROUTINE_SUSPENDED;
        l3.y_2.p0(result);
        CharSequence charSequence = (CharSequence) pendingValue;
        int marker = MapStyleFragment.initMarker;
        // Here prepareSearch is static, unlike the bottom-sheet version; it still runs before
        // applySearch.
        MapStyleFragment.prepareSearch(item);
        fragment.applySearch(item, charSequence);
        // Returns at once; nothing in the body suspends.
        return f9.q_2.a;
    }
}
