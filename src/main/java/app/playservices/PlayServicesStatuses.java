package app.playservices;

import com.google.android.gms.common.api.Status;

public final class PlayServicesStatuses {

    /**
     * Status code 8 marks a lost connection, with a readable message.
     */
    public static final Status CONNECTION_LOST = new Status(8, "The connection to Google Play services was lost");
}
