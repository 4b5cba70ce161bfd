/*
 * Options for an API that takes no settings, shared through one instance.
 */
package google.signin;

import api.ApiSpec;

public final class NoApiOptions implements ApiSpec.Options {
	public static final NoApiOptions NO_OPTIONS = new NoApiOptions();
}
