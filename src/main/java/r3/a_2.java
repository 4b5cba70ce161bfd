package r3;

import java.util.Map;

/**
 * An auth option: the scheme id with the properties that go with it.
 */
public final class a_2 {
    public final d_2 a;

    public final Map<?, ?> b;

    public a_2(d_2 schemeId, Map<?, ?> properties) {
        this.a = schemeId;
        this.b = properties;
    }
}
