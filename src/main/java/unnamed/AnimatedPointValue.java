/*
 * Animates a 2D point by driving two float keyframe animations, one for x and one for y, from one
 * shared progress. setProgress pushes the same progress into both axes, stores their values in
 * point and then notifies every listener. computeValue starts from that stored point but lets
 * optional per-axis holders override x or y from that axis's current keyframe. Its result is
 * written into a single reused tempPoint.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;

public final class AnimatedPointValue extends KeyframeAnimation {
    /**
     * Holds the last x and y read from the axis animations in setProgress; used for any axis that
     * gets no override.
     */
    public final PointF point = new PointF();
    /**
     * Every computeValue result is this same instance, so callers get one shared object that
     * changes on the next call.
     */
    public final PointF tempPoint = new PointF();
    /**
     * Optional per-axis overrides; while null, that axis keeps its value from point.
     */
    public LazyValueHolder<Float> xAnimation;
    public LazyValueHolder<Float> yAnimation;
    public final FloatKeyframeAnimation xValue;
    public final FloatKeyframeAnimation yValue;

    public AnimatedPointValue(FloatKeyframeAnimation xValue, FloatKeyframeAnimation yValue) {
        // Passes no keyframes of its own; all values come from the two axis animations.
        super(Collections.EMPTY_LIST);
        this.xValue = xValue;
        this.yValue = yValue;
        // Syncs both axes and point to the inherited starting progress, so point holds real values
        // before the first read.
        setProgress(this.progress);
    }

    public final PointF computeValue() {
        Float f;
        Float yAnimation2_value = null;
        LazyValueHolder<Float> lottieValueCallback = this.xAnimation;
        if (lottieValueCallback != null) {
            FloatKeyframeAnimation valueAnimation = this.xValue;
            Keyframe frame = valueAnimation.keyframes.getCurrentKeyframe();
            if (frame != null) {
                Float currentAnimation2_value = frame.endFrame;
                float startFrameNumber = frame.startFrame;
                // A keyframe without an end frame passes its start frame as both frame arguments.
                if (currentAnimation2_value == null) {
                    currentAnimation2_value = startFrameNumber;
                }
                f = lottieValueCallback.setAndCompute(startFrameNumber, currentAnimation2_value.floatValue(), (Float) frame.startValue, (Float) frame.endValue, valueAnimation.getInterpolatedCurrentProgress(), valueAnimation.getLinearCurrentProgress(), valueAnimation.progress);
            } else {
                f = null;
            }
        } else {
            f = null;
        }
        LazyValueHolder<Float> lottieValueCallback2 = this.yAnimation;
        if (lottieValueCallback2 != null) {
            FloatKeyframeAnimation valueAnimation2 = this.yValue;
            Keyframe frame2 = valueAnimation2.keyframes.getCurrentKeyframe();
            if (frame2 != null) {
                Float currentAnimation2_value2 = frame2.endFrame;
                float startFrameNumber2 = frame2.startFrame;
                if (currentAnimation2_value2 == null) {
                    currentAnimation2_value2 = startFrameNumber2;
                }
                yAnimation2_value = lottieValueCallback2.setAndCompute(startFrameNumber2, currentAnimation2_value2.floatValue(), (Float) frame2.startValue, (Float) frame2.endValue, valueAnimation2.getInterpolatedCurrentProgress(), valueAnimation2.getLinearCurrentProgress(), valueAnimation2.progress);
            }
        }
        PointF point2 = this.point;
        PointF tempPoint2 = this.tempPoint;
        // Example: with point (10, 20), an x holder returning 5 and no y holder, tempPoint becomes
        // (5, 20). A null result or a missing keyframe also falls back to point.
        if (f == null) {
            tempPoint2.set(point2.x, 0.0f);
        } else {
            tempPoint2.set(f.floatValue(), 0.0f);
        }
        if (yAnimation2_value == null) {
            tempPoint2.set(tempPoint2.x, point2.y);
        } else {
            tempPoint2.set(tempPoint2.x, yAnimation2_value.floatValue());
        }
        return tempPoint2;
    }

    @Override
    public final Object getValue() {
        return computeValue();
    }

    /**
     * Ignores the keyframe and progress passed in and returns the current combined point.
     */
    @Override
    public final Object getValueAt(Keyframe keyframe, float f) {
        return computeValue();
    }

    @Override
    public final void setProgress(float progress2) {
        FloatKeyframeAnimation floatKeyframeAnimation = this.xValue;
        floatKeyframeAnimation.setProgress(progress2);
        FloatKeyframeAnimation floatKeyframeAnimation2 = this.yValue;
        floatKeyframeAnimation2.setProgress(progress2);
        // The casts require both axis animations to yield Float values.
        float floatValue = ((Float) floatKeyframeAnimation.getValue()).floatValue();
        float floatValue2 = ((Float) floatKeyframeAnimation2.getValue()).floatValue();
        this.point.set(floatValue, floatValue2);
        // Listeners run in list order after point is updated, so they see the new values.
        int i = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            if (i < arrayList.size()) {
                ((KeyframeAnimation.Listener) arrayList.get(i)).onValueChanged();
                i++;
            } else {
                return;
            }
        }
    }
}
