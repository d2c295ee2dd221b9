/*
 * Supplies the device's last known bearing as text with one decimal. It caches each fresh reading
 * and falls back to the cache only when no location refresh is possible; every failure is logged
 * and yields null.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.io.Serializable;
import java.util.Locale;

public final class LocationBearingSupplier
extends Collector2
implements ValueSupplier {
    public final Context context;
    public final BaseRepositoryAdapter result;
    public final LocationManager locationManager;

    public LocationBearingSupplier(Context context, BaseRepositoryAdapter baseRepositoryAdapter, LocationManager locationManager) {
        super(zone.bi.mobile.fingerprint.api.c.f0);
        this.context = context;
        this.result = baseRepositoryAdapter;
        this.locationManager = locationManager;
    }

    @Override
    public final BaseRepositoryAdapter getResult() {
        return this.result;
    }

    @Override
    public final Serializable getBearing() {
        String string2 = (String)this.cache(ExpiryUtils.expiryMillisFor(4));
        LocationManager locationManager = this.locationManager;
        // A cached value is returned only when the manager is missing or disabled; an enabled
        // manager always forces a fresh read.
        if (string2 != null && (locationManager == null || !LocationUtils.isEnabled(locationManager))) {
            return string2;
        }
        // Permission is checked only after the cache path, so a cached value can still be returned
        // without it.
        if (!MiscUtils.hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION")) {
            DiagnosticLog.log("permission ACCESS_FINE_LOCATION was not granted");
            return null;
        }
        if (locationManager == null) {
            DiagnosticLog.log("mLocationManager == null");
            return null;
        }
        Location location = LocationUtils.lastKnownLocation(locationManager);
        if (location == null) {
            DiagnosticLog.log("bestLocation == null");
            return null;
        }
        // Locale.US keeps a dot as the separator: a bearing of 123.46 becomes "123.5".
        String bearing = String.format(Locale.US, "%.1f", Float.valueOf(location.getBearing()));
        this.cache(bearing);
        return bearing;
    }
}
