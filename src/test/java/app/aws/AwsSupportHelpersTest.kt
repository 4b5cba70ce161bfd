/*
 * Checks AwsSupport's smaller helpers under Robolectric. These cover merging an endpoint into a
 * request, resolving regions and auth options from the execution context, and text, colour,
 * comparison and array utilities. They also cover hashing, file and buffer writing, argument and
 * thread checks, and looking up components and dialogs. uiThreadCheckEnabled is shared state: the
 * checks test changes it and sets it back to null at its end.
 */
package app.aws

import android.app.Application
import android.app.Dialog
import android.content.ContextWrapper
import android.content.DialogInterface
import androidx.lifecycle.LifecycleOwner
import com.aws.amazonlocation.R
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AwsSupportHelpersTest {
    @Test
    fun appliesEndpointToRequest() {
        val context = operation.ExecutionContext()
        // The host prefix stored in the context is expected to be put in front of the endpoint
        // host.
        context.set(operation.HttpOperationContext.HOST_PREFIX, "data.")
        val builder = request.HttpRequestBuilder()
        builder.url.path = "/maps/v0"
        builder.url.parameters.values["key"] = mutableListOf("1")
        // The endpoint supplies scheme, host, port and a base path that the request path is
        // appended to. Its query value must come after the request's own value.
        val url = http.Url("https", "geo.eu-west-1.amazonaws.com", 8443, "/base/")
        url.parameters.values["key"] = mutableListOf("2")
        AwsSupport.applyEndpointToRequest(operation.SdkHttpRequest(context, builder), http.Endpoint(url))
        assertEquals(listOf("https", "data.geo.eu-west-1.amazonaws.com", 8443, "/base/maps/v0"),
            listOf(builder.url.scheme, builder.url.host, builder.url.port, builder.url.path))
        assertEquals("data.geo.eu-west-1.amazonaws.com", builder.headers.get("host"))
        assertEquals(listOf("1", "2"), builder.url.parameters.values["key"])

        // An immutable host takes no prefix, and a blank endpoint path keeps the request path.
        val plain = request.HttpRequestBuilder()
        plain.url.path = "/x"
        // The context still carries the prefix, so the unchanged host shows that the prefix was
        // skipped, not missing.
        AwsSupport.applyEndpointToRequest(operation.SdkHttpRequest(context, plain), http.Endpoint(http.Url("http", "localhost", 80), true))
        assertEquals(listOf("http", "localhost", "/x"), listOf(plain.url.scheme, plain.url.host, plain.url.path))
    }

    @Test
    fun resolvesRegionsAndCarriesContextMap() {
        // A known partition and region resolve to a host built from them. An unknown region raises
        // a ClientException whose message names it.
        val endpoint = runBlocking { AwsSupport().resolve("aws", "eu-west-1") }
        assertEquals("geo.eu-west-1.amazonaws.com", endpoint.endpoint.uri.host)
        val e = assertThrows(app.error.ClientException::class.java) { runBlocking { AwsSupport().resolve("aws", "moon-base-x") } }
        assertTrue(e.message!!.contains("moon-base-x"))

        val context = operation.ExecutionContext()
        val map = mapOf("signingName" to "geo")
        // The same map object stored under HTTP_ROUTE must come back as the option's properties,
        // not as a copy.
        context.set(operation.HttpOperationContext.HTTP_ROUTE, map)
        val option = AwsSupport.withTargetName(context, "sigv4")
        assertEquals("sigv4", option.schemeId.id)
        assertSame(map, option.properties)
        assertSame(map, AwsSupport.wrapWithContext(auth.scheme.AuthSchemeId("x"), context).properties)
        // Without that entry, wrapWithContext gives empty properties, while withTargetName throws
        // IllegalStateException.
        assertTrue(AwsSupport.wrapWithContext(auth.scheme.AuthSchemeId("x"), operation.ExecutionContext()).properties.isEmpty())
        assertThrows(IllegalStateException::class.java) { AwsSupport.withTargetName(operation.ExecutionContext(), "sigv4") }
    }

    @Test
    fun textNumberAndArrayHelpers() = with(AwsSupport) {
        // A code point above the 16-bit range becomes a surrogate pair. 0x110000 is past the
        // Unicode maximum and is rejected.
        assertArrayEquals(charArrayOf('A'), codePointToChars(65))
        assertArrayEquals(charArrayOf('\uD83D', '\uDE00'), codePointToChars(0x1F600))
        assertThrows(IllegalArgumentException::class.java) { codePointToChars(0x110000) }
        // 255 maps to 100 on a 0 to 100 scale. 10 falls in the linear part of the sRGB curve:
        // 10/255/12.92 × 100 ≈ 0.3035.
        assertEquals(100f, srgbChannelToLinear(255), 1e-3f)
        assertEquals(0.3035f, srgbChannelToLinear(10), 1e-3f)
        assertEquals(18.42f, lightnessOfMidGrey(), 0.01f)
        assertTrue("a1".isAlphaIdentifier())
        assertFalse("1a".isAlphaIdentifier())
        val sb = StringBuilder()
        // Null is written as the text null, a char or number is written as it is, and a given
        // transform wraps the value. A null owner also appends null.
        sb.appendValue(null, null)
        sb.appendValue('c', null)
        sb.appendValue(5, null)
        sb.appendValue(7) { "<$it>" }
        (null as LifecycleOwner?).appendObjectIdentity(sb)
        assertEquals("nullc5<7>null", sb.toString())
        val owner = LifecycleOwner { throw UnsupportedOperationException() }
        val id = StringBuilder().also { owner.appendObjectIdentity(it) }.toString()
        // The identity text must start with this test class's name, since the anonymous owner is
        // nested in it, and end with a brace plus the hexadecimal identity hash.
        assertTrue(id, id.startsWith("AwsSupportHelpersTest") && id.endsWith("{" + Integer.toHexString(System.identityHashCode(owner))))
        // clamp(value, min, max): 5 becomes 3, −1 becomes 0 and 2 stays.
        assertEquals(listOf(3, 0, 2), listOf(clamp(5, 0, 3), clamp(-1, 0, 3), clamp(2, 0, 3)))
        // Two nulls are equal, null sorts before any value, and "b" against "a" gives exactly 1.
        assertEquals(listOf(0, -1, 1), listOf(compareNullable(null, null), compareNullable(null, cmp("a")), compareNullable(cmp("b"), cmp("a"))))

        // Collections whose size is wrong are grown or trimmed to what the iterator yields.
        assertArrayEquals(arrayOf<Any?>(1, 2, 3), toObjectArray(lying(2, 1, 2, 3)))
        // An empty collection gives the shared empty array instance, not a new one.
        assertSame(emptyObjectArray, toObjectArray(emptyList<Int>()))
        val big = arrayOf<Any?>("x", "x", "x")
        // An array larger than the collection is filled in place. The slot after the last element
        // becomes null, and later slots keep their old values.
        assertSame(big, toTypedArray(listOf("a"), big))
        assertArrayEquals(arrayOf<Any?>("a", null, "x"), big)
        @Suppress("UNCHECKED_CAST")
        val grown = toTypedArray(listOf("a", "b"), arrayOfNulls<String>(1) as Array<Any?>)
        assertEquals(String::class.java, grown.javaClass.componentType)
        assertArrayEquals(arrayOf<Any?>("a", "b"), grown)
        assertEquals(R.attr.navGraph, navHostAttrs[0])
    }

    @Suppress("UNCHECKED_CAST")
    private fun cmp(s: String) = s as Comparable<Any?>

    /**
     * The reported size differs from what the iterator yields: lying(2, 1, 2, 3) claims 2 items
     * but yields 3.
     */
    private fun lying(size: Int, vararg items: Int) = object : AbstractCollection<Int>() {
        override val size = size
        override fun iterator() = items.iterator()
    }

    @Test
    fun bytesFilesAndChecks() = with(AwsSupport) {
        // Hashes "abc" with SHA-256 and compares the lowercase hex against its known digest.
        val sha = hashing.Sha256().hashBytes("abc".toByteArray()).joinToString("") { "%02x".format(it) }
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", sha)
        val file = java.io.File.createTempFile("aws", ".txt")
        file.writeTextFile("héllo")
        assertArrayEquals("héllo".toByteArray(Charsets.UTF_8), file.readBytes())
        val buffer = aws.smithy.kotlin.runtime.io.SdkByteBuffer()
        writeUtf8(buffer, "hé")
        // bytesOf returns only the bytes between the read and write heads, here everything
        // writeUtf8 added, with é taking two bytes.
        assertArrayEquals("hé".toByteArray(), util.SdkHelpers.bytesOf(buffer))

        assertEquals("m", assertThrows(IllegalArgumentException::class.java) { checkArgument(false, "m") }.message)
        checkNonNegative(0)
        assertThrows(IllegalArgumentException::class.java) { checkNonNegative(-1) }
        assertEquals("n", assertThrows(NullPointerException::class.java) { checkNotNull(null, "n") }.message)
        // While the setting is null, even the test's main thread fails with IllegalStateException.
        // Once it is true, only other threads fail.
        uiThreadCheckEnabled = null
        assertThrows(IllegalStateException::class.java) { checkMainThread("Map") }
        uiThreadCheckEnabled = true
        checkMainThread("Map")
        var offMain: Throwable? = null
        // On a separate thread the check must throw Mapbox's worker-thread exception, which is
        // captured and asserted after join.
        Thread { offMain = runCatching { checkMainThread("Map") }.exceptionOrNull() }.apply { start(); join() }
        assertTrue(offMain is com.mapbox.mapboxsdk.exceptions.CalledFromWorkerThreadException)
        // With the check turned off, the same call from a worker thread does not throw.
        uiThreadCheckEnabled = false
        Thread { checkMainThread("Map") }.apply { start(); join() }
        uiThreadCheckEnabled = null
    }

    @Test
    fun resolvesServiceAndInstanceMembers() {
        // The fake component implements Runnable so that resolveService can return it as that
        // type.
        val component = object : Runnable, GeneratedComponent {
            override fun run() {}
        }
        val app = object : Application(), GeneratedComponentManager<Any> {
            override fun generatedComponent(): Any = component
        }
        val context = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            // resolveService is expected to go from the context to its application context and
            // unwrap that to the app that owns the component.
            override fun getApplicationContext() = ContextWrapper(app)
        }
        assertSame(component, AwsSupport.resolveService(context, Runnable::class.java))
        // An application context that is a bare wrapper with no component manager makes
        // resolveService throw.
        val noApp = object : ContextWrapper(null) {
            override fun getApplicationContext() = this
        }
        assertThrows(IllegalStateException::class.java) { AwsSupport.resolveService(noApp, Runnable::class.java) }

        val support = AwsSupport()
        var dismissed = 0
        support.dismissDialog(object : Dialog(RuntimeEnvironment.getApplication()) {
            override fun dismiss() { dismissed++ }
        })
        // A null dialog is ignored; the count of 2 comes only from the two real dismissals.
        support.dismissDialog(null)
        support.handleDialog(object : DialogInterface {
            override fun cancel() {}
            override fun dismiss() { dismissed++ }
        })
        assertEquals(2, dismissed)
        assertTrue((support.construct() as List<*>).isEmpty())
        // construct returns an empty list, a new one on each call.
        assertNotSame(support.construct(), support.construct())
    }
}
