/*
 * Produces the device altitude as a whole-number string for a collector. compute() reuses a cached
 * value when location can't be read. Otherwise it reads the last known fix, truncates it and
 * stores it through saveValue, and the result is a String or null.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.io.Serializable;

/**
 * Reports the device altitude with its fractional part cut off.
 */
public final class AltitudeLocationTask extends Collector2
  implements AltitudeSource {

  public final Context context;

  public final BaseRepositoryAdapter sourceValue;

  public final LocationManager locationManager;

  public AltitudeLocationTask(Context context,
      BaseRepositoryAdapter sourceValue, LocationManager locationManager) {
    super(zone.bi.mobile.fingerprint.api.c.d0);
    this.context = context;
    this.sourceValue = sourceValue;
    this.locationManager = locationManager;
  }

  @Override
  public final BaseRepositoryAdapter getSourceValue() {
    return sourceValue;
  }

  @Override
  public final Serializable compute() {
    // The cached value is returned only when the manager is null or its provider is off. This
    // check runs before the permission check, so a saved altitude can come back even without
    // location permission.
    String lastSavedAltitude = (String) readCached(ExpiryUtils.expiryMillisFor(4));
    if (lastSavedAltitude != null && (locationManager == null || !LocationUtils
      .isProviderEnabled(locationManager))) {
      /*
       * Return the last saved altitude while the location manager is missing or its provider
       * is disabled.
       */
      return lastSavedAltitude;
    }

    // Without fine location permission nothing is read and the result is null.
    if (!MiscUtils.hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION")) {
      Logger.log("permission ACCESS_FINE_LOCATION was not granted");
      return null;
    } else if (locationManager != null) {
      Location bestLocation = LocationUtils.getLastKnownLocation(locationManager);

      if (bestLocation == null) {
        Logger.log("bestLocation == null");
        return null;
      }

      String altitude = Double.toString(bestLocation.getAltitude());
      String altitudeRounded;
      // Truncation works on the text and goes toward zero: 123.75 gives "123" and -12.7 gives
      // "-12". NaN or Infinity have no dot and give an empty string, which is still saved.
      if (altitude.isEmpty() || !altitude.contains(".")) {
        altitudeRounded = "";
      } else {
        altitudeRounded = altitude.substring(0, altitude.indexOf('.'));
      }

      /*
       * Save the latest altitude value.
       */
      saveValue(altitudeRounded);
      return altitudeRounded;
    } else {
      Logger.log("mLocationManager == null");
      return null;
    }
  }
}
