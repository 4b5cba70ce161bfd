package p0

import android.content.ClipDescription
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputContentInfo
import androidx.core.view.ViewCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommitContentTest {
    @Test
    fun listenerTakesContentElseWrappedConnectionDoes() {
        val context = RuntimeEnvironment.getApplication()
        val received = mutableListOf<Uri?>()
        val receiving = View(context)
        ViewCompat.setOnReceiveContentListener(receiving, arrayOf("image/*")) { _, payload ->
            received += payload.clip.getItemAt(0).uri
            null
        }
        var fallbacks = 0
        val target = object : BaseInputConnection(receiving, false) {
            override fun commitContent(info: InputContentInfo?, flags: Int, opts: Bundle?): Boolean {
                fallbacks++
                return false
            }
        }
        val gif = Uri.parse("content://media/1.gif")
        val info = InputContentInfo(gif, ClipDescription("gif", arrayOf("image/gif")))

        assertTrue(e_2(target, d_2(receiving)).commitContent(info, 0, null))
        assertEquals(listOf(gif), received)
        assertEquals(0, fallbacks)

        assertFalse(e_2(target, d_2(View(context))).commitContent(info, 0, null))
        assertFalse(e_2(target, d_2(receiving)).commitContent(null, 0, null))
        assertEquals(2, fallbacks)
        assertEquals(1, received.size)
    }
}
