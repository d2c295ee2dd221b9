/*
 * One-shot pre-draw hook. On the first pre-draw it removes itself from the view's tree observer
 * and posts the task to the main thread. The atomic getAndSet to null ensures only one call does
 * this. Every call returns true, so drawing always proceeds.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class PreDrawRunner implements ViewTreeObserver.OnPreDrawListener {
    public final AtomicReference<View> viewRef;
    public final PendingTask task;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public PreDrawRunner(View view, PendingTask task) {
        this.viewRef = new AtomicReference<>(view);
        this.task = task;
    }

    @Override
    public final boolean onPreDraw() {
        View andSet = this.viewRef.getAndSet(null);
        if (andSet == null) {
            return true;
        }
        andSet.getViewTreeObserver().removeOnPreDrawListener(this);
        this.handler.post(this.task);
        return true;
    }
}
