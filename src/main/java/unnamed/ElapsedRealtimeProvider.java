/*
 * Supplies the time since device boot, in whole seconds, as a decimal string.
 */
package unnamed;

import android.os.SystemClock;

import java.io.Serializable;

public final class ElapsedRealtimeProvider extends Collector2 {
    @Override
    public final Serializable timestamp() {
        // Integer division truncates, so 12345678 ms gives "12345".
        return String.valueOf(SystemClock.elapsedRealtime() / 1000L);
    }

    public ElapsedRealtimeProvider(zone.bi.mobile.fingerprint.api.c signal) {
        super(signal);
    }
}
