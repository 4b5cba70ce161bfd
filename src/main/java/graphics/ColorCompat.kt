package graphics

import androidx.core.graphics.ColorUtils

/**
 * These are thin wrappers over ColorUtils. withAlpha throws IllegalArgumentException for alpha
 * outside 0-255.
 */
object ColorCompat {
    /** A scratch array for colour-space conversions, one per thread. */
    @JvmField
    val TEMP_ARRAY = ThreadLocal<DoubleArray>()

    /** [foreground] drawn over [background]. */
    @JvmStatic
    fun composite(foreground: Int, background: Int): Int = ColorUtils.compositeColors(foreground, background)

    /** [color] with its alpha replaced by [alpha] (0-255). */
    @JvmStatic
    fun withAlpha(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
