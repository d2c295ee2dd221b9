/*
 * Collector that reports the device's Android API level as a decimal string, e.g. 30 becomes "30".
 */
package unnamed;

import android.os.Build;

import java.io.Serializable;

public final class SdkVersionItem extends Collector2 {
    @Override
    public final Serializable collectValue() {
        return Integer.toString(Build.VERSION.SDK_INT);
    }

    public SdkVersionItem(zone.bi.mobile.fingerprint.api.c signal) {
        super(signal);
    }
}
