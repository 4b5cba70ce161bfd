/*
 * Returns the aws.region property straight from the property provider without suspending. The
 * continuation is never used.
 */
package aws.region;

import kotlin.coroutines.Continuation;
import platform.PlatformProvider;
import platform.PropertyProvider;

/**
 * Reads the AWS region from the `aws.region` system property
 */
public final class SystemRegionProvider implements RegionProvider {
    public final PropertyProvider propertyReader;

    public SystemRegionProvider(PlatformProvider client) {
        // The platform provider is kept through its PropertyProvider type.
        this.propertyReader = client;
    }

    @Override
    public final Object getRegion(Continuation<? super String> continuation) {
        return propertyReader.getProperty("aws.region");
    }
}
