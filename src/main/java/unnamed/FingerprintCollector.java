/*
 * Collects location-related values into a map of signal names to values. The constructor keeps
 * only the location providers whose signal constants appear in the given set. collect first checks
 * whether any altitude task has a cached location newer than the expiry derived from sampleCount.
 * It then gathers each kept provider's value under its signal's name. When there is no last known
 * location and no recent cached one, it adjusts the status value and may run a MainThreadRunnable.
 * createTask hands out the same kind of runnable, built over this collector. The LocationListener
 * callbacks are left empty.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

public final class FingerprintCollector extends Collector2 implements TaskProvider, LocationListener {
    public final ArrayList collectors = new ArrayList<>();
    public final Context context;
    public final BaseRepositoryAdapter settings;
    public final int sampleCount;
    public final LocationManager locationManager;

    public FingerprintCollector(HashSet hashSet, Context context, BaseRepositoryAdapter baseRepositoryAdapter,
            LocationManager locationManager, LocationLongitudeProvider locationLongitudeProvider,
            LocationLatitudeProvider locationLatitudeProvider, LocationProviderSource locationProviderSource,
            AltitudeLocationTask altitudeLocationTask, LocationAccuracyProvider locationAccuracyProvider,
            LocationSpeedProvider locationSpeedProvider, LocationBearingSupplier locationBearingSupplier,
            LocationElapsedTimeProvider locationElapsedTimeProvider, LocationStatusProvider locationStatusProvider,
            LocationTimestampProvider locationTimestampProvider) {
        super(zone.bi.mobile.fingerprint.api.c.Y);
        ArrayList arrayList;
        this.context = context;
        this.settings = baseRepositoryAdapter;
        // Fixed at 4 and passed to ExpiryUtils.expiryMillisFor to set how old a cached location
        // may be and still count as recent.
        this.sampleCount = 4;
        this.locationManager = locationManager;
        // Providers are added in this fixed order, which is also the order collect queries them
        // in; a provider whose constant is missing from the set is never asked.
        if (hashSet.contains(zone.bi.mobile.fingerprint.api.c.Z)) {
            arrayList = this.collectors;
            arrayList.add(locationLongitudeProvider);
        }
        if (hashSet.contains(zone.bi.mobile.fingerprint.api.c.a0)) {
            arrayList = this.collectors;
            arrayList.add(locationLatitudeProvider);
        }
        if (hashSet.contains(zone.bi.mobile.fingerprint.api.c.b0)) {
            arrayList = this.collectors;
            arrayList.add(locationProviderSource);
        }
        if (hashSet.contains(zone.bi.mobile.fingerprint.api.c.d0)) {
            arrayList = this.collectors;
            arrayList.add(altitudeLocationTask);
        }
        if (hashSet.contains(zone.bi.mobile.fingerprint.api.c.c0)) {
            arrayList = this.collectors;
            arrayList.add(locationAccuracyProvider);
        }
        if (hashSet.contains(zone.bi.mobile.fingerprint.api.c.e0)) {
            arrayList = this.collectors;
            arrayList.add(locationSpeedProvider);
        }
        if (hashSet.contains(zone.bi.mobile.fingerprint.api.c.f0)) {
            arrayList = this.collectors;
            arrayList.add(locationBearingSupplier);
        }
        if (hashSet.contains(zone.bi.mobile.fingerprint.api.c.g0)) {
            arrayList = this.collectors;
            arrayList.add(locationElapsedTimeProvider);
        }
        if (hashSet.contains(zone.bi.mobile.fingerprint.api.c.h0)) {
            arrayList = this.collectors;
            arrayList.add(locationStatusProvider);
        }
        if (hashSet.contains(zone.bi.mobile.fingerprint.api.c.Timestamp)) {
            this.collectors.add(locationTimestampProvider);
        }
    }

    @Override
    public final AbstractRunnableTask createTask() {
        // Each call returns a new MainThreadRunnable bound to this collector.
        return new MainThreadRunnable(this);
    }

    @Override
    public final BaseRepositoryAdapter getSettings() {
        return this.settings;
    }

    @Override
    public final Serializable createResult() {
        return new zone.bi.mobile.fingerprint.api.serialize.model.c(1);
    }

    @Override
    public final Serializable collect() {
        // The parent's collection must be this ArrayList-based result type and must not be null;
        // the map built here is appended to it.
        ArrayList result = (zone.bi.mobile.fingerprint.api.serialize.model.c) super.collect();
        Objects.requireNonNull(result);
        zone.bi.mobile.fingerprint.api.serialize.model.a values = new zone.bi.mobile.fingerprint.api.serialize.model.a();
        ArrayList collectors = this.collectors;
        Iterator it = collectors.iterator();
        boolean hasRecentLocation;
        // The search stops at the first AltitudeLocationTask whose cached location is newer than
        // the expiry; if there is none, hasRecentLocation stays false.
        while (true) {
            if (!it.hasNext()) {
                hasRecentLocation = false;
                break;
            }
            Collector2 collector = (Collector2) it.next();
            if (collector instanceof AltitudeLocationTask
                    && ((CachedLocationSource) collector).getLocationNewerThan(ExpiryUtils.expiryMillisFor(this.sampleCount)) != null) {
                hasRecentLocation = true;
                break;
            }
        }
        // A null value leaves the name absent from the map.
        for (Collector2 collector : (ArrayList<Collector2>) collectors) {
            zone.bi.mobile.fingerprint.api.c signal = collector.signal;
            String name = signal.name();
            try {
                if (false) {
                    throw (FingerprintApiException) null;
                }
                Serializable value = collector.collect();
                if (value != null) {
                    values.put(name, value);
                }
            } catch (FingerprintApiException e) {
                // On failure, a signal whose b flag is set stores the exception's substitute
                // value, and any other signal has its name removed.
                if (signal.b) {
                    values.put(name, e.valueFor(signal));
                    continue;
                }
                values.remove(name);
            }
        }
        // Without any known location, a status of "0" is reported as "2" and a GPS request is started.
        LocationManager locationManager = this.locationManager;
        // Both conditions must hold: no manager or no last known location, and no recent cached
        // altitude location.
        if ((locationManager == null || LocationUtils.getLastKnownLocation(locationManager) == null) && !hasRecentLocation) {
            for (Collector2 collector : (ArrayList<Collector2>) collectors) {
                if (collector instanceof LocationStatusProvider) {
                    zone.bi.mobile.fingerprint.api.c signal = collector.signal;
                    String status = (String) values.get(signal.name());
                    if (status != null && status.equals("0")) {
                        values.put(signal.name(), "2");
                        // The runnable is run directly on the calling thread, and only when a
                        // manager exists and the "gps" provider is enabled.
                        if (locationManager != null && locationManager.isProviderEnabled("gps")) {
                            new MainThreadRunnable(this).run();
                        }
                    }
                }
            }
        }
        // The whole value map is added as a single element of the result list.
        result.add(values);
        return result;
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
    }

    @Override // android.location.LocationListener
    public final void onProviderDisabled(String str) {
    }

    @Override // android.location.LocationListener
    public final void onProviderEnabled(String str) {
    }

    @Override // android.location.LocationListener
    public final void onStatusChanged(String str, int i, Bundle bundle) {
    }
}
