/*
 * Holds a context, a location manager and a mutable record of whether tracking is active and when
 * it last updated; the static instance field allows one shared tracker.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

public final class LocationTracker {
    public static LocationTracker instance;
    public final Context context;
    public final LocationManager locationManager;
    public final LocationState state = new LocationState();

    public LocationTracker(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    public static final class LocationState {
        public boolean active;
        public long lastUpdateTime;
    }
}
