/*
 * Manages the caption row under a TextInputLayout, where error and helper text share one slot and
 * any other indicator views sit beside it. Indicator views go into a row that is built on first
 * use, and a counter decides whether that row is visible. Caption changes go through
 * setCaptionState, which either swaps the views at once or runs a fade-and-slide AnimatorSet built
 * by createCaptionAnimators. indicatorState holds the caption now shown (1 error, 2 helper, 0
 * none), pendingState holds the requested one, and runningAnimator holds the transition in flight,
 * which refreshState cancels before it starts another.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.apegroup.mcdonaldsrussia.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class IndicatorController {
    public final TextInputLayout inputLayout;
    public final Context context;
    /**
     * Distance in pixels from which an incoming caption slides down when it replaces a visible
     * one.
     */
    public final float captionTranslateY;
    public final int translateDuration;
    public final int fadeInDuration;
    public final int fadeOutDuration;
    public final TimeInterpolator translationInterpolator;
    public final TimeInterpolator fadeInInterpolator;
    public final TimeInterpolator fadeOutInterpolator;
    public LinearLayout indicatorArea;
    /**
     * Incremented by addIndicatorView and decremented by removeIndicatorView; when it drops to 0
     * the row is set to GONE.
     */
    public int indicatorCount;
    public FrameLayout errorFrame;
    public int indicatorState;
    public AppCompatTextView helperView;
    public AppCompatTextView errorView;
    public Typeface typeface;
    public AnimatorSet runningAnimator;
    public boolean errorEnabled;
    public CharSequence errorText;
    public int errorTextAppearance;
    public ColorStateList errorTextColor;
    public CharSequence helperText;
    public boolean helperTextEnabled;
    public int helperTextAppearance;
    public ColorStateList helperTextColor;
    public int captionStyle;
    public CharSequence pendingErrorText;
    public int pendingState;

    public IndicatorController(TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
        context = inputLayout.getContext();
        captionTranslateY = (float) context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
        // The third argument is the default handed to MotionResolver. Durations are milliseconds,
        // and the fade-out reads the same attribute as the translation but with 167 instead of
        // 217.
        translateDuration = MotionResolver.resolveInt(context, R.attr.motionDurationShort4, 217);
        fadeInDuration = MotionResolver.resolveInt(context, R.attr.motionDurationMedium4, 167);
        fadeOutDuration = MotionResolver.resolveInt(context, R.attr.motionDurationShort4, 167);
        translationInterpolator = MotionResolver.resolveInterpolator(
            context,
            R.attr.motionEasingEmphasizedDecelerateInterpolator,
            MotionInterpolators.EMPHASIZED_DECELERATE
        );
        fadeInInterpolator = MotionResolver.resolveInterpolator(
            context,
            R.attr.motionEasingEmphasizedDecelerateInterpolator,
            MotionInterpolators.LINEAR
        );
        fadeOutInterpolator = MotionResolver.resolveInterpolator(
            context,
            R.attr.motionEasingLinearInterpolator,
            MotionInterpolators.LINEAR
        );
    }

    /**
     * On first use, builds a row that spans the layout's width (-1 is MATCH_PARENT, -2
     * WRAP_CONTENT) and a frame with zero width and weight 1.0, so the frame fills whatever width
     * the other indicators leave. Padding is synced here only if the EditText already exists.
     */
    public final void addIndicatorView(AppCompatTextView indicator, int index) {
        if (indicatorArea == null && errorFrame == null) {
            indicatorArea = new LinearLayout(context);
            indicatorArea.setOrientation(LinearLayout.HORIZONTAL);
            inputLayout.addView(indicatorArea, -1, -2);
            errorFrame = new FrameLayout(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0F);
            indicatorArea.addView(errorFrame, layoutParams);
            if (inputLayout.getEditText() != null) {
                updateIndicatorPadding();
            }
        }

        // Indices 0 and 1 stack inside the shared frame and so occupy the same space; any other
        // index is appended to the row at its natural width.
        if (index != 0 && index != 1) {
            indicatorArea.addView(indicator, new LinearLayout.LayoutParams(-2, -2));
        } else {
            errorFrame.setVisibility(View.VISIBLE);
            errorFrame.addView(indicator);
        }

        indicatorArea.setVisibility(View.VISIBLE);
        ++indicatorCount;
    }

    /**
     * Aligns the row's start and end padding with the EditText's, except at large font scale,
     * where a fixed dimension replaces both. Bottom padding is always 0, and nothing happens until
     * both the row and the EditText exist.
     */
    public final void updateIndicatorPadding() {
        if (indicatorArea != null && inputLayout.getEditText() != null) {
            EditText editText = inputLayout.getEditText();
            boolean largeFontScale = InputLayoutUtils.isLargeFontScale(context);
            LinearLayout linearLayout = indicatorArea;
            int paddingStart = editText.getPaddingStart();
            int finalPaddingStart = largeFontScale
                ? context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal)
                : paddingStart;
            int paddingTop = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
            int topPadding = largeFontScale
                ? context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top)
                : paddingTop;
            int paddingEnd = editText.getPaddingEnd();
            int finalPaddingEnd = largeFontScale
                ? context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal)
                : paddingEnd;
            linearLayout.setPaddingRelative(
                finalPaddingStart,
                topPadding,
                finalPaddingEnd,
                0
            );
        }
    }

    public final void cancelAnimation() {
        if (runningAnimator != null) {
            runningAnimator.cancel();
        }
    }

    /**
     * Adds animators only for a caption that is enabled, present, and either leaving (lastState)
     * or arriving (newState). The single float is an end value, so the alpha animates from its
     * current value to 1 for the arriving caption or to 0 for the leaving one. Example with the
     * default durations, going from error (1) to helper (2): the error fades out over 167 ms at
     * once, while the helper waits 167 ms, then fades in over 167 ms and slides from
     * -captionTranslateY to 0 over 217 ms. Coming from state 0, there is no delay and no slide.
     */
    public final void createCaptionAnimators(
        ArrayList<Animator> animations, boolean isCaptionEnabled, AppCompatTextView captionTextView, int captionViewType, int lastState, int newState
    ) {
        if (captionTextView != null && isCaptionEnabled && (captionViewType == newState || captionViewType == lastState)) {
            boolean isNewState = newState == captionViewType;
            float fromAlpha = isNewState ? 1.0F : 0.0F;
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(captionTextView, View.ALPHA, fromAlpha);
            alphaAnimator.setDuration((long) (isNewState ? fadeInDuration : fadeOutDuration));
            alphaAnimator.setInterpolator(isNewState ? fadeInInterpolator : fadeOutInterpolator);
            if (newState == captionViewType && lastState != 0) {
                alphaAnimator.setStartDelay((long) fadeOutDuration);
            }
            animations.add(alphaAnimator);
            if (newState == captionViewType && lastState != 0) {
                float[] values = new float[]{-captionTranslateY, 0.0F};
                ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(captionTextView, View.TRANSLATION_Y, values);
                translationAnimator.setDuration((long) translateDuration);
                translationAnimator.setInterpolator(translationInterpolator);
                translationAnimator.setStartDelay((long) fadeOutDuration);
                animations.add(translationAnimator);
            }
        }
    }

    public final TextView getCaptionView(int captionViewType) {
        switch (captionViewType) {
            case 1:
                return errorView;
            case 2:
                return helperView;
            default:
                return null;
        }
    }

    /**
     * Drops any pending error text and stops a running transition. If the error is showing, the
     * target becomes the helper when it is enabled and non-empty, and 0 otherwise; in any other
     * state pendingState is kept. Because errorView is compared with an empty string, the animate
     * check passes whenever the error view holds text, provided the layout is laid out and
     * enabled.
     */
    public final void refreshState() {
        pendingErrorText = null;
        cancelAnimation();
        if (indicatorState == 1) {
            if (helperTextEnabled && !TextUtils.isEmpty(helperText)) {
                pendingState = 2;
            } else {
                pendingState = 0;
            }
        }
        setCaptionState(indicatorState, shouldAnimate(errorView, ""), pendingState);
    }

    /**
     * Mirrors addIndicatorView's placement: indices 0 and 1 come out of the error frame when it
     * exists, and other indices come out of the row. The count goes down on every call made while
     * the row exists.
     */
    public final void removeIndicatorView(AppCompatTextView indicator, int index) {
        if (indicatorArea != null) {
            if ((index != 0 && index != 1) || errorFrame == null) {
                indicatorArea.removeView(indicator);
            } else {
                errorFrame.removeView(indicator);
            }
            --indicatorCount;
            if (indicatorCount == 0) {
                indicatorArea.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Animates only when the layout is laid out and enabled, and then only if the requested state
     * differs from the shown one, the caption view is missing, or its text would change.
     */
    public final boolean shouldAnimate(AppCompatTextView captionTextView, CharSequence newText) {
        return inputLayout.isLaidOut()
            && inputLayout.isEnabled()
            && (pendingState != indicatorState
            || captionTextView == null
            || !TextUtils.equals(captionTextView.getText(), newText));
    }

    /**
     * Does nothing when the state is unchanged. The boolean picks the path: true plays the helper
     * and error animators together in one AnimatorSet, and false swaps visibility at once. On both
     * paths the hidden caption becomes INVISIBLE rather than GONE, and leaving state 1 clears the
     * error text.
     */
    public final void setCaptionState(final int lastCaptionState, final boolean captionVisibilityChanged, final int newCaptionState) {
        if (lastCaptionState != newCaptionState) {
            if (captionVisibilityChanged) {
                AnimatorSet animatorSet = new AnimatorSet();
                // Stored before start so that cancelAnimation can stop this set if the state
                // changes again mid-transition.
                runningAnimator = animatorSet;
                ArrayList<Animator> animations = new ArrayList<>();
                createCaptionAnimators(animations, helperTextEnabled, helperView, 2, lastCaptionState, newCaptionState);
                createCaptionAnimators(animations, errorEnabled, errorView, 1, lastCaptionState, newCaptionState);
                AnimatorUtils.playAllTogether(animatorSet, animations);
                TextView captionToHide = getCaptionView(lastCaptionState);
                TextView captionToShow = getCaptionView(newCaptionState);
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Showing the incoming caption at alpha 0 when the set starts keeps it
                        // from appearing at full opacity during its start delay.
                        if (captionToShow != null) {
                            captionToShow.setVisibility(View.VISIBLE);
                            captionToShow.setAlpha(0.0F);
                        }

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // On the animated path indicatorState changes only here. Android calls
                        // onAnimationEnd after a cancel as well, so a cancelled set still ends on
                        // newCaptionState with translation and alpha reset.
                        indicatorState = newCaptionState;
                        runningAnimator = null;
                        if (captionToHide != null) {
                            captionToHide.setVisibility(View.INVISIBLE);
                            if (lastCaptionState == 1 && errorView != null) {
                                errorView.setText((CharSequence) null);
                            }
                        }

                        if (captionToShow != null) {
                            captionToShow.setTranslationY(0.0F);
                            captionToShow.setAlpha(1.0F);
                        }

                    }
                });
                animatorSet.start();
            } else {
                if (newCaptionState != 0) {
                    TextView captionToShow = getCaptionView(newCaptionState);
                    if (captionToShow != null) {
                        captionToShow.setVisibility(View.VISIBLE);
                        captionToShow.setAlpha(1.0F);
                    }
                }

                if (lastCaptionState != 0) {
                    TextView captionToHide = getCaptionView(lastCaptionState);
                    if (captionToHide != null) {
                        captionToHide.setVisibility(View.INVISIBLE);
                        if (lastCaptionState == 1) {
                            captionToHide.setText((CharSequence) null);
                        }
                    }
                }

                indicatorState = newCaptionState;
            }

            inputLayout.r();
            inputLayout.u(captionVisibilityChanged, false);
            inputLayout.x();
        }
    }
}
