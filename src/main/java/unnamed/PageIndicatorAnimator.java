package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

import ru.ralnotra.android.common.ui.widget.PageIndicator;

/**
 * fromColor and toColor are used as child positions. The first child is tinted with the animator's
 * value and the second with a blend from activeColor to inactiveColor.
 */
public final class PageIndicatorAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final PageIndicator indicator;
    public final int fromColor;
    public final int toColor;

    public PageIndicatorAnimator(PageIndicator pageIndicator, int i2, int i3) {
        this.indicator = pageIndicator;
        this.fromColor = i2;
        this.toColor = i3;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        valueAnimator.getClass();
        // A missing child or background is skipped rather than failing the update.
        View child = this.indicator.getChildAt(this.fromColor);
        if (child != null) {
            Drawable background = child.getBackground();
            if (background != null) {
                // The animator must produce Integer values, or the cast fails.
                Object animatedValue = valueAnimator.getAnimatedValue();
                animatedValue.getClass();
                background.setTint((Integer) animatedValue);
            }
        }
        // At fraction 0 this gives activeColor and at 1 inactiveColor, the reverse of the
        // first child's direction.
        Object evaluate = this.indicator.evaluator.evaluate(valueAnimator.getAnimatedFraction(), this.indicator.activeColor, this.indicator.inactiveColor);
        View child2 = this.indicator.getChildAt(this.toColor);
        if (child2 != null) {
            Drawable background2 = child2.getBackground();
            if (background2 != null) {
                evaluate.getClass();
                background2.setTint((Integer) evaluate);
            }
        }
    }
}
