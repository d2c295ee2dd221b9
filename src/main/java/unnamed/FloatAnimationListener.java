/*
 * Forwards each animated value to the host layout's swipe listener as a Float via onSlide, and
 * does nothing while the host has no listener.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class FloatAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final SwipeToHideLayout host;

    public FloatAnimationListener(SwipeToHideLayout swipeToHideLayout) {
        this.host = swipeToHideLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        valueAnimator.getClass();
        // The listener is read again on every update, so attaching or clearing it takes effect at
        // the next frame.
        SwipeToHideLayout.OnSwipeListener listener = host.listener;
        if (listener != null) {
            Object animatedValue = valueAnimator.getAnimatedValue();
            // The animated value must be a non-null Float; null throws NullPointerException and
            // other types throw ClassCastException.
            animatedValue.getClass();
            listener.onSlide((Float) animatedValue);
        }
    }
}
