package aws.sts.transform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import request.RequestBuilder;

/**
 * The url block of AssumeRole: the query-protocol operations are posted to the root path.
 */
public final class AssumeRoleUrl implements Function1<RequestBuilder, Unit> {
    /**
     * Stateless, so one shared instance serves every request.
     */
    public static final AssumeRoleUrl INSTANCE = new AssumeRoleUrl();

    @Override
    public Unit invoke(RequestBuilder builder) {
        // Overwrites any path set earlier.
        builder.path = "/";
        return Unit.INSTANCE;
    }
}
