/*
 * Deferred action that moves the animator's upper frame bound to a point on the composition's
 * frame range, picked by a progress fraction.
 */
package unnamed;

public final class ScrollAnimationTask implements LottieDrawableHost.Action {

    public final LottieDrawableHost drawableHost;
    public final float progress;

    public ScrollAnimationTask(LottieDrawableHost lottieDrawableHost, float progress) {
        this.drawableHost = lottieDrawableHost;
        this.progress = progress;
    }

    @Override
    public final void run() {
        LottieDrawableHost lottieDrawableHost = this.drawableHost;
        CompositionModel compositionModel = lottieDrawableHost.composition;
        float progress = this.progress;
        if (compositionModel == null) {
            // No composition yet: retry once it is set
            lottieDrawableHost.pendingActions.add(new ScrollAnimationTask(lottieDrawableHost, progress));
            return;
        }
        // The new end frame comes from lerp over startFrame and endFrame with progress.
        // setFrameRange keeps the current minFrame, so only the upper bound moves.
        float fLerp = GraphicsUtils.lerp(compositionModel.startFrame, compositionModel.endFrame, progress);
        AnimationDriver animator = lottieDrawableHost.animator;
        animator.setFrameRange(animator.minFrame, fLerp);
    }
}
