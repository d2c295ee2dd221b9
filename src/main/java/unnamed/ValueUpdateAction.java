/*
 * Action that retargets an animated value when either endpoint differs from its current one. It
 * stores the new initial and target values and the new animation spec, builds a fresh
 * TargetAnimation from them, and marks the owning transition group as started. When both numbers
 * equal the current ones it does nothing, so repeated calls with unchanged values keep the running
 * animation.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ValueUpdateAction implements Function0 {
    public final Number oldValue;
    public final TransitionGroup.AnimatedValue animatedValue;
    public final Number newValue;
    public final RestartableTransform newAnimation;

    public ValueUpdateAction(Number number, TransitionGroup.AnimatedValue animatedValue, Number number2, RestartableTransform restartableTransform) {
        this.oldValue = number;
        this.animatedValue = animatedValue;
        this.newValue = number2;
        this.newAnimation = restartableTransform;
    }

    @Override
    public final Object invoke() {
        // The check uses equals, so an Integer 1 and a Float 1.0 count as different values and
        // trigger a restart.
        if (!this.oldValue.equals(this.animatedValue.initialValue) || !this.newValue.equals(this.animatedValue.targetValue)) {
            this.animatedValue.initialValue = this.oldValue;
            this.animatedValue.targetValue = this.newValue;
            RestartableTransform animation = (RestartableTransform) (this.animatedValue.animation = this.newAnimation);
            this.animatedValue.animationImpl = new TargetAnimation(animation, this.animatedValue.typeConverter, this.oldValue, this.newValue, null);
            ((SnapshotMutableState) this.animatedValue.outer.isStarted).setValue(Boolean.TRUE);
            this.animatedValue.isFinished = false;
            this.animatedValue.isCancelled = true;
        }
        return Unit.INSTANCE;
    }
}
