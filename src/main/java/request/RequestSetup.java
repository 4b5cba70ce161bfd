package request;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RequestSetup {
    /**
     * Runs an operation's url block (path and query) on the builder.
     */
    public static void apply(RequestBuilder builder, Function1<? super RequestBuilder, Unit> block) {
        // The block changes the builder in place; its Unit result is ignored.
        block.invoke(builder);
    }
}
