/*
 * Fingerprint property for the OS fonts hash signal. It exposes its adapter and returns the cached
 * Integer value when one is available within the allowed age.
 */
package unnamed;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.FingerprintSignal;

public final class OsFontsHashProperty extends Collector2 implements FingerprintProperty {

    public final BaseRepositoryAdapter hash;

    public OsFontsHashProperty(BaseRepositoryAdapter hash) {
        super(FingerprintSignal.OSFontsHash);
        this.hash = hash;
    }

    @Override
    public final BaseRepositoryAdapter getAdapter() {
        return this.hash;
    }

    @Override
    public final Serializable getCachedValue() {
        // Cached value stays valid for 999 days.
        Integer indValue = (Integer) readCachedValue(86313600000L);
        if (indValue != null) {
            return indValue;
        } else {
            // A null cached value is reported through ErrorReporter, and null is returned instead
            // of an exception being thrown.
            ErrorReporter.report("cachedValue == null");
            return null;
        }
    }

}
