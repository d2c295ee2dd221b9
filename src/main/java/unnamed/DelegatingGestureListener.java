/*
 * Forwards fling gestures to a wrapped gesture listener, but drops calls in which either motion
 * event is null.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DelegatingGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final GestureDetector.SimpleOnGestureListener delegate;

    public DelegatingGestureListener(GestureDetector.SimpleOnGestureListener simpleOnGestureListener) {
        this.delegate = simpleOnGestureListener;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // Such flings return false, meaning not consumed, without reaching the delegate. Other
        // gesture callbacks are not forwarded and keep SimpleOnGestureListener's defaults.
        if (motionEvent == null || motionEvent2 == null) {
            return false;
        }
        return this.delegate.onFling(motionEvent, motionEvent2, f, f2);
    }
}
