/*
 * Runs a DeferredTraceTask once, on the first draw of a view. onDraw takes the view atomically,
 * registers a LayoutListenerRemover on the view's tree observer, and posts the task to the front
 * of the main thread's queue.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class FirstDrawRunner implements ViewTreeObserver.OnDrawListener {
    public final AtomicReference<View> view;
    public final DeferredTraceTask action;
    /**
     * Bound to the main looper, so the action always runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public FirstDrawRunner(View view, DeferredTraceTask action) {
        this.view = new AtomicReference<>(view);
        this.action = action;
    }

    @Override
    public final void onDraw() {
        // Only the first draw is handled; the view reference is cleared atomically.
        View view = this.view.getAndSet(null);
        if (view == null) return;

        view.getViewTreeObserver()
                .addOnGlobalLayoutListener(new LayoutListenerRemover(this, view));

        // Posting at the front of the queue runs the action ahead of other pending main-thread
        // messages, after the current draw pass returns.
        this.handler.postAtFrontOfQueue(this.action);
    }
}
