/*
 * Provides one shared java.util.logging Logger, named okio.Okio, for this package.
 */
package okio;

import java.util.logging.Logger;

public final class Okio {
   public static final Logger logger = Logger.getLogger("okio.Okio");
}
