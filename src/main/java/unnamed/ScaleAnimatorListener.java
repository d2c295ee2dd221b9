/*
 * Animator update listener that applies each animated value as equal X and Y scale to the
 * delegate's icon view, so the icon grows or shrinks uniformly.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ClearTextIconDelegate delegate;

    public ScaleAnimatorListener(ClearTextIconDelegate clearTextIconDelegate) {
        this.delegate = clearTextIconDelegate;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs a float-valued animator. For example, a value of 0.5 draws the icon at
        // half size.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        View iconView = this.delegate.iconView;
        iconView.setScaleX(floatValue);
        iconView.setScaleY(floatValue);
    }
}
