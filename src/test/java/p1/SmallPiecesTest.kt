package p1

import java.io.Closeable
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmallPiecesTest {
    @Test
    fun wrapperHandsOnRequestsAndCloseLeavesProviderOpen() {
        val credentials = listOf(a3.a_2(), a3.a_2())
        var calls = 0
        var closed = false
        val provider = object : a3.b_2, Closeable {
            override fun getCredentials(continuation: Continuation<in a3.a_2>): Any = credentials[calls++]
            override fun close() { closed = true }
        }
        val wrapper = a_2(provider)
        val completion = Continuation<a3.a_2>(EmptyCoroutineContext) {}
        assertSame(credentials[0], wrapper.getCredentials(completion))
        assertSame(credentials[1], wrapper.getCredentials(completion))
        wrapper.close()
        assertFalse(closed)
    }

    @Test
    fun platformRandomFollowsSdkLevel() {
        assertEquals(35, o9.a_2.a_3.a)
        assertEquals("PlatformThreadLocalRandom", o9.a_2().defaultPlatformRandom().javaClass.simpleName)
    }
}
