/*
 * Runnable that, once the host root has been laid out, shows the group, starts fadeIn on the
 * subtitle and detail views from a negated slide offset, and runs the callback when the detail
 * view's animation ends.
 */
package unnamed;

import android.view.ViewPropertyAnimator;
import android.widget.TextView;

public final class DelayedAnimationRunnable implements Runnable {

    public final ViewFadeAnimator owner;
    public final ConfigLambda callback;

    public DelayedAnimationRunnable(
            ViewFadeAnimator viewFadeAnimator,
            ConfigLambda configLambda) {
        this.owner = viewFadeAnimator;
        this.callback = configLambda;
    }

    @Override
    public final void run() {
        ViewFadeAnimator viewFadeAnimator = this.owner;
        // When the root isn't laid out yet, nothing happens and the callback never runs; no retry
        // is scheduled here.
        if (viewFadeAnimator.host.root.isLaidOut()) {
            SuccessBinding errorBinding = viewFadeAnimator.host.binding;
            // 0 is View.VISIBLE.
            errorBinding.group.setVisibility(0);

            // Negated distance, e.g. a slide distance of 24 gives -24 for both views.
            float f = -viewFadeAnimator.slideDistance;

            TextView tvSubtitle = errorBinding.subtitleText;
            viewFadeAnimator.fadeIn(tvSubtitle, f);
            ViewPropertyAnimator vpa = viewFadeAnimator.fadeIn(errorBinding.detailView, f);
            ConfigLambda configLambda = this.callback;
            // Only the detail view's animator gets the end action, so the callback follows that
            // animation, not the subtitle's.
            vpa.withEndAction(() -> configLambda.invoke());
        }
    }
}
