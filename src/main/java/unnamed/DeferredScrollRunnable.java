/*
 * Posted task that fades in the host holder's view, passing 0 as the start argument. It does so
 * only once the host view has been laid out; otherwise it does nothing.
 */
package unnamed;

public final class DeferredScrollRunnable implements Runnable {
    public final ViewFadeAnimator animator;

    public DeferredScrollRunnable(ViewFadeAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final void run() {
        ViewFadeAnimator viewFadeAnimator = this.animator;
        if (viewFadeAnimator.host.view.isLaidOut()) {
            viewFadeAnimator.fadeIn(viewFadeAnimator.host.holder.view, 0.0F);
        }
    }
}
