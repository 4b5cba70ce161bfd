/*
 * Checks adapters that expose a Ktor ByteChannel through continuation-passing read and write
 * methods. The first part writes, reads partly, closes and drains through one combined adapter.
 * The second part shows readRemaining suspending until another coroutine writes, then returning
 * only up to its limit.
 */
package aws.smithy.kotlin.runtime.io

import io.ktor.utils.io.ByteChannel
import java.nio.ByteBuffer
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ChannelAdaptersTest {
    @Test
    fun readsWritesAndClosesTheChannel() = runBlocking {
        // ByteChannel(true) flushes automatically, so written bytes are readable at once.
        val adapter = KtorByteChannelAdapter(ByteChannel(true))
        // Only the first 5 bytes, "hello", are written.
        suspendCoroutineUninterceptedOrReturn<Any?> { adapter.writeFully("hello world".toByteArray(), 5, it) }
        assertEquals(5, adapter.getAvailableForRead())
        val buffer = ByteBuffer.allocate(3)
        // A 3-byte buffer takes 3 of the 5 bytes.
        assertEquals(3, suspendCoroutineUninterceptedOrReturn<Any?> { adapter.readAvailable(buffer, it) })
        assertArrayEquals("hel".toByteArray(), buffer.array())
        assertFalse(adapter.isClosedForWrite())
        adapter.close()
        assertTrue(adapter.isClosedForWrite())
        // After close, asking for up to 10 bytes returns the 2 left, and the channel is then
        // closed for read.
        val rest = suspendCoroutineUninterceptedOrReturn<Any?> { adapter.readRemaining(10, it) }
        assertArrayEquals("lo".toByteArray(), rest as ByteArray)
        assertTrue(adapter.isClosedForRead())

        // readRemaining waits for data, resumes, and stops at its limit.
        val channel = ByteChannel(true)
        val reader = KtorReadChannelAdapter(channel)
        launch {
            // The yield lets the reader below suspend first, before any data exists.
            yield()
            suspendCoroutineUninterceptedOrReturn<Any?> { KtorWriteChannelAdapter(channel).writeFully("abcdef".toByteArray(), 6, it) }
        }
        // The limit of 4 stops the read at 4 of the 6 bytes written.
        val firstFour = suspendCoroutineUninterceptedOrReturn<Any?> { reader.readRemaining(4, it) }
        assertArrayEquals("abcd".toByteArray(), firstFour as ByteArray)
        assertTrue(reader.cancel())
        assertTrue(reader.isClosedForRead())
    }
}
