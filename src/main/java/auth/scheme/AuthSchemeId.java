package auth.scheme;

/**
 * Id of an auth scheme (its target name).
 */
public final class AuthSchemeId {
    /**
     * There is no equals override, so two ids holding equal strings are unequal objects; compare
     * id instead.
     */
    public final String id;

    public AuthSchemeId(String id) {
        this.id = id;
    }
}
