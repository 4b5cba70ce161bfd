/*
 * Style callback whose job is chosen by usedFor. With 0, it makes sure the slot's GeoJSON source
 * exists, then queues itself again with usedFor 1. With 1, it builds a translucent fill layer over
 * that source and inserts it below the slot's circle-center layer unless a layer with that id
 * already exists. With any other value, it clears that slot's animator, target and source.
 * mapFragment is typed Any and cast in each branch, so callers must pass a SheetDelegate for 0 and
 * 1 and a SourceAnimationManager otherwise, or a ClassCastException is thrown.
 */
package tracking

import com.aws.amazonlocation.R
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import sheet.SourceAnimationManager

class StyleLayerCallback(
    private val circlePosition: Int,
    private val usedFor: Int,
    private val mapFragment: Any
) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        when (usedFor) {
            0 -> {
                // The existence check makes repeated calls for the same slot add the source only
                // once. For position 3, both spellings of the id give the string ending in
                // "SOURCE_ID3".
                if (
                    style.getSource(
                        "TURF_CALCULATION_FILL_LAYER_GEOJSON_SOURCE_ID$circlePosition"
                    ) == null
                ) {
                    style.addSource(
                        GeoJsonSource(
                            "TURF_CALCULATION_FILL_LAYER_GEOJSON_SOURCE_ID"
                                .plus(circlePosition)
                        )
                    )
                }
                (mapFragment as SheetDelegate).mapboxMap?.getStyle(
                    StyleLayerCallback(
                        circlePosition,
                        1,
                        mapFragment
                    )
                )
            }
            1 -> {
                // The FillLayer is built on every call, but it is added only when no layer with
                // this id exists.
                val layer = FillLayer(
                    "TURF_CALCULATION_FILL_LAYER_ID".plus(
                        circlePosition
                    ),
                    "TURF_CALCULATION_FILL_LAYER_GEOJSON_SOURCE_ID$circlePosition"
                )
                val context = (mapFragment as SheetDelegate).context
                // Without a context the layer keeps default paint but is still added. The fill and
                // the outline share color_bn_selected at 0.2 opacity.
                context?.applicationContext?.let { applicationContext ->
                    layer.setProperties(
                        com.mapbox.mapboxsdk.style.layers.PropertyValue(
                            "fill-color",
                            com.mapbox.mapboxsdk.utils.ColorUtils.colorToRgbaString(
                                androidx.core.content.ContextCompat.getColor(
                                    applicationContext,
                                    R.color.color_bn_selected
                                )
                            )
                        ),
                        com.mapbox.mapboxsdk.style.layers.PropertyValue(
                            "fill-outline-color",
                            com.mapbox.mapboxsdk.utils.ColorUtils.colorToRgbaString(
                                androidx.core.content.ContextCompat.getColor(
                                    applicationContext,
                                    R.color.color_bn_selected
                                )
                            )
                        ),
                        com.mapbox.mapboxsdk.style.layers.PropertyValue("fill-opacity", 0.2f)
                    )
                }
                if (
                    style.getLayer(
                        "TURF_CALCULATION_FILL_LAYER_ID$circlePosition"
                    ) == null
                ) {
                    // The fill is placed beneath the layer named CIRCLE_CENTER_LAYER_ID plus the
                    // same position.
                    style.addLayerBelow(
                        layer,
                        "CIRCLE_CENTER_LAYER_ID$circlePosition"
                    )
                }
            }
            else -> {
                val sheet = mapFragment as SourceAnimationManager
                // Out-of-range positions do nothing; with slotCount 4, only 0 to 3 are handled.
                if (circlePosition in 0 until sheet.slotCount) {
                    // The running animator is cancelled before its slot and target entry are
                    // cleared.
                    sheet.animators[circlePosition]?.cancel()
                    sheet.animators[circlePosition] = null
                    sheet.animatorTargets[circlePosition] = null
                    val source = sheet.sources[circlePosition]
                    // The source is removed only if this style still holds one with that id, but
                    // the slot is emptied either way.
                    if (source != null && style.getSource(source.id) != null) {
                        style.removeSource(source)
                    }
                    sheet.sources[circlePosition] = null
                }
            }
        }
    }
}
