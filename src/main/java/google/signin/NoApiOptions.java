package google.signin;

import gmsapi.ApiDefinition;

/**
 * Shared empty options for APIs that take no configuration.
 */
public final class NoApiOptions implements ApiDefinition.Options {
	public static final NoApiOptions NO_OPTIONS = new NoApiOptions();
}
