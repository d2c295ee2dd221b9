/*
 * Completion callback for a bound-service request. It stores the result code in the shared
 * one-element array, clears the connection's b and c, unbinds when d is set, and then releases a
 * thread waiting on the latch.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class FingerprintServiceCallback {
    public final CountDownLatch doneLatch;
    public final zone.bi.mobile.fingerprint.impl.cs.e serviceConnection;
    public final int[] resultCodes;

    public FingerprintServiceCallback(CountDownLatch doneLatch, zone.bi.mobile.fingerprint.impl.cs.e serviceConnection, int[] resultCodes) {
        this.resultCodes = resultCodes;
        this.serviceConnection = serviceConnection;
        this.doneLatch = doneLatch;
    }

    public final void onResult(int resultCode) {
        this.resultCodes[0] = resultCode;
        zone.bi.mobile.fingerprint.impl.cs.e connection = this.serviceConnection;
        connection.b = null;
        connection.c = null;
        if (connection.d) {
            connection.a.unbindService(connection.e);
            connection.d = false;
        }
        // countDown comes last, so a thread released from await sees resultCodes[0] already
        // written and the connection already released.
        this.doneLatch.countDown();
    }
}
