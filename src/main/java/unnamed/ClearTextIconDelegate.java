/*
 * Drives a clear-text end icon for a text input layout, which should show only while the edit text
 * or the icon holds focus and the text is non-empty. setUpAnimators builds a show set that scales
 * from 0.8 to 1 while fading in, plus a separate fade-out, and animateEndIcon switches between
 * them. initialize, onEndIconChanged and setEditText consult shouldShowEndIcon or animateEndIcon.
 * animateEndIcon needs setUpAnimators to have run first, or animatorSet is null.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.apegroup.mcdonaldsrussia.R;

public final class ClearTextIconDelegate extends EndIconHandler {
    public final TimeInterpolator emphasizedInterpolator;
    public final int animationDurationIn;
    public final int animationDurationOut;
    public EditText editText;
    public final TimeInterpolator linearInterpolator;
    public AnimatorSet animatorSet;
    public ValueAnimator fadeOutAnimator;

    public final ClearTextClickListener clickListener = new ClearTextClickListener(this);
    public final InputFocusListener focusChangeListener = new InputFocusListener(this);

    public ClearTextIconDelegate(com.google.android.material.textfield.a textInputLayout) {
        super(textInputLayout);
        // Both durations come from the same theme attribute, with only the last argument
        // differing. The in-duration times the two fade animators and the out-duration times the
        // scale animator.
        animationDurationIn = ThemeMotion.resolveDuration(textInputLayout.getContext(), R.attr.motionDurationShort3, 100);
        animationDurationOut = ThemeMotion.resolveDuration(textInputLayout.getContext(), R.attr.motionDurationShort3, 150);
        linearInterpolator = ThemeMotion.resolveInterpolator(textInputLayout.getContext(), R.attr.motionEasingLinearInterpolator, Interpolators.LINEAR);
        emphasizedInterpolator = ThemeMotion.resolveInterpolator(textInputLayout.getContext(), R.attr.motionEasingEmphasizedInterpolator, Interpolators.EMPHASIZED);
    }

    @Override
    public final int getContentDescriptionResId() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public final int getIconResId() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getOnIconFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public final void initialize() {
        com.google.android.material.textfield.a textInputLayout = endLayout;
        // Animates only when endLayout.p is null, while onEndIconChanged uses the opposite test,
        // so for a given state of p only one of the two paths animates.
        if (textInputLayout.p != null) {
            return;
        }
        animateEndIcon(shouldShowEndIcon());
    }

    @Override
    public final void onEditTextAttached() {
        View view = editText;
        if (view != null) {
            // Posted to the view's message queue, so the icon state is refreshed after the current
            // call returns rather than inside it.
            view.post(new IconStateRunnable(this));
        }
    }

    @Override
    public final void onEndIconChanged(boolean z) {
        if (endLayout.p == null) {
            return;
        }
        animateEndIcon(z);
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        // Visibility is set directly from the current state, without animation.
        inputLayout.setEndIconVisible(shouldShowEndIcon());
    }

    @Override
    public final void setUpAnimators() {
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(new float[]{0.8f, 1.0f});
        scaleAnimator.setInterpolator(emphasizedInterpolator);
        scaleAnimator.setDuration((long) animationDurationOut);
        scaleAnimator.addUpdateListener(new ScaleAnimatorListener(this));

        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        alphaAnimator.setInterpolator(linearInterpolator);
        alphaAnimator.setDuration((long) animationDurationIn);
        alphaAnimator.addUpdateListener(new AlphaAnimatorListener(this));

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleAnimator, alphaAnimator);
        animatorSet.addListener(new ShowAnimationListener(this));

        ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        fadeOutAnimator.setInterpolator(linearInterpolator);
        fadeOutAnimator.setDuration((long) animationDurationIn);
        // Shares AlphaAnimatorListener with the show set, so both animations write the icon's
        // alpha.
        fadeOutAnimator.addUpdateListener(new AlphaAnimatorListener(this));

        this.fadeOutAnimator = fadeOutAnimator;
        fadeOutAnimator.addListener(new HideAnimationListener(this));
    }

    public final void animateEndIcon(boolean z) {
        boolean d = endLayout.d();
        // when the icon is already in the requested state, the animation jumps to its end
        boolean startDelay = (d == z);
        // Example: asking to show while the show set already runs does nothing. Asking to hide
        // always cancels the show set and restarts the fade, even if a fade is already in
        // progress.
        if (z && !animatorSet.isRunning()) {
            fadeOutAnimator.cancel();
            animatorSet.start();
            if (startDelay) {
                animatorSet.end();
            }
        } else if (!z) {
            animatorSet.cancel();
            fadeOutAnimator.start();
            if (startDelay) {
                fadeOutAnimator.end();
            }
        }
    }

    public final boolean shouldShowEndIcon() {
        EditText editText = this.editText;
        // Returns false when no edit text is attached. Focus on either the field or the icon
        // counts, and empty text keeps the icon hidden.
        return (editText != null && (editText.hasFocus() || endIconView.hasFocus()) && this.editText.getText().length() > 0);
    }
}
