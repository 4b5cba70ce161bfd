package simulation

import com.aws.amazonlocation.data.response.RouteSimulationDataItem
import com.mapbox.geojson.LineString
import com.mapbox.mapboxsdk.maps.s_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SimulationTest {
    @Suppress("UNCHECKED_CAST")
    private fun reset(overlay: SheetOverlay, item: RouteSimulationDataItem, index: Int) =
        runBlocking(block = SimulationCoordinatesContinuation(overlay, item, index, null) as suspend CoroutineScope.() -> Any)

    @Test
    fun resetRemovesTheRouteAndSimulatesItAgain() {
        val route = listOf(listOf(-122.0, 47.0), listOf(-122.1, 47.1))
        val items = arrayListOf(RouteSimulationDataItem("a", route.reversed()), RouteSimulationDataItem("b", route))
        val overlay = SheetOverlay().apply {
            mapStyle = s_2()
            repeat(2) { coordinateLists.add(ArrayList()); pointLists.add(ArrayList()) }
            positions = arrayListOf(3, 7)
            this.items = items
        }
        overlay.simulate(items, 1)
        reset(overlay, items[1], 1)
        // The layer goes before its source (the style refuses otherwise), then both come back.
        assertEquals(listOf("layerb"), overlay.mapStyle.layers.map { it.id })
        assertEquals((overlay.mapStyle.j("sourceb").geometry as LineString).coordinates(), overlay.pointLists[1])
        assertEquals(route, overlay.coordinateLists[1])
        assertEquals(listOf(3, 0), overlay.positions)

        // Without items the route stays cleared.
        overlay.items = null
        reset(overlay, items[1], 1)
        assertTrue(overlay.mapStyle.layers.isEmpty() && overlay.mapStyle.sources.isEmpty())
        assertTrue(overlay.coordinateLists[1].isEmpty() && overlay.pointLists[1].isEmpty())
    }
}
