// Stand-in for Google Play services' location settings check (a device service that this host
// lacks), loaded by every Robolectric run through src/test/resources/robolectric.properties. As
// Play services does, it answers from the device's location setting: with location on the check
// succeeds; with it off it fails with status 6 (resolution required), whose resolution opens
// Android's location settings.
package gms;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LocationServices.class)
public class LocationServicesShadow {

    /** The app calls only checkLocationSettings on the client. */
    @Implementation
    public static SettingsClient getSettingsClient(Activity activity) {
        // Every call on this client runs the check and ignores its arguments, unlike Play
        // services, which checks the settings in the request.
        return (SettingsClient) Proxy.newProxyInstance(SettingsClient.class.getClassLoader(),
                new Class<?>[] {SettingsClient.class}, (proxy, method, args) -> checkLocationSettings(activity));
    }

    private static Task<LocationSettingsResponse> checkLocationSettings(Activity activity) {
        LocationManager manager = activity.getSystemService(LocationManager.class);
        if (!manager.isLocationEnabled()) {
            Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            PendingIntent resolution = PendingIntent.getActivity(activity, 0, settings, PendingIntent.FLAG_IMMUTABLE);
            return Tasks.forException(new ResolvableApiException(new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "location is off", resolution)));
        }
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        List<String> providers = manager.getAllProviders();
        LocationSettingsStates states = new LocationSettingsStates(gps, network, false,
                providers.contains(LocationManager.GPS_PROVIDER), providers.contains(LocationManager.NETWORK_PROVIDER), false);
        return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, states)));
    }
}
