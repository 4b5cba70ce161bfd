package aws.config;

import java.util.logging.Logger;

/**
 * Logger of the config and profile loading.
 */
public final class ConfigLog {
    /**
     * Named by package, so logging settings for aws.config control this logger.
     */
    public static final Logger logger = Logger.getLogger("aws.config");
}
