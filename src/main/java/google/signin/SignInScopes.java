/*
 * Exposes one shared SignInClientBuilder, and loading the class also creates the profile and email
 * scopes.
 */
package google.signin;

import com.google.android.gms.common.api.Scope;

public final class SignInScopes {
	public static final SignInClientBuilder CLIENT_BUILDER = new SignInClientBuilder();

	static {
		new UnsupportedClientBuilder();

		new Scope("profile");

		new Scope("email");
	}
}
