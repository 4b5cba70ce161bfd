package auth.scheme;

import java.util.Map;

/**
 * An auth option: the scheme id with the properties that go with it.
 */
public final class AuthOption {
    public final AuthSchemeId a;

    public final Map<?, ?> b;

    public AuthOption(AuthSchemeId schemeId, Map<?, ?> properties) {
        this.a = schemeId;
        this.b = properties;
    }
}
