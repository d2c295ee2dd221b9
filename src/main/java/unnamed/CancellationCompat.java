/*
 * Holds a cancel callback and an Android CancellationSignal. The nested helper has static methods
 * that create a new signal and cancel a given one.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancellationCompat {
    public CancelCallback callback;
    public CancellationSignal cancellationSignal;

    public static final class Api16Helper {
        public static void cancelSignal(CancellationSignal cancellationSignal) {
            cancellationSignal.cancel();
        }

        public static CancellationSignal createSignal() {
            return new CancellationSignal();
        }
    }
}
