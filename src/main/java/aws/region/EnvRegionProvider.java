/*
 * Returns the AWS_REGION value straight from the environment provider without suspending. The
 * continuation is never used.
 */
package aws.region;

import kotlin.coroutines.Continuation;
import platform.EnvironmentProvider;
import platform.PlatformProvider;

/**
 * Reads the AWS region from the `AWS_REGION` environment variable
 */
public final class EnvRegionProvider implements RegionProvider {
    public final EnvironmentProvider client;

    public EnvRegionProvider(PlatformProvider client) {
        this.client = client;
    }

    @Override
    public final Object getRegion(Continuation<? super String> continuation) {
        return client.getenv("AWS_REGION");
    }
}
