/*
 * Animator listener that shifts each animated integer by shimmerWidth and stores the result on the
 * shimmer layout. It redraws only while that value plus animWidth is not negative.
 */
package unnamed;

import android.animation.ValueAnimator;

import ru.evtatia.sdk.gui.widget.ShimmerLayout;

public final class ShimmerAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ShimmerLayout shimmerLayout;
    public final int shimmerWidth;
    public final int animWidth;

    public ShimmerAnimatorListener(ShimmerLayout shimmerLayout, int shimmerWidth, int animWidth) {
        this.shimmerLayout = shimmerLayout;
        this.shimmerWidth = shimmerWidth;
        this.animWidth = animWidth;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        int i = ShimmerLayout.r;
        int intValue = ((Integer) it.getAnimatedValue()).intValue() + this.shimmerWidth;
        this.shimmerLayout.a = intValue;
        // Example: an animated value of -300 with shimmerWidth 100 gives -200. With animWidth 150
        // the sum is -50, so invalidate is skipped; with animWidth 250 the sum is 50 and the
        // layout redraws.
        if (intValue + this.animWidth >= 0) {
            this.shimmerLayout.invalidate();
        }
    }
}
