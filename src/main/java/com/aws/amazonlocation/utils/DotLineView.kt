package com.aws.amazonlocation.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.aws.amazonlocation.R
import kotlin.math.roundToInt

class DotLineView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    /**
     * onDraw reuses this one Paint on every draw and only resets its colour.
     */
    val dotPaint = Paint()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val totalWidth = width.toFloat()
        val totalHeight = height.toFloat()
        val nDots = dotCount
        // gap between neighbouring dots; each dot is as wide as the view
        val spaceHeight = (totalHeight * 2 - nDots * totalWidth) / (nDots + 1)

        // only half of the dot count (rounded) is drawn
        val nSlices = (nDots.toFloat() / 2).roundToInt()

        // get paint for dot style, set dot colour
        dotPaint.color = ContextCompat.getColor(
            context,
            R.color.color_dotted_line
        )

        // center dot on X, and Y+radius
        for (i in 0 until nSlices) {
            // X pos is just radius
            val center_X = totalWidth/2
            // Y pos needs to account for the dots and spaces before this one
            var center_Y = when (mirror) {
                // With width 10, height 100 and dotCount 4, spaceHeight is (200 - 40) / 5 = 32, so
                // the first centre is at 100 - 32 - 5 = 63 when mirrored and 5 + 32 = 37
                // otherwise, before the 2-pixel shift.
                true -> totalHeight - (i * totalWidth) - (i + 1) * spaceHeight - totalWidth/2
                else -> totalWidth/2 + ((i + 1) * spaceHeight + i * totalWidth)
            }

            // the first dot is shifted up by 2 pixels
            if (i == 0) {
                center_Y -= 2
            }
            canvas.drawCircle(center_X, center_Y, totalWidth/2, dotPaint)
        }
    }

    /**
     * The dot count used to space the dots; half of it, rounded, is drawn
     */
    var dotCount: Int = 4
        /**
         * The setter is private, so only this class changes the count, and invalidate() redraws
         * the view with it.
         */
        private set(value) {
            field = value
            invalidate()
        }

    /**
     * Lays the dots out from the bottom instead of from the top
     */
    var mirror: Boolean = false
        private set(value) {
            field = value
            invalidate()
        }
}
