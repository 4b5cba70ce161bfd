/*
 * Coroutine body that resets one route simulation on a map overlay and starts it again. It removes
 * the item's map layer and source, empties the coordinate and point lists, and zeroes the position
 * at the given index. It then hands the overlay's item list back to simulate for that same index.
 * invoke builds a fresh copy bound to the caller's completion through create and runs it at once.
 */
package simulation;

import com.aws.amazonlocation.data.response.RouteSimulationDataItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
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
    public final int index;
    public final SheetOverlay overlay;
    public final RouteSimulationDataItem item;

    public SimulationCoordinatesContinuation(SheetOverlay overlay, RouteSimulationDataItem item, int index, Continuation<? super SimulationCoordinatesContinuation> completion) {
        // Arity 2 matches Function2, whose invoke takes the scope and the completion.
        super(2, (Continuation) completion);
        this.overlay = overlay;
        this.item = item;
        this.index = index;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This body never suspends and always finishes with Unit.
        ResultKt.throwOnFailure(result);
        SheetOverlay overlay = this.overlay;
        MapStyle styleForLayer = overlay.mapStyle;
        RouteSimulationDataItem item = this.item;
        // The layer and source names are a prefix plus the item id, so an item with id 7 drops
        // "layer7" first and then "source7"; a null style skips both.
        if (styleForLayer != null) {
            styleForLayer.remove("layer" + item.getId());
        }
        MapStyle styleForSource = overlay.mapStyle;
        if (styleForSource != null) {
            styleForSource.remove("source" + item.getId());
        }
        int index = this.index;
        // index must be valid in coordinateLists and pointLists, or get throws. positions and
        // items may be null, and then their steps are skipped.
        overlay.coordinateLists.get(index).clear();
        overlay.pointLists.get(index).clear();
        ArrayList list = overlay.positions;
        if (list != null) {
            list.set(index, new Integer(0));
        }
        ArrayList<RouteSimulationDataItem> items = overlay.items;
        if (items != null) {
            overlay.simulate(items, index);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation)(new SimulationCoordinatesContinuation(this.overlay, this.item, this.index, (Continuation) completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SimulationCoordinatesContinuation)(Object)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }
}
