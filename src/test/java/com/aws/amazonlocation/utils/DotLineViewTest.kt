/*
 * Lays out a DotLineView at exactly 10 by 100 pixels under Robolectric, draws it onto a Canvas
 * that records each circle, and checks every dot's centre, radius and paint colour.
 */
package com.aws.amazonlocation.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.aws.amazonlocation.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DotLineViewTest {
    @Test
    fun drawsHalfTheDotsCentredWithTheFirstShiftedUp() {
        val context = RuntimeEnvironment.getApplication()
        val view = DotLineView(context, null)
        // EXACTLY specs request a 10 by 100 size, and layout then fixes the view's bounds to the
        // same box, so the dot positions asserted below follow from these two numbers.
        view.measure(View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 10, 100)
        val circles = mutableListOf<List<Float>>()
        val colours = mutableSetOf<Int>()
        // Only drawCircle is overridden, so each dot is captured as [cx, cy, radius] in call order
        // and its paint colour goes into a set.
        view.draw(object : Canvas() {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
                circles += listOf(cx, cy, radius)
                colours += paint.color
            }
        })
        // dotCount 4: spaceHeight (200 - 40) / 5 = 32; centres 5 + 32 - 2 and 5 + 64 + 10
        assertEquals(listOf(listOf(5f, 35f, 5f), listOf(5f, 79f, 5f)), circles)
        // A set holding one colour shows that every dot was painted with the same dotted-line
        // colour resource.
        assertEquals(setOf(ContextCompat.getColor(context, R.color.color_dotted_line)), colours)
    }
}
