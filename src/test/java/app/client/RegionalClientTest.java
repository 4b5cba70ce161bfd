/*
 * Checks that building ClientSettings from a Builder with no region fails with a fixed message.
 * Once a region is set, the settings and their httpClient both carry it, and every other field
 * takes a default.
 */
package app.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import config.ClientOptions;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class RegionalClientTest {
    @Test
    public void settingsNeedARegionAndCarryTheRest() {
        RegionalClient.ClientSettings.Builder builder = new RegionalClient.ClientSettings.Builder();
        try {
            // The empty Builder itself is accepted, so the region check has to happen in this
            // constructor call.
            new RegionalClient.ClientSettings(builder);
            fail("a builder without a region was accepted");
        } catch (IllegalArgumentException expected) {
            assertEquals("region is a required configuration property", expected.getMessage());
        }
        builder.region = "eu-central-1";
        RegionalClient.ClientSettings settings = new RegionalClient.ClientSettings(builder);
        assertEquals("eu-central-1", settings.region);
        assertEquals("eu-central-1", settings.httpClient.region);
        // The defaults checked below are no engine, zero retries, the DEFAULT logger, the empty
        // coroutine context and a non-null auth provider.
        assertNull(settings.httpClient.engine);
        assertEquals(0, settings.retryPolicy.maxRetries);
        assertSame(ClientOptions.Options.DEFAULT, settings.logger);
        assertSame(EmptyCoroutineContext.INSTANCE, settings.coroutineContext);
        assertNotNull(settings.authProvider);
    }
}
