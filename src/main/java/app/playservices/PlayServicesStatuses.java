package app.playservices;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public final class PlayServicesStatuses {

    /**
     * An internal-error status marks a lost connection, with a readable message.
     */
    public static final Status CONNECTION_LOST = new Status(CommonStatusCodes.INTERNAL_ERROR, "The connection to Google Play services was lost");
}
