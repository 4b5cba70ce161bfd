/*
 * Chooses the Random that Kotlin uses by default from the Android SDK level. ReflectSdkVersion
 * reads SDK_INT once, by reflection in its static initializer, and defaultPlatformRandom checks
 * that cached level on each call; an unknown level is treated like a recent one.
 */
package kotlinplatform;

import android.os.Build;

import java.lang.reflect.Field;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public class JDK8PlatformImplementations extends kotlin.internal.jdk7.JDK7PlatformImplementations {
    @Override
    public final Random defaultPlatformRandom() {
        Integer sdkInt = ReflectSdkVersion.sdkVersion;
        // A known level below UPSIDE_DOWN_CAKE gets FallbackThreadLocalRandom; null or a level of
        // at least UPSIDE_DOWN_CAKE gets PlatformThreadLocalRandom.
        return (sdkInt == null || sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ? new PlatformThreadLocalRandom() : new FallbackThreadLocalRandom();
    }

    // SDK_INT read via reflection; null when unavailable or not positive.
    public static final class ReflectSdkVersion {
        public static final Integer sdkVersion;
        static {
            Integer result;
            // Any Throwable from the lookup, such as a missing class or field, leaves the level
            // null instead of failing class initialization.
            try {
                Class<?> klass = Class.forName("android.os.Build$VERSION");
                Field sdkIntField = klass.getField("SDK_INT");
                Object sdkIntObject = sdkIntField.get(null);
                if (sdkIntObject instanceof Integer) {
                    result = (Integer) sdkIntObject;
                } else {
                    result = null;
                }
            } catch (Throwable ex) {
                result = null;
            }
            
            // Zero and negative values count as unknown, so sdkVersion is null rather than a meaningless
            // level.
            if (result != null && result > 0) {
                sdkVersion = result;
            } else {
                sdkVersion = null;
            }
        }
    }
}
