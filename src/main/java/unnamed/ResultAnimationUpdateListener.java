package unnamed;

import android.animation.ValueAnimator;

import ru.evtatia.sdk.gui.view.ResultAnimationView;

public final class ResultAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ResultAnimationView view;

    public ResultAnimationUpdateListener(ResultAnimationView view) {
        this.view = view;
    }

    /**
     * Hands both sizes to the view and redraws it on every frame. Both named values must be Float,
     * or the cast throws.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ResultAnimationView view = this.view;

        Object circleSizeObj = animation.getAnimatedValue("circleSize");
        Float circleSize = (Float) circleSizeObj;

        Object iconSizeObj = animation.getAnimatedValue("iconSize");
        Float iconSize = (Float) iconSizeObj;
        view.setCircleSize(circleSize);
        view.setIconSize(iconSize);

        view.invalidate();
    }
}
