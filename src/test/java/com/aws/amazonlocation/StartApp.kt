/*
 * Starts MainActivity under Robolectric, writes a picture of its window and prints its visible
 * views. The NATIVE graphics mode makes drawing produce real pixels. The PNG goes to the directory
 * named by the screenshot.dir system property, or to target/screenshots when that property is not
 * set. The printed tree indents two spaces per level.
 */
package com.aws.amazonlocation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.aws.amazonlocation.ui.main.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start (README: `mvn -B -q test -Dtest=StartApp`): the host's part under Robolectric.
 * It launches MainActivity, saves a PNG of its window and prints the views it shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val window = activity.window.decorView
        // visible() has laid out the decor view, so its width and height size the bitmap.
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        val png = File(System.getProperty("screenshot.dir", "target/screenshots"), "app-start.png")
        // Creates the output directory when it does not exist yet.
        png.parentFile!!.mkdirs()
        // PNG is lossless, so the quality value of 100 has no effect.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${activity.javaClass.name} started; its window is saved in $png")
        printViews(activity.findViewById(android.R.id.content), "")
    }

    private fun printViews(view: View, indent: String) {
        // A view that is invisible or gone is skipped together with all its children.
        if (view.visibility != View.VISIBLE) return
        // Prints the id's resource entry name, or nothing for a view without an id.
        val id = if (view.id == View.NO_ID) "" else " #" + view.resources.getResourceEntryName(view.id)
        // Only a TextView adds its quoted text.
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}$id$text ${view.width}x${view.height}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printViews(view.getChildAt(it), "$indent  ") }
    }
}
