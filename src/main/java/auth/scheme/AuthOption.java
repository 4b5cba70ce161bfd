package auth.scheme;

import java.util.Map;

/**
 * An auth option: the scheme id with the properties that go with it.
 */
public final class AuthOption {
    public final AuthSchemeId schemeId;

    /**
     * Stored as given, with no types on keys or values.
     */
    public final Map<?, ?> properties;

    public AuthOption(AuthSchemeId schemeId, Map<?, ?> properties) {
        this.schemeId = schemeId;
        this.properties = properties;
    }
}
