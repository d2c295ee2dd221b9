/*
 * Reports how many SIM slots are in certain states, as a decimal string that is cached through the
 * Collector2 value. When there is no TelephonyManager, it logs a warning and returns null.
 */
package unnamed;

import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.Serializable;

public final class SimCountSource extends Collector2 implements SimInfoSource {
    public final BaseRepositoryAdapter sessionInfo;
    public final TelephonyManager telephony;

    public SimCountSource(BaseRepositoryAdapter sessionInfo, TelephonyManager telephonyManager) {
        super(zone.bi.mobile.fingerprint.api.c.SimCard);
        this.sessionInfo = sessionInfo;
        this.telephony = telephonyManager;
    }

    @Override
    public final BaseRepositoryAdapter getSessionInfo() {
        return this.sessionInfo;
    }

    @Override
    public final Serializable getSimCount() {
        TelephonyManager telephonyManager = this.telephony;
        if (telephonyManager != null) {
            // A non-null cached value from getValue(5000L) is returned without querying the slots
            // again.
            String str = (String) getValue(5000L);
            if (str == null) {
                // API level 30 and later use getSupportedModemCount, and older releases use
                // getPhoneCount.
                int phoneCount = Build.VERSION.SDK_INT >= 30 ? telephonyManager.getSupportedModemCount() : telephonyManager.getPhoneCount();
                int i = 0;
                for (int i2 = 0; i2 < phoneCount; i2++) {
                    int simState = telephonyManager.getSimState(i2);
                    // Only slots whose state is 2 through 5 are counted, so two slots reporting 5
                    // and 1 give "1".
                    if (simState == 2 || simState == 3 || simState == 4 || simState == 5) {
                        i++;
                    }
                }
                str = String.valueOf(i);
                // The computed count is stored, so later calls can take it from the cache.
                setValue(str);
            }
            return str;
        }
        SimLogger.warn("Telephony not supported by the hardware.");
        return null;
    }
}
