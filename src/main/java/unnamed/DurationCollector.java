package unnamed;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.FingerprintSignal;

/**
 * Reports, in whole seconds, how long the device state has stayed CONNECTED across successive
 * collect() calls. The first call that sees CONNECTED starts the clock and reports 0; any other
 * state resets it.
 */
public final class DurationCollector extends Collector2 {
    /**
     * True once a CONNECTED reading has started the clock; startTime is only meaningful while this
     * is set.
     */
    public boolean wasActive;
    public long startTime;
    public final DeviceStateSource state;

    public DurationCollector(DeviceStateSource deviceStateSource) {
        super(FingerprintSignal.RdpConnectionDuration);
        this.state = deviceStateSource;
    }

    @Override
    public final Serializable collect() {
        if (this.state.getState().equals(DeviceStateSource.CONNECTED)) {
            if (this.wasActive) {
                long j = this.startTime;
                // Integer division truncates: a start 90,500 ms ago reports 90.
                return Long.valueOf((System.currentTimeMillis() - j) / 1000L).intValue();
            }
            this.wasActive = true;
            this.startTime = System.currentTimeMillis();
            return 0;
        }
        // Leaving the CONNECTED state clears the timer, so the next connection starts again from
        // 0.
        this.wasActive = false;
        this.startTime = 0L;
        return 0;
    }
}
