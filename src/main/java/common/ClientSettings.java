package common;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The account, scopes and client name a client connects with.
 */
public final class ClientSettings {
	public final Account account;
	public final Set<Scope> requiredScopes;
	/** Every scope the client may use. */
	public final Set<Scope> scopes;
	public final String clientSessionId;

	public ClientSettings(Account account, Set<Scope> requiredScopes, String clientSessionId) {
		this.account = account;
		// Copied, then wrapped, so later changes to the caller's set do not show here.
		this.requiredScopes = Collections.unmodifiableSet(new HashSet<>(requiredScopes));
		// Same set as requiredScopes; no optional scopes are added.
		this.scopes = this.requiredScopes;
		this.clientSessionId = clientSessionId;
	}
}
