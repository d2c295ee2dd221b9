/*
 * Reports the name of the location provider behind the device's best last known location, and
 * caches that name. A cached name is returned when location is off or there is no LocationManager.
 * Otherwise a fresh lookup is tried, which needs the fine-location permission.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.io.Serializable;

public final class LocationProviderSource extends Collector2 implements FingerprintSource {

    public final BaseRepositoryAdapter locationCache;
    public final Context context;
    public final LocationManager locationManager;

    public LocationProviderSource(Context context, BaseRepositoryAdapter locationCache, LocationManager locationManager) {
        super(zone.bi.mobile.fingerprint.api.c.b0);
        this.context = context;
        this.locationCache = locationCache;
        this.locationManager = locationManager;
    }

    @Override
    public final BaseRepositoryAdapter getLocationCache() {
        return locationCache;
    }

    @Override
    public final Serializable getLocationProvider() {
        // Cache lookup whose expiry comes from ExpiryUtils.expiryMillisFor(4); a null result falls
        // through to a fresh lookup.
        String lastProvider = (String) getCachedValue(ExpiryUtils.expiryMillisFor(4));
        LocationManager mLocationManager = locationManager;
        if (lastProvider != null) {
            // With location enabled, even a cached name is refreshed below.
            if (mLocationManager == null || !LocationUtils.isLocationEnabled(mLocationManager)) {
                return lastProvider;
            }
        }
        // Without the permission the result is null, even when a cached name exists.
        if (!MiscUtils.hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION")) {
            DebugLog.log("permission ACCESS_FINE_LOCATION was not granted");
            return null;
        }
        if (mLocationManager != null) {
            Location bestLocation = LocationUtils.getBestLastLocation(mLocationManager);
            if (bestLocation != null) {
                String provider = bestLocation.getProvider();
                if (provider == null) {
                    // A location without a provider name is cached and returned as "undefined", so
                    // the result is non-null whenever a location is found.
                    provider = "undefined";
                }
                cacheValue(provider);
                return provider;
            }
            DebugLog.log("bestLocation == null");
            return null;
        }
        DebugLog.log("mLocationManager == null");
        return null;
    }
}
