package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadRunnable extends AbstractRunnableTask {
    public final FingerprintCollector owner;

    public MainThreadRunnable(FingerprintCollector owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Does no work itself: it posts a MainThreadTask to the main looper, so the work runs
        // later on the main thread.
        new Handler(Looper.getMainLooper()).post(new MainThreadTask(this));
    }
}
