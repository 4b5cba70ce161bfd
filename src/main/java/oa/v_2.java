package oa;

import java.util.logging.Logger;

public final class v_2 {
   /**
    * Shared logger registered under the name okio.Okio.
    */
   public static final Logger a = Logger.getLogger("okio.Okio");
}
