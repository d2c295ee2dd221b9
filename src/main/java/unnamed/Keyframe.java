/*
 * Describes one animation segment: start and end values, the start frame and optional end frame,
 * and a single interpolator or separate x and y interpolators. The frame numbers are turned into
 * fractions of the composition's frame range the first time they are asked for, and the results
 * are then cached. The one-value and two-ColorKeyframes constructors make a keyframe with no
 * composition, a fixed value span and frames that run from Float.MIN_VALUE to Float.MAX_VALUE. For
 * such a keyframe the progress getters always report 0 to 1.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe<T> {
    public final CompositionModel composition;
    public T endValue;
    public float endProgress;
    public int endValueInt;
    public float endValueFloat;
    public Float endFrame;
    /**
     * Null when the x and y interpolators are used instead; the constructor taking both x and y
     * interpolators sets this to null.
     */
    public final Interpolator interpolator;
    public PointF pathEnd;
    public PointF pathStart;
    public float startProgress;
    public final T startValue;
    public int startValueInt;
    public float startValueFloat;
    public final float startFrame;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;

    public Keyframe(CompositionModel composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        // Float.MIN_VALUE means "not computed yet" for both progress fields; the getters fill them
        // in on first use.
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathStart = null;
        this.pathEnd = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Adds the segment's length, as a fraction of the composition, to the start progress. Example:
     * composition frames 0 to 100 with this keyframe from 25 to 75 gives 0.25 + 50/100 = 0.75. A
     * null endFrame makes the segment run to 1.0, and a null composition returns 1.0 without
     * caching.
     */
    public final float getEndProgress() {
        CompositionModel compositionModel = this.composition;
        if (compositionModel == null) {
            return 1.0f;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                // The subtraction is done in double and then narrowed to float. If the
                // composition's start and end frames are equal, the divisor is zero, which gives
                // Infinity or NaN rather than an exception.
                this.endProgress = (float) (getStartProgress() + (double) (this.endFrame - this.startFrame) / (compositionModel.endFrame - compositionModel.startFrame));
            }
        }
        return this.endProgress;
    }

    /**
     * Maps startFrame into the composition's frame range. Example: range 10 to 110 with startFrame
     * 60 gives (60 - 10) / 100 = 0.5. A null composition returns 0 and leaves the cache unset.
     */
    public final float getStartProgress() {
        CompositionModel compositionModel = this.composition;
        if (compositionModel == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            float f = compositionModel.startFrame;
            this.startProgress = (this.startFrame - f) / (compositionModel.endFrame - f);
        }
        return this.startProgress;
    }

    /**
     * True only when all three interpolators are null, as in the one-value and color-pair
     * constructors.
     */
    public final boolean hasNoInterpolators() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrame
                + ", interpolator=" + interpolator + "}";
    }

    /**
     * Used for segments with separate x and y interpolators. endFrame is always null here, so
     * getEndProgress reports 1.0 for this keyframe.
     */
    public Keyframe(CompositionModel composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathStart = null;
        this.pathEnd = null;
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(CompositionModel composition, T startValue, T endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathStart = null;
        this.pathEnd = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * A static keyframe whose start and end are the same value. With no composition, its progress
     * is fixed at 0 to 1.
     */
    public Keyframe(T startValue) {
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathStart = null;
        this.pathEnd = null;
        this.composition = null;
        this.startValue = startValue;
        this.endValue = startValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.valueOf(Float.MAX_VALUE);
    }

    /**
     * Holds a pair of color keyframe sets as start and end, cast to T. It has the same frameless,
     * composition-free setup as the static constructor.
     */
    public Keyframe(ColorKeyframes startValue, ColorKeyframes endValue) {
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathStart = null;
        this.pathEnd = null;
        this.composition = null;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.valueOf(Float.MAX_VALUE);
    }
}
