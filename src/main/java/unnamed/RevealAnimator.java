/*
 * Builds a circular reveal that also animates the view's own reveal state. Both animators play
 * together, so the platform clip and the view's reveal property stay in step.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class RevealAnimator {
    public static AnimatorSet createRevealAnimator(RevealableView revealableView, float centerX, float centerY, float endRadius) {
        ObjectAnimator ofObject = ObjectAnimator.ofObject(revealableView, RevealableView.RevealProperty.INSTANCE, RevealableView.RevealEvaluator.INSTANCE, new RevealableView.RevealState[]{new RevealableView.RevealState(centerX, centerY, endRadius)});
        // The start radius comes from the current reveal info, which must be set already;
        // otherwise an illegal-state error is raised.
        RevealableView.RevealState revealInfo = revealableView.getRevealInfo();
        if (revealInfo == null) {
            CoroutineErrors.illegalState("Caller must set a non-null RevealInfo before calling this.");
            return null;
        }
        // The center is cut to whole pixels for the platform call, e.g. 10.7 becomes 10, while the
        // radii stay float.
        Animator createCircularReveal = ViewAnimationUtils.createCircularReveal((View) revealableView, (int) centerX, (int) centerY, revealInfo.radius, endRadius);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ofObject, createCircularReveal);
        return animatorSet;
    }
}
