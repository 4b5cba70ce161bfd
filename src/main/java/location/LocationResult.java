package location;

import android.location.Location;

import java.util.List;

/**
 * The locations delivered by one location request, oldest first.
 */
public final class LocationResult {
	public final List<Location> locations;

	/**
	 * Keeps the given list itself, so later changes to it show here.
	 */
	public LocationResult(List<Location> locations) {
		this.locations = locations;
	}

	public static LocationResult create(List<Location> locations) {
		return new LocationResult(locations);
	}
}
