/*
 * Keyframe animation for PointF values. getValueAt gives x and y the same progress, while
 * getSplitValue lets each axis use its own interpolation. When a value callback is set, it may
 * supply the point; otherwise each axis is interpolated with InterpolationUtils.lerp between the
 * keyframe's start and end values.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class PointKeyframeAnimation2 extends ListBaseAdapter {
    /**
     * A single point reused by every call, so a returned point is overwritten by the next one;
     * callers that keep it must copy it.
     */
    public final PointF tempPoint;

    public PointKeyframeAnimation2(List list) {
        super(list);
        this.tempPoint = new PointF();
    }

    @Override
    public final Object getValueAt(Keyframe keyframe, float linearCurrentProgress) {
        return getSplitValue(keyframe, linearCurrentProgress, linearCurrentProgress, linearCurrentProgress);
    }

    public final PointF getSplitValue(Keyframe<PointF> keyframe, float keyframeProgress, float xInterpolation, float yInterpolation) {
        // Both ends are required; without them Utils.fail is called, and null is returned if that
        // call comes back.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            Utils.fail("Missing values for keyframe.");
            return null;
        }
        else {
            final PointF pointF = keyframe.startValue;
            final PointF pointF2 = keyframe.endValue;
            final LazyValueHolder<PointF> valueCallback = this.valueCallback;
            if (valueCallback != null) {
                final PointF pointF3 = valueCallback.setAndCompute(keyframe.startFrame, keyframe.endFrame, pointF, pointF2, keyframeProgress, this.getLinearCurrentProgress(), this.progress);
                // A null result from the callback falls through to plain per-axis interpolation.
                if (pointF3 != null) {
                    return pointF3;
                }
            }
            final float x = pointF.x;
            final float lerp = InterpolationUtils.lerp(pointF2.x, x, xInterpolation, x);
            final float y = pointF.y;
            final float lerp2 = InterpolationUtils.lerp(pointF2.y, y, yInterpolation, y);
            this.tempPoint.set(lerp, lerp2);
            return this.tempPoint;
        }
    }
}
