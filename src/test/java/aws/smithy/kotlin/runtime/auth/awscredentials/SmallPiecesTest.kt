/*
 * Checks two small pieces. BorrowedCredentialsProvider forwards each credentials request to the
 * wrapped provider, but leaves that provider open when the wrapper itself is closed. The platform
 * implementations report SDK level 35 and pick their random source from it.
 */
package aws.smithy.kotlin.runtime.auth.awscredentials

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
        val credentials = listOf(aws.smithy.kotlin.runtime.auth.awscredentials.Credentials(), aws.smithy.kotlin.runtime.auth.awscredentials.Credentials())
        var calls = 0
        var closed = false
        val provider = object : aws.smithy.kotlin.runtime.auth.awscredentials.CredentialsProvider, Closeable {
            // Returns the next credentials directly rather than suspending, so each call yields
            // the next list entry.
            override fun getCredentials(continuation: Continuation<in aws.smithy.kotlin.runtime.auth.awscredentials.Credentials>): Any = credentials[calls++]
            override fun close() { closed = true }
        }
        val wrapper = BorrowedCredentialsProvider(provider)
        // A no-op completion, because every result comes back synchronously.
        val completion = Continuation<aws.smithy.kotlin.runtime.auth.awscredentials.Credentials>(EmptyCoroutineContext) {}
        assertSame(credentials[0], wrapper.getCredentials(completion))
        assertSame(credentials[1], wrapper.getCredentials(completion))
        wrapper.close()
        // Closing the wrapper must not reach the wrapped provider.
        assertFalse(closed)
    }

    @Test
    fun platformRandomFollowsSdkLevel() {
        // Under this Robolectric run the reflected SDK level is 35.
        assertEquals(35, kotlinplatform.JDK8PlatformImplementations.ReflectSdkVersion.sdkVersion)
        assertEquals("PlatformThreadLocalRandom", kotlinplatform.JDK8PlatformImplementations().defaultPlatformRandom().javaClass.simpleName)
    }
}
