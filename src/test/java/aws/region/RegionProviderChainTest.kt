/*
 * Checks region lookup through three providers: one reading an environment variable, one reading a
 * system property, and a chain. The chain asks its providers in order and returns the first
 * non-null region, or null. getRegion takes a raw continuation, so the helpers bridge it into
 * runBlocking. Providers that suspend before answering check that the chain resumes correctly
 * across a suspension.
 */
package aws.region

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import platform.PlatformProvider

class RegionProviderChainTest {
    /**
     * A fake platform that answers from the given maps instead of the real process.
     */
    private fun platform(env: Map<String, String>, props: Map<String, String>) = object : PlatformProvider() {
        override fun getenv(name: String) = env[name]
        override fun getProperty(key: String) = props[key]
    }

    /**
     * getRegion either returns the region at once or returns the suspension marker and resumes the
     * continuation later; both cases complete this call.
     */
    private fun RegionProvider.region(): String? =
        runBlocking { suspendCoroutineUninterceptedOrReturn<String?> { getRegion(it) } }

    /** A provider that suspends once before answering, so the chain resumes through its frame. */
    private fun suspending(region: String?) = RegionProvider { c ->
        suspend { yield(); region }.startCoroutineUninterceptedOrReturn(c)
    }

    @Test
    fun firstProviderWithARegionWins() {
        val envOnly = platform(mapOf("AWS_REGION" to "eu-west-1"), mapOf("aws.region" to "us-east-2"))
        val propsOnly = platform(emptyMap(), mapOf("aws.region" to "us-east-2"))
        // With both sources set, the environment provider comes first and wins.
        assertEquals("eu-west-1", RegionProviderChain(EnvRegionProvider(envOnly), SystemRegionProvider(envOnly)).region())
        assertEquals("us-east-2", RegionProviderChain(EnvRegionProvider(propsOnly), SystemRegionProvider(propsOnly)).region())
        // The lookup is case-sensitive, so the lower-case variable is not found.
        val none = platform(mapOf("aws_region" to "wrong-case"), emptyMap())
        assertNull(RegionProviderChain(EnvRegionProvider(none), SystemRegionProvider(none)).region())
        // The first provider yields null, so the second's region is returned ahead of the third's.
        assertEquals("ap-south-1", RegionProviderChain(suspending(null), suspending("ap-south-1"), suspending("x")).region())
        assertNull(RegionProviderChain(suspending(null)).region())
    }

    @Test
    fun systemPlatformReadsThisProcess() {
        // A real system property, cleared in finally so no later test sees it.
        System.setProperty("aws.region", "ca-central-1")
        try {
            assertEquals("ca-central-1", SystemRegionProvider(PlatformProvider()).region())
        } finally {
            System.clearProperty("aws.region")
        }
        // Compares against whatever the real environment holds, including null.
        assertEquals(System.getenv("AWS_REGION"), EnvRegionProvider(PlatformProvider()).region())
    }
}
