package simulation;

import com.aws.amazonlocation.data.response.RouteSimulationDataItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import map.MapStyle;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.aws.amazonlocation.ui.main.simulation.SimulationUtils$getNextCoordinates$nextCoordinates$1$1$1",
        f = "SimulationUtils.kt",
        l = {},
        m = "invokeSuspend")
public final class SimulationCoordinatesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $index;
    public final SheetOverlay this$0;
    public final RouteSimulationDataItem item;

    public SimulationCoordinatesContinuation(SheetOverlay overlay, RouteSimulationDataItem item, int index, Continuation<? super SimulationCoordinatesContinuation> completion) {
        super(2, (Continuation) completion);
        this.this$0 = overlay;
        this.item = item;
        this.$index = index;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Unused; this body never suspends and always finishes with Unit.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SheetOverlay overlay = this.this$0;
        MapStyle layer = overlay.mapStyle;
        RouteSimulationDataItem item = this.item;
        if (layer != null) {
            // Removes the route's layer before its source, since the style will not drop a source
            // that a layer still uses.
            layer.remove("layer" + item.getId());
        }
        MapStyle source = overlay.mapStyle;
        if (source != null) {
            source.remove("source" + item.getId());
        }
        // Both lists must already hold an entry at index, or get throws IndexOutOfBoundsException.
        ArrayList coordinateLists = overlay.coordinateLists;
        int index = this.$index;
        ((List)coordinateLists.get(index)).clear();
        ((List)overlay.pointLists.get(index)).clear();
        ArrayList list = overlay.positions;
        if (list != null) {
            // Resets this route's progress to the first point; this is skipped when positions is
            // null.
            Integer integer = (Integer)list.set(index, new Integer(0));
        }
        ArrayList<RouteSimulationDataItem> items = overlay.items;
        if (items != null) {
            // Runs only when items is present, so the cleared route stays empty otherwise.
            overlay.simulate(items, index);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        RouteSimulationDataItem item = this.item;
        int index = this.$index;
        return (Continuation)(new SimulationCoordinatesContinuation(this.this$0, item, index, (Continuation) completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SimulationCoordinatesContinuation)(Object)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }
}
