/*
 * Checks how CommitContentInputConnection routes commitContent. When
 * ReceiveContentCommitListener's view has a receive-content listener accepting the content's MIME
 * type, the content goes there and true is returned. Otherwise the wrapped connection's
 * commitContent runs and its result is returned.
 */
package inputconnection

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
        // The wrapped connection counts each call that falls through to it and always declines
        // with false.
        val target = object : BaseInputConnection(receiving, false) {
            override fun commitContent(info: InputContentInfo?, flags: Int, opts: Bundle?): Boolean {
                fallbacks++
                return false
            }
        }
        val gif = Uri.parse("content://media/1.gif")
        val info = InputContentInfo(gif, ClipDescription("gif", arrayOf("image/gif")))

        // True, with fallbacks still at 0, shows that the wrapped connection is skipped when the
        // listener takes the content.
        assertTrue(CommitContentInputConnection(target, ReceiveContentCommitListener(receiving)).commitContent(info, 0, null))
        assertEquals(listOf(gif), received)
        assertEquals(0, fallbacks)

        // A view with no listener, or a null InputContentInfo, falls through to the wrapped
        // connection. Its false is returned and nothing further is received.
        assertFalse(CommitContentInputConnection(target, ReceiveContentCommitListener(View(context))).commitContent(info, 0, null))
        assertFalse(CommitContentInputConnection(target, ReceiveContentCommitListener(receiving)).commitContent(null, 0, null))
        assertEquals(2, fallbacks)
        assertEquals(1, received.size)
    }
}
