/*
 * Interpolator that maps input in [0, 1] across keyframe values spaced evenly over that range,
 * clamping input outside it to 0 or 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class InterpolatorBase implements Interpolator {

    public final float[] keyframes;
    public final float step;

    public InterpolatorBase(float[] values) {
        this.keyframes = values;
        // With n keyframes, each segment spans 1/(n-1) of the input, so five keyframes give a step
        // of 0.25. At least two keyframes are needed for position + 1 to be a valid index.
        this.step = 1f / (this.keyframes.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }

        // Calculate position
        int position = Math.min((int) (input * (keyframes.length - 1)),
                keyframes.length - 2);

        // Calculate values between keyframe points
        float old_value =
                keyframes[position];

        // Example with five keyframes and input 0.6: position is 2, and the segment fraction is
        // (0.6 - 0.5) / 0.25 = 0.4. That fraction is passed to lerp with keyframes 3 and 2.
        return InterpolationUtils.lerp(keyframes[position + 1] ,
                        old_value,
                        (input - (position * step)) / step, old_value);
    }
}
