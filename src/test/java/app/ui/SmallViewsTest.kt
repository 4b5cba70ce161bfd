/*
 * Checks two small view pieces under Robolectric: an insets listener for a ViewPager, and two
 * fragment exception types whose messages embed the fragment and the container. The helpers build
 * WindowInsetsCompat values that carry only system-window insets, and child views whose insets
 * listener always answers with fixed values. Because those answers are fixed, the pager's result
 * can be predicted side by side from the children's numbers.
 */
package app.ui

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.fragment.errors.FragmentContainerViewException
import app.fragment.errors.FragmentTagContainerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import viewsupport.WindowInsetsData

@RunWith(RobolectricTestRunner::class)
class SmallViewsTest {
    /**
     * The Robolectric application supplies the context that every view in these tests is built
     * with.
     */
    private val context = RuntimeEnvironment.getApplication()

    private fun insets(l: Int, t: Int, r: Int, b: Int) =
        WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(l, t, r, b)).build()

    /**
     * The listener ignores whatever insets the pager dispatches and always returns the given ones,
     * so each child reports exactly (l, t, r, b).
     */
    private fun child(l: Int, t: Int, r: Int, b: Int) = View(context).also {
        ViewCompat.setOnApplyWindowInsetsListener(it) { _, _ -> insets(l, t, r, b) }
    }

    @Test
    fun pagerReportsTheSmallestInsetPerSide() {
        val pager = ViewPager(context)
        val listener = ViewPagerInsetsListener(pager)
        // With no children, the pager's own insets come back unchanged as 10, 20, 30, 40.
        val own = listener.onApplyInsets(pager, WindowInsetsData(insets(10, 20, 30, 40)))
        assertEquals(listOf(10, 20, 30, 40), listOf(own.left, own.top, own.right, own.bottom))
        pager.addView(child(5, 25, 30, 0))
        pager.addView(child(12, 8, 35, 40))
        // Each side is the smallest across the two children: left min(5, 12) = 5, top min(25, 8) =
        // 8, right min(30, 35) = 30, bottom min(0, 40) = 0.
        val result = listener.onApplyInsets(pager, WindowInsetsData(insets(10, 20, 30, 40)))
        assertEquals(listOf(5, 8, 30, 0), listOf(result.left, result.top, result.right, result.bottom))
        val consumed = WindowInsetsData(WindowInsetsCompat.CONSUMED)
        // Consumed insets come back still marked as consumed.
        assertSame(true, listener.onApplyInsets(pager, consumed).impl.isConsumed)
    }

    @Test
    fun fragmentErrorsCarryTheirMessages() {
        val fragment = Fragment()
        val container = android.widget.FrameLayout(context)
        val notContainer = FragmentContainerViewException(fragment, container)
        assertSame(fragment, notContainer.fragment)
        // The message embeds the toString of both the fragment and the container.
        assertEquals("Attempting to add fragment $fragment to container $container which is not a FragmentContainerView", notContainer.message)
        assertEquals("Attempting to use <fragment> tag to add fragment $fragment to container $container",
            FragmentTagContainerException(fragment, container).message)
    }
}
