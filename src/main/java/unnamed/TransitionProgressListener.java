/*
 * Update listener for a seekable transition's progress animation. Below 1 it calls animateSeek
 * twice, ending at the total duration, and records that duration as the current play time. It then
 * runs the reset task, clears the animators and sends END to the first child's former seek parent.
 * At 1 or above it sends END on the set itself.
 */
package unnamed;

public final class TransitionProgressListener implements PropertyAnimation.AnimationUpdateListener {
    public final SceneTransition.SeekController owner;

    public TransitionProgressListener(SceneTransition.SeekController controller) {
        this.owner = controller;
    }

    @Override
    public final void onAnimationUpdate(float f) {
        SceneTransition.SeekController controller = this.owner;
        TransitionSet transitionSet = controller.transition;
        TransitionEvent endEvent = SceneTransition.Events.END;
        if (f < 1.0f) {
            long duration = transitionSet.totalDuration;
            SceneTransition transitionAt = transitionSet.getTransitionAt(0);
            SceneTransition parent = transitionAt.seekParent;
            // The first child's seekParent is cleared before seeking and kept locally, so END can
            // still reach that parent afterwards.
            transitionAt.seekParent = null;
            transitionSet.animateSeek(-1L, controller.currentPlayTime);
            transitionSet.animateSeek(duration, -1L);
            controller.currentPlayTime = duration;
            ResetTask reset = controller.resetToStart;
            if (reset != null) {
                reset.run();
            }
            transitionSet.animators.clear();
            if (parent != null) {
                parent.notifyListeners(parent, endEvent, true);
                return;
            }
            return;
        }
        transitionSet.notifyListeners(transitionSet, endEvent, false);
    }
}
