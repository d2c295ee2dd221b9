/*
 * Touch callback that forwards a motion event to the gesture detector when the event falls inside
 * the view's visible rectangle, and otherwise reports it as unhandled.
 */
package unnamed;

import kotlin.math.MathKt;

import kotlin.jvm.functions.Function2;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class TouchRectHandler implements Function2 {
    public final Rect hitRect;
    public final GestureDetector gestureDetector;
    public final View view;

    public TouchRectHandler(View view, Rect rect, GestureDetector gestureDetector) {
        this.view = view;
        this.hitRect = rect;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((View) obj).getClass();
        MotionEvent motionEvent = (MotionEvent) obj2;
        motionEvent.getClass();
        View view = this.view;
        Rect rect = this.hitRect;
        // The shared Rect is refilled on every call, so its earlier contents don't matter; the
        // event's x and y are rounded to ints before the contains test.
        view.getGlobalVisibleRect(rect);
        if (rect.contains(MathKt.roundToInt(motionEvent.getX()), MathKt.roundToInt(motionEvent.getY()))) {
            return Boolean.valueOf(this.gestureDetector.onTouchEvent(motionEvent));
        }
        return Boolean.FALSE;
    }
}
