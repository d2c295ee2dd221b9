/*
 * In-memory repository that maps fingerprint signals to records in a synchronized HashMap, so
 * single get, put and remove calls may come from several threads.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FingerprintStorage extends BaseRepositoryAdapter {
    public final Map<zone.bi.mobile.fingerprint.api.c, FingerprintRecord> storage = Collections.synchronizedMap(new HashMap<zone.bi.mobile.fingerprint.api.c, FingerprintRecord>());

    public FingerprintStorage() {
        super(0);
    }

    @Override
    public final FingerprintRecord fetchFingerprint(zone.bi.mobile.fingerprint.api.c signal) {
        return storage.get(signal);
    }

    @Override
    public final void storeFingerprint(zone.bi.mobile.fingerprint.api.c signal, FingerprintRecord record) {
        // A null record means delete: the signal's entry is removed rather than stored, so a later
        // fetch returns null.
        if (record == null) {
            storage.remove(signal);
        } else {
            storage.put(signal, record);
        }
    }
}
