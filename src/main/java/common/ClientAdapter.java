package common;

import api.ApiSpec;

/**
 * A client that wraps another; calls run against it get no client.
 */
public abstract class ClientAdapter implements ApiSpec.Client {
}
