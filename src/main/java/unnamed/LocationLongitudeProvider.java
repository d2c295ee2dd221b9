/*
 * Supplies the device longitude as a formatted string, cached through the base collector.
 * readLongitude reads a new fix unless a cached value exists and location is unavailable. Reading
 * a new fix requires fine location permission and a best location, and it caches the formatted
 * result. Each failure is logged and returns null.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.io.Serializable;

public final class LocationLongitudeProvider extends Collector2 implements LocationSource {

    public final Context context;
    public final BaseRepositoryAdapter dataSource;
    public final LocationManager locationManager;

    public LocationLongitudeProvider(Context context, BaseRepositoryAdapter dataSource, LocationManager locationManager) {
        super(zone.bi.mobile.fingerprint.api.c.Z);
        this.context = context;
        this.dataSource = dataSource;
        this.locationManager = locationManager;
    }

    @Override
    public final BaseRepositoryAdapter getDataSource() {
        return dataSource;
    }

    @Override
    public final Serializable readLongitude() {
        // The cache is read with the expiry window from expiryMillisFor(4).
        String result = (String) getCachedValue(ExpiryUtils.expiryMillisFor(4));
        // the cached value is returned unless a new location can be read
        if (result == null || locationManager != null && LocationUtils.isLocationEnabled(locationManager)) {
            // Once a read is tried, a missing permission or missing location returns null even if
            // a cached value existed.
            if (MiscUtils.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION")) {
                if (locationManager == null) {
                    LocationLogger.log("mLocationManager == null");
                } else {
                    Location location = LocationUtils.getBestLocation(locationManager);
                    if (location != null) {
                        result = LocationUtils.formatLongitude(location.getLongitude());
                        // Only a successful read updates the cache.
                        cacheValue(result);
                    } else {
                        LocationLogger.log("bestLocation == null");
                        result = null;
                    }
                }
            } else {
                LocationLogger.log("permission ACCESS_FINE_LOCATION was not granted");
                result = null;
            }
        }
        return result;
    }
}
