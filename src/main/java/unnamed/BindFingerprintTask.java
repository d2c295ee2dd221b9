/*
 * Runnable that asks a fingerprint worker service for a result code and hands it to a
 * FingerprintServiceCallback built around the caller's latch and result array. It installs that
 * callback on the shared connection first. It then either starts binding the service or, when
 * already bound, queries it synchronously on the running thread.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import java.util.concurrent.CountDownLatch;

import zone.bi.mobile.fingerprint.impl.cs.FpWorkerConnection;
import zone.bi.mobile.fingerprint.impl.cs.FpWorkerRemote;
import zone.bi.mobile.fingerprint.impl.cs.FpWorkerService;

public final class BindFingerprintTask implements Runnable {
    public final CountDownLatch latch;
    public final int[] resultCodes;
    public final FpWorkerConnection connection;

    public BindFingerprintTask(CountDownLatch latch, FpWorkerConnection connection, int[] resultCodes) {
        this.connection = connection;
        this.resultCodes = resultCodes;
        this.latch = latch;
    }

    @Override
    public final void run() {
        final CountDownLatch latch = this.latch;
        final FpWorkerConnection connection = this.connection;
        final int[] resultCodes = this.resultCodes;

        // Set before either branch, so the direct query below, and any later use of
        // connection.callback, report to this run's latch and array.
        connection.callback = new FingerprintServiceCallback(latch, connection, resultCodes);
        Context context = connection.context;

        // Binds the worker service first; once bound, the service is queried directly.
        if (!connection.bound) {
            Intent intent = new Intent(context, FpWorkerService.class);
            // Flag 1 is Context.BIND_AUTO_CREATE; this branch delivers no result itself.
            context.bindService(intent, connection.serviceConnection, 1);
        } else {
            FpWorkerRemote remote = connection.service;
            // When bound but the service reference is null, nothing is reported from this run.
            if (remote != null) {
                int resultCode = -1;
                try {
                    resultCode = remote.getResult();
                } catch (RemoteException ignored) {
                    // a failed remote call reports -1
                }
                connection.callback.onResult(resultCode);
            }
        }
    }
}
