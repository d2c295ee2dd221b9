/*
 * Animation that returns the point at a given fraction along a keyframe's path, using a
 * PathMeasure that is reset only when the keyframe changes. A value override gets the first chance
 * to supply the point, and keyframes without a path return their start value. The returned PointF
 * is one shared buffer reused on every call, so callers must copy it to keep a value.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathPointAnimation extends ListBaseAdapter {
    public PathPointKeyframe lastKeyframe;

    public final PointF pointBuffer = new PointF();
    public final float[] positionBuffer = new float[2];
    public final float[] tangentBuffer = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();

    public PathPointAnimation(ArrayList list) {
        super(list);
    }

    @Override
    public final Object getValueAt(AnimationKeyframe keyframe, float f) {
        PathPointKeyframe pathKeyframe = (PathPointKeyframe) keyframe;
        Path path = pathKeyframe.path;
        ValueOverride<PointF> valueOverride = this.valueOverride;
        if (valueOverride != null && keyframe.endFrame != null) {
            PointF pointF = valueOverride.setAndCompute(pathKeyframe.startFrame, pathKeyframe.endFrame, pathKeyframe.startValue, pathKeyframe.endValue, getLinearProgress(), f, progress);

            if (pointF != null) {
                return pointF;
            }
        }

        if (path == null) {
            return (PointF) keyframe.startValue;
        }

        if (this.lastKeyframe != pathKeyframe) {
            pathMeasure.setPath(path, false);
            this.lastKeyframe = pathKeyframe;
        }

        float len = pathMeasure.getLength();
        // Distance is the fraction times the path length: f = 0.5 on a path of length 200 gives
        // the point at 100, and fractions below 0 or above 1 fall outside the path.
        float distance = f * len;
        pathMeasure.getPosTan(distance, positionBuffer, tangentBuffer);
        pointBuffer.set(positionBuffer[0], positionBuffer[1]);

        // Outside the path, extrapolate along the tangent at the nearest end
        if (distance < 0) {
            pointBuffer.offset(tangentBuffer[0] * distance, tangentBuffer[1] * distance);
        } else if (distance > len) {
            float difference = distance - len;
            pointBuffer.offset(tangentBuffer[0] * difference, tangentBuffer[1] * difference);
        }

        return pointBuffer;
    }
}
