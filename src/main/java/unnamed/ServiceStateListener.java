/*
 * Telephony listener that copies each new service state and the time it was received into the
 * shared provider. It then asks the provider to refresh and counts down the provider's latch if
 * one is set.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;

import java.util.concurrent.CountDownLatch;

public final class ServiceStateListener extends PhoneStateListener {
    public final ServiceStateProvider telephonyInfo;

    public ServiceStateListener(final ServiceStateProvider telephonyInfo) {
        super();
        this.telephonyInfo = telephonyInfo;
    }

    @Override
    public final void onServiceStateChanged(final ServiceState serviceState) {
        telephonyInfo.serviceState = serviceState;
        // The state and timestamp are stored before the refresh and before the latch is released,
        // so a thread woken by the latch sees the new values.
        telephonyInfo.updatedAt = System.currentTimeMillis();

        telephonyInfo.refresh();
        // Releases a caller waiting for the first service state.
        CountDownLatch latch = telephonyInfo.latch;
        if (latch != null) {
            latch.countDown();
        }
    }
}
