/*
 * Tests the static helpers on SharedHelpers, area by area. The areas are proxy settings from
 * strings, environment and system properties, and identity-provider error bodies mapped to typed
 * exceptions. They also cover colour math, buffer chains, segmented bytes, searches and string
 * checks, and coroutine start, resume and cancel helpers. The rest are polymorphic serializer
 * lookup and view, theme, navigation and context lookups. The Suppress annotation lets the test
 * reach internal kotlinx members such as ScopeCoroutine and LockFreeLinkedListNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package util

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.fragment.NavHostFragment
import buffers.BufferChunk
import bytes.SegmentedBytes
import content.ByteArrayBody
import descriptors.ContextDescriptor
import encoding.ValueEncoder
import error.ServiceErrorAttributes
import http.Body
import http.Protocol
import http.UrlAddress
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.runBlocking
import operation.OperationContext
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import platform.PlatformProvider
import polymorphic.NullableDescriptor
import polymorphic.PolymorphicBase
import pooling.BufferPool
import proxy.ExcludedHost
import proxy.ProxySettings.HttpProxy
import response.HttpExchange
import response.HttpReply
import serialization.EncodingStrategy
import serialization.SerializationError
import service.IdentityProviderException
import aws.cognitoidentityprovider.model.AliasExistsException
import aws.cognitoidentityprovider.model.NotAuthorizedException
import tasks.TaskRunner
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class SharedHelpersTest {
    /**
     * Answers getenv from a fixed map and gives null for any missing key, so each proxy case
     * controls its own variables.
     */
    private class Env(private val vars: Map<String, String>) : PlatformProvider() {
        override fun getenv(key: String): String? = vars[key]
    }

    @Test
    fun proxySettings() {
        // Host and optional port are split at a colon, and a missing port gives null. With two
        // colons, the port part fails integer parsing.
        assertEquals(ExcludedHost("example.com", 8080), SharedHelpers.parseProxyAddress("example.com:8080"))
        assertEquals(ExcludedHost("local", null), SharedHelpers.parseProxyAddress("local"))
        assertThrows(NumberFormatException::class.java) { SharedHelpers.parseProxyAddress("host:80:90") }

        // When both spellings are set, lower-case https_proxy wins, giving lower:3128.
        val both = Env(mapOf("https_proxy" to "https://lower:3128", "HTTPS_PROXY" to "http://upper:1"))
        assertEquals(HttpProxy(UrlAddress(Protocol.HTTPS, "lower", 3128)), SharedHelpers.loadProxyFromEnvironment(both, Protocol.HTTPS))
        val upper = Env(mapOf("HTTP_PROXY" to "http://upper"))
        // With only upper-case HTTP_PROXY and no port, port 80 is filled in.
        assertEquals(HttpProxy(UrlAddress(Protocol.HTTP, "upper", 80)), SharedHelpers.loadProxyFromEnvironment(upper, Protocol.HTTP))
        // Asking for HTTPS does not reuse the HTTP variable, so the result is null.
        assertNull(SharedHelpers.loadProxyFromEnvironment(upper, Protocol.HTTPS))

        val system = PlatformProvider()
        // With no https.proxyHost property, the result is null.
        assertNull(SharedHelpers.loadProxyFromSystemProperties(system, Protocol.HTTPS))
        System.setProperty("https.proxyHost", "props.local")
        try {
            // With only a host set, the port defaults to 443 for the HTTPS lookup, while the
            // returned URL's protocol is HTTP.
            assertEquals(HttpProxy(UrlAddress(Protocol.HTTP, "props.local", 443)), SharedHelpers.loadProxyFromSystemProperties(system, Protocol.HTTPS))
            System.setProperty("https.proxyPort", "8443")
            // https.proxyPort replaces the default port.
            assertEquals(8443, SharedHelpers.loadProxyFromSystemProperties(system, Protocol.HTTPS)!!.url.port)
        } finally {
            // Cleared in finally, so later code sees no proxy properties even when an assertion
            // fails.
            System.clearProperty("https.proxyHost")
            System.clearProperty("https.proxyPort")
        }
    }

    /**
     * Runs parseErrorResponse on a 400 reply and returns the IdentityProviderException it throws.
     * Other exception types propagate out of the test.
     */
    private fun errorFor(body: Body): IdentityProviderException = try {
        runBlocking { SharedHelpers.parseErrorResponse(OperationContext(), HttpReply(400, SharedHelpers, body)) }
    } catch (e: IdentityProviderException) {
        e
    }

    @Test
    fun identityProviderErrorResponses() {
        val known = errorFor(ByteArrayBody("""{"__type":"aws#NotAuthorizedException:http://x","message":"bad"}""".toByteArray()))
        assertTrue(known is NotAuthorizedException)
        assertEquals("bad", known.message)
        // The reply is stored under PROTOCOL_RESPONSE, with its body still a ByteArrayBody.
        val attributes = known.serviceAttributes.attributes
        assertEquals("NotAuthorizedException", attributes[ServiceErrorAttributes.ERROR_CODE])
        assertTrue((attributes[ServiceErrorAttributes.PROTOCOL_RESPONSE] as HttpReply).body is ByteArrayBody)

        // A streaming body is read too, and the keys code and Message are accepted in place of
        // __type and message.
        val streamed = errorFor(Body.Streaming(ByteReadChannel("""{"code":"AliasExistsException","Message":"taken"}""")))
        assertTrue(streamed is AliasExistsException)
        assertEquals("taken", streamed.message)

        // An unknown code falls back to the base IdentityProviderException and still keeps the
        // message.
        val unknown = errorFor(ByteArrayBody("""{"__type":"SomethingElse","message":"odd"}""".toByteArray()))
        assertEquals(IdentityProviderException::class.java, unknown.javaClass)
        assertEquals("odd", unknown.message)

        // A body that is not JSON gives the base exception, with the JSONException as its cause.
        val unparsable = errorFor(ByteArrayBody("<html>".toByteArray()))
        assertEquals(IdentityProviderException::class.java, unparsable.javaClass)
        assertTrue(unparsable.cause is JSONException)
    }

    @Test
    fun colour() {
        // opaque black at half alpha (128) over white
        assertEquals(Color.rgb(127, 127, 127), SharedHelpers.applyAlphaToColor(0.5f, Color.WHITE, Color.BLACK))
        assertTrue(SharedHelpers.isColorDark(Color.WHITE))
        assertFalse(SharedHelpers.isColorDark(Color.BLACK))
        assertFalse(SharedHelpers.isColorDark(0))
    }

    @Test
    fun bytesAndArrays() {
        // A chunk's size is writePosition minus readPosition: 7 - 2 = 5 and 3 - 0 = 3, which sum
        // to 8.
        val head = BufferChunk().apply { readPosition = 2; writePosition = 7 }
        val tail = BufferChunk().apply { writePosition = 3 }
        head.setNext(tail)
        assertEquals(8L, SharedHelpers.sumBufferSizes(head))
        // After both chunks are recycled into this pool of 1, only head can be borrowed, and a
        // second borrow returns null.
        val pool = BufferPool<BufferChunk>(1)
        SharedHelpers.recycleChain(head, pool)
        // recycleChain also unlinks head from tail.
        assertNull(head.next())
        assertSame(head, pool.borrow())
        assertNull(pool.borrow())

        // Rows of 3 and 4 bytes with cumulative ends 3 and 7. Offset 2 falls below 3 in row 0, and
        // offset 4 falls between 3 and 7 in row 1.
        val bytes = SegmentedBytes(arrayOf(ByteArray(3), ByteArray(4)), intArrayOf(3, 7))
        assertEquals(0, SharedHelpers.findRowIndex(bytes, 2))
        assertEquals(1, SharedHelpers.findRowIndex(bytes, 4))
        // 4 is absent and would be inserted at index 2, so the result is -(2 + 1) = -3.
        assertEquals(-3, SharedHelpers.binarySearchIntArray(3, 4, intArrayOf(1, 3, 5)))
        // 5 is found at index 2.
        assertEquals(2, SharedHelpers.binarySearchLongArray(longArrayOf(1, 3, 5), 3, 5L))
        // '{' maps to BEGIN_OBJECT, and a control character maps to INVALID.
        assertEquals(json.CharClasses.BEGIN_OBJECT, SharedHelpers.charToByteValue('{'))
        assertEquals(json.CharClasses.INVALID, SharedHelpers.charToByteValue('\u0001'))
        val plain = "plain"
        // A string needing no escapes comes back as the same instance.
        assertSame(plain, SharedHelpers.escapeJson(plain))
        assertEquals("a\\\"b\\n\\u0001", SharedHelpers.escapeJson("a\"b\n\u0001"))
        // Starting at 0, three characters of "abc" fit. The call from 1 throws MissingChars(3),
        // and starting at 3, the end of "abc", gives EndOfInput.
        SharedHelpers.checkStringRange(0, 3, "abc")
        assertEquals(InputShortfall.MissingChars(3), assertThrows(InputTooShortException::class.java) { SharedHelpers.checkStringRange(1, 3, "abc") }.shortfall)
        assertSame(InputShortfall.EndOfInput, assertThrows(InputTooShortException::class.java) { SharedHelpers.checkStringRange(3, 0, "abc") }.shortfall)
        assertEquals("expected exactly 2 digits; 12", SharedHelpers.digitsMessage("12", 2, 2, 2))
        // 1500 ms splits into 1 second and 500,000,000 nanoseconds.
        assertEquals(Timestamp(1, 500000000), SharedHelpers.fromEpochMillis(1500))
        // Primitive int maps to Integer, and Void.TYPE maps to Void.
        assertEquals(Integer::class.java, SharedHelpers.toBoxedClass(Int::class.javaPrimitiveType!!))
        assertEquals(Void::class.java, SharedHelpers.toBoxedClass(Void.TYPE))
        val array = arrayOf<Any?>(1, 2)
        // The list is backed by the array, so writing through the list changes array[0].
        SharedHelpers.asArrayList(array).let { assertEquals(listOf(1, 2), it); (it as MutableList<Any?>)[0] = 9 }
        assertEquals(9, array[0])
        val (a, b, c) = List(3) { LockFreeLinkedListNode() }
        // With null, the node itself comes back. A second node gives a new list, and a third
        // extends that same list.
        assertSame(a, SharedHelpers.appendToList(null, a))
        val list = SharedHelpers.appendToList(a, b)
        assertEquals(listOf(a, b), list)
        assertSame(list, SharedHelpers.appendToList(list, c))
        assertEquals(listOf(a, b, c), list)
        // An unset property returns the default 7. The name is read under the io.ktor.utils.io.
        // prefix, so setting that full key gives 12.
        assertEquals(7, SharedHelpers.getSystemIntProperty(7, "viewfinder.test"))
        System.setProperty("io.ktor.utils.io.viewfinder.test", "12")
        assertEquals(12, SharedHelpers.getSystemIntProperty(7, "viewfinder.test"))
    }

    @Test
    fun coroutines() {
        val results = ArrayList<Result<Any?>>()
        // Records every resumption, success or failure, in order.
        val completion = Continuation<Any?>(EmptyCoroutineContext) { results.add(it) }
        // The block runs with "r" as its receiver. A normal return and a thrown exception both
        // resume completion, as success and as failure.
        SharedHelpers.startCoroutineCancellable(TaskRunner.Block { "got $this" }, "r", completion)
        SharedHelpers.startCoroutineCancellable(TaskRunner.Block { throw IOException("no") }, "r", completion)
        assertEquals("got r", results[0].getOrNull())
        assertTrue(results[1].exceptionOrNull() is IOException)

        val scope = ScopeCoroutine<Any?>(EmptyCoroutineContext, completion)
        // The block's value is returned directly, and an exception from the block is rethrown.
        assertEquals(42, SharedHelpers.invokeAndResume(scope, scope) { _, _ -> 42 })
        val failing = ScopeCoroutine<Any?>(EmptyCoroutineContext, completion)
        assertThrows(IOException::class.java) { SharedHelpers.invokeAndResume(failing, failing) { _, _ -> throw IOException() } }
        assertEquals(1, SharedHelpers.getOrCreateCancellable(completion).resumeMode)

        val channel = Channel<Int>(1)
        // The channel is cancelled with a CancellationException whose cause is the given
        // exception, and receiveCatching reports it.
        SharedHelpers.cancelConsumed(channel, IOException("consumer"))
        val cancelled = runBlocking { channel.receiveCatching().exceptionOrNull() }
        assertTrue(cancelled is CancellationException && cancelled.cause is IOException)

        val job = Job()
        val body = ByteChannel()
        // Cancelling the exchange completes its job and closes the streaming body for reading.
        runBlocking { SharedHelpers.cancelRequestAndSuspend(HttpExchange(HttpReply(200, SharedHelpers, Body.Streaming(body)), job)) }
        assertTrue(job.isCompleted)
        assertTrue(body.isClosedForRead)

        // A LifecycleOwner whose state the test sets by hand.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.currentState = Lifecycle.State.STARTED
        val lifecycleScope = SharedHelpers.getLifecycleCoroutineScope(owner)
        // The same owner gets the same scope back.
        assertSame(lifecycleScope, SharedHelpers.getLifecycleCoroutineScope(owner))
        owner.registry.currentState = Lifecycle.State.DESTROYED
        // Moving to DESTROYED cancels the scope's job.
        assertFalse(lifecycleScope.coroutineContext[Job]!!.isActive)
    }

    @Test
    fun serialization() {
        val strategy = object : EncodingStrategy {}
        val encoder = object : ValueEncoder {}
        // Only String is registered under the base CharSequence.
        val serializer = PolymorphicBase(CharSequence::class, mapOf(String::class to strategy))
        // Returns the strategy registered for the value's runtime class.
        assertSame(strategy, SharedHelpers.encodePolymorphic(serializer, encoder, "text"))
        // StringBuilder is a CharSequence but is not registered, so the error names both classes.
        val error = assertThrows(SerializationError::class.java) { SharedHelpers.encodePolymorphic(serializer, encoder, StringBuilder()) }
        assertTrue(error.message!!.startsWith("Class 'StringBuilder' is not registered for polymorphic serialization in the scope of 'CharSequence'"))
        // Nested NullableDescriptors are unwrapped down to a ContextDescriptor, whose class is
        // returned. Any other innermost descriptor gives null.
        assertEquals(String::class, SharedHelpers.findBaseClass(NullableDescriptor(NullableDescriptor(ContextDescriptor(String::class)))))
        assertNull(SharedHelpers.findBaseClass(NullableDescriptor(object : descriptors.Descriptor {})))
    }

    @Test
    fun viewsAndContext() {
        val app = RuntimeEnvironment.getApplication()
        val root = FrameLayout(app).apply { id = 1 }
        val text = TextView(app).apply { id = 3 }
        root.addView(FrameLayout(app).apply { addView(text) })
        // Only descendants are searched: the text view one level down is found, root's own id does
        // not match, and a leaf view gives null even for its own id.
        assertSame(text, SharedHelpers.findViewByIdRecursive(root, 3))
        assertNull(SharedHelpers.findViewByIdRecursive(root, 1))
        assertNull(SharedHelpers.findViewByIdRecursive(text, 3))

        val themed = ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val primary = com.google.android.material.R.attr.colorPrimary
        val unset = com.google.android.material.R.attr.badgeGravity
        // For an attribute the theme defines, both lookups agree. An unset attribute gives the
        // default 7 from resolveThemeInt, but IllegalArgumentException from resolveViewThemeAttr.
        assertEquals(SharedHelpers.resolveViewThemeAttr(View(themed), primary), SharedHelpers.resolveThemeInt(themed, primary, 7))
        assertEquals(7, SharedHelpers.resolveThemeInt(themed, unset, 7))
        assertThrows(IllegalArgumentException::class.java) { SharedHelpers.resolveViewThemeAttr(View(themed), unset) }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        val child = Fragment()
        // commitNow attaches the host at once, so it is in place when the child is added to its
        // child manager.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.childFragmentManager.beginTransaction().add(child, "child").commitNow()
        // A child of the NavHostFragment gets the host's controller. A Fragment that was never
        // added throws IllegalStateException.
        assertSame(host.navController, SharedHelpers.findNavController(child))
        assertThrows(IllegalStateException::class.java) { SharedHelpers.findNavController(Fragment()) }

        SharedHelpers.checkContextNotNull(app)
        // A null context throws NullPointerException.
        assertThrows(NullPointerException::class.java) { SharedHelpers.checkContextNotNull(null) }
        // Both the supported keys and the entries for "Host" are empty.
        assertTrue(SharedHelpers.getSupportedKeys().isEmpty() && SharedHelpers.getEntriesForKey("Host").isEmpty())
        @Suppress("UNCHECKED_CAST")
        val sorted = SharedHelpers.newSortedCollection() as MutableSet<String>
        sorted.addAll(listOf("b", "a"))
        assertEquals(listOf("a", "b"), sorted.toList())
    }
}
