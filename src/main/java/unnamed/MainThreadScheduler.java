/*
 * Posts and cancels delayed runnables on an asynchronous main-looper handler built by the
 * no-argument constructor. The repository constructor stores a non-Handler object, so cancel and
 * postDelayed2 need an instance from the first constructor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadScheduler {
    public final Object handler;

    public MainThreadScheduler() {
        this.handler = Handler.createAsync(Looper.getMainLooper());
    }

    public void cancel(Runnable runnable) {
        ((Handler) this.handler).removeCallbacks(runnable);
    }

    public void postDelayed2(long j, Runnable runnable) {
        ((Handler) this.handler).postDelayed(runnable, j);
    }

    public MainThreadScheduler(BigfestRepository notificationRepository) {
        notificationRepository.getClass();
        this.handler = notificationRepository;
    }
}
