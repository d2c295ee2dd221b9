package unnamed;

import kotlin.jvm.functions.Function1;
/**
 * Frame callback that advances the animatable toward its target and passes the change in value to
 * consumer.
 */
public final class ValueFilterFunction implements Function1 {
    public final ZeroingAnimatable filter;
    public final float cutoff;
    public final Function1 consumer;

    public ValueFilterFunction(ZeroingAnimatable animatable, float duration, Function1 consumerFn) {
        filter = animatable;
        cutoff = duration;
        consumer = consumerFn;
    }

    @Override
    public Object invoke(Object obj) {
        long timeNanos = ((Long) obj).longValue();
        // Long.MIN_VALUE marks that there is no previous frame, so the first frame measures zero
        // elapsed time.
        if (filter.lastFrameTime == Long.MIN_VALUE) {
            filter.lastFrameTime = timeNanos;
        }
        FloatVector animationVector = new FloatVector(filter.value);
        // With cutoff 0, play time comes from getVelocity; otherwise elapsed nanoseconds are
        // divided by cutoff, so 16,000,000 over 2.0 gives 8,000,000.
        long playTime = cutoff == 0.0f ? filter.valueState.getVelocity(new FloatVector(filter.value), ZeroingAnimatable.zeroValue, filter.target) : MathUtils2.toLong((timeNanos - filter.lastFrameTime) / cutoff);
        float v = filter.valueState.getValueAt(playTime, animationVector, ZeroingAnimatable.zeroValue, filter.target).value;
        // The old target is read to compute the new one before it is overwritten.
        filter.target = filter.valueState.getVelocityAt(playTime, animationVector, ZeroingAnimatable.zeroValue, filter.target);
        filter.lastFrameTime = timeNanos;
        // dv is the old value minus the new one, so moving toward a larger value passes a negative
        // dv.
        float dv = filter.value - v;
        filter.value = v;
        consumer.invoke(dv);
        return UnitValue.instance;
    }
}
