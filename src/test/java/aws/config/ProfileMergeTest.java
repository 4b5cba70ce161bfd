/*
 * Checks how configuration profiles are merged. ProfileMerger folds an array of section maps into
 * a target map: later sections override per key, while keys found only earlier stay.
 * ProfileEntryMerger puts one assignment into the current profile. When the key was already
 * defined there, it logs a warning through ConfigLog.logger. A temporary logging Handler collects
 * the messages so the warning can be counted and read.
 */
package aws.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import kotlin.jvm.internal.Ref;

import org.junit.Test;

public class ProfileMergeTest {
    @Test
    @SuppressWarnings("unchecked")
    public void laterSectionsWinAndEarlierOnlyKeysStay() {
        Map<String, Map<String, String>> target = new HashMap<>();
        // Map.of is immutable, so the merge must build a new map for default rather than write
        // into this one.
        target.put("default", Map.of("region", "us-east-1", "output", "json"));
        // The raw Map array is why the unchecked warning is suppressed.
        new ProfileMerger(new Map[] {
            Map.of("default", Map.of("region", "eu-west-1")),
            Map.of("dev", Map.of("region", "us-west-2"), "default", Map.of("region", "eu-north-1"))
        }).invoke(target);
        // region goes from us-east-1 to eu-west-1 to eu-north-1, and output, set only in the
        // target, stays json.
        assertEquals(Map.of("region", "eu-north-1", "output", "json"), target.get("default"));
        // dev appears only in the second section and is copied as it is.
        assertEquals(Map.of("region", "us-west-2"), target.get("dev"));
    }

    @Test
    public void repeatedKeyIsLoggedAndLaterValueWins() {
        List<String> warnings = new ArrayList<>();
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { warnings.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        // The handler is removed in finally, so later tests do not feed this list.
        ConfigLog.logger.addHandler(handler);
        try {
            ProfileLine.ProfileKey dev = new ProfileLine.ProfileKey("dev");
            // Ref.ObjectRef is Kotlin's holder for a captured mutable variable. The merger reads
            // the current profile key through it.
            Ref.ObjectRef<ProfileLine.ProfileKey> current = new Ref.ObjectRef<>();
            current.element = dev;
            Map<ProfileLine.ProfileKey, Map<String, String>> profiles = Map.of(dev, Map.of("region", "us-east-1"));
            Map<String, String> profile = new HashMap<>();
            // The last argument is the line number used in the warning. output is new, so nothing
            // is logged.
            new ProfileEntryMerger(profiles, current, new ProfileLine.Assignment("output", "json"), 3).invoke(profile);
            assertEquals(Map.of("region", "us-east-1", "output", "json"), profile);
            assertEquals(0, warnings.size());
            new ProfileEntryMerger(profiles, current, new ProfileLine.Assignment("region", "eu-west-1"), 4).invoke(profile);
            assertEquals("eu-west-1", profile.get("region"));
            assertEquals(1, warnings.size());
            assertTrue(warnings.get(0).startsWith("'region' defined multiple times in profile 'dev' on line 4."));
        } finally {
            ConfigLog.logger.removeHandler(handler);
        }
    }
}
