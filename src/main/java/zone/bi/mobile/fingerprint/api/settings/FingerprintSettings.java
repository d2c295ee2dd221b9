/*
 * Configuration contract for fingerprint collection, typed by the serializer's output T so that
 * getSerializer returns a serializer producing that type. Subclasses must supply the serializer,
 * patches, parameter types, external parameters, GPS caching period and RSA key choice. The
 * remaining methods return defaults that can be overridden.
 */
package zone.bi.mobile.fingerprint.api.settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import zone.bi.mobile.fingerprint.api.GpsCachingPeriod;
import zone.bi.mobile.fingerprint.api.HijackDetectMethod;
import zone.bi.mobile.fingerprint.api.ParameterType;
import zone.bi.mobile.fingerprint.api.externalsource.ExternalParameter;
import zone.bi.mobile.fingerprint.api.patch.ParameterPatch;
import zone.bi.mobile.fingerprint.api.serialize.BaseSerializer;
import zone.bi.mobile.sdk.utils.annotations.Public;

@Public
public abstract class FingerprintSettings<T> {

    public abstract boolean useRsaApplicationKey();

    @NonNull
    public abstract BaseSerializer<T> getSerializer();

    @Nullable
    public abstract ParameterPatch[] getPatchArray();

    @NonNull
    public abstract Set<ParameterType> getParameterTypes();

    @Nullable
    public abstract ExternalParameter<?>[] getExternalParameterArray();

    @NonNull
    public abstract GpsCachingPeriod getGpsCachingPeriod();

    public boolean allFieldsRequired() {
        return false;
    }

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    @VisibleForTesting public static final long DEFAULT_APPS_INSTALLED_CACHE_TIME = TimeUnit.DAYS.toMillis(1);

    /**
     * @return time of cache in milliseconds
     */
    public long getAppsInstalledCacheTimeInMillis() {
        return DEFAULT_APPS_INSTALLED_CACHE_TIME;
    }

    public HijackDetectMethod.ScanLevel getCompromisedScanLevel() {
        // Default is Basic unless a subclass overrides it.
        return HijackDetectMethod.ScanLevel.Basic;
    }

    public boolean allowToRunInUiThread() {
        // Defaults to false and is returned as a constant, with no thread check here.
        return false;
    }

    public boolean addReportSignature() {
        // Defaults to true; subclasses may return false to opt out.
        return true;
    }
}
