package unnamed;

import kotlin.jvm.functions.Function1;
public final class AnimatedScrollStep implements Function1 {
    public final float threshold;
    public final OffsetHolder offsetHolder;
    public final FloatTransform tracker;
    public final Function1 callback;

    public AnimatedScrollStep(float f, OffsetHolder offsetHolder, FloatTransform floatTransform, Function1 oneArgFunction) {
        this.threshold = f;
        this.offsetHolder = offsetHolder;
        this.tracker = floatTransform;
        this.callback = oneArgFunction;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Each frame forwards only the change since the previous frame. Once the threshold is
        // reached, it clamps and stops the animation.
        AnimationScope animationScope = (AnimationScope) obj;
        // Magnitudes are compared, so a negative threshold works for movement in either direction.
        if (Math.abs(((Number) ((SnapshotValueState) animationScope.valueState).getValue()).floatValue()) >= Math.abs(this.threshold)) {
            MutableValueState mutableState = animationScope.valueState;
            float fClampToTarget = AnimationUtilsKt.clampToTarget(((Number) ((SnapshotValueState) mutableState).getValue()).floatValue(), this.threshold);
            // The delta is taken from the last recorded value. For example, a clamped 30 after a
            // recorded 20 sends 10.
            AnimationUtilsKt.updateWithCallback(animationScope, this.tracker, this.callback, fClampToTarget - this.offsetHolder.value);
            animationScope.finish();
            // Recording the clamped value keeps the next delta relative to what was actually
            // reported.
            this.offsetHolder.value = fClampToTarget;
        } else {
            MutableValueState mutableState2 = animationScope.valueState;
            AnimationUtilsKt.updateWithCallback(animationScope, this.tracker, this.callback, ((Number) ((SnapshotValueState) mutableState2).getValue()).floatValue() - this.offsetHolder.value);
            this.offsetHolder.value = ((Number) ((SnapshotValueState) mutableState2).getValue()).floatValue();
        }
        return UnitValue.instance;
    }
}
