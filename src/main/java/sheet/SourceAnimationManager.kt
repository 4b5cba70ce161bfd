package sheet

import android.animation.Animator
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource

/**
 * Per-position slots of the map's animated sources: each slot's animator, the animator's target
 * and the source it draws into. The three lists grow together.
 */
open class SourceAnimationManager {
    val animators = ArrayList<Animator?>()
    val animatorTargets = ArrayList<Any?>()
    val sources = ArrayList<GeoJsonSource?>()

    /**
     * Counts slots by sources; the three lists must keep the same size.
     */
    val slotCount: Int
        get() = sources.size
}
