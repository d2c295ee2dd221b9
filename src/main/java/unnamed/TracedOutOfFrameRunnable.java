/*
 * Runs the wrapped callback inside an android.os.Trace section named
 * "AndroidOwner:outOfFrameExecutor"; the finally block ends the section even when the callback
 * throws.
 */
package unnamed;

import android.os.Trace;

public final class TracedOutOfFrameRunnable implements Runnable {
    public final androidx.compose.ui.layout.n action;

    public TracedOutOfFrameRunnable(androidx.compose.ui.layout.n callback) {
        action = callback;
    }

    @Override
    public void run() {
        androidx.compose.ui.layout.n invokable = this.action;
        Trace.beginSection("AndroidOwner:outOfFrameExecutor");
        try {
            invokable.invoke();
        } finally {
            Trace.endSection();
        }
    }
}
