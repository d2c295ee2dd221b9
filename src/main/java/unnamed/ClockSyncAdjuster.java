package unnamed;

import kotlin.jvm.functions.Function1;
/**
 * Frame callback that turns a frame time into play time for the timeline.
 */
public final class ClockSyncAdjuster implements Function1 {
    public final float speedFactor;
    public final AnimationTransitionState timeline;

    public ClockSyncAdjuster(AnimationTransitionState animationTransitionState, float f) {
        this.timeline = animationTransitionState;
        this.speedFactor = f;
    }

    @Override
    public final Object invoke(Object obj) {
        long longValue = ((Long) obj).longValue();
        AnimationTransitionState animationTransitionState = this.timeline;
        boolean seeking = animationTransitionState.isSeeking();
        LongValueProperty longValueProperty = animationTransitionState.startTime;
        // While the timeline is seeking, incoming frames are ignored.
        if (!seeking) {
            // Long.MIN_VALUE marks "not started". The first frame becomes the start time and sets
            // running, so play time begins at 0.
            if (((MutableLongStateImpl) longValueProperty).getLongValue() == Long.MIN_VALUE) {
                ((MutableLongStateImpl) longValueProperty).setLongValue(longValue);
                BooleanState runningState = (BooleanState) animationTransitionState.runningStateHolder.state;
                ((MutableStateImpl) runningState).setValue(Boolean.TRUE);
            }
            long playTime = longValue - ((MutableLongStateImpl) longValueProperty).getLongValue();
            float f = this.speedFactor;
            // Elapsed time is divided by the factor: 100 with factor 2.0 gives 50. A zero factor
            // leaves it unscaled and passes true to onFrame.
            if (f != 0.0f) {
                playTime = MathUtils2.roundToLong(((double) playTime) / ((double) f));
            }
            animationTransitionState.setPlayTime(playTime);
            animationTransitionState.onFrame(playTime, f == 0.0f);
        }
        return UnitValue.instance;
    }
}
