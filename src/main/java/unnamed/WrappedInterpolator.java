/*
 * Adapts a CurveBase to Android's Interpolator by evaluating the curve at each input fraction and
 * narrowing the result to float.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class WrappedInterpolator implements Interpolator {
    public final CurveBase curve;

    public WrappedInterpolator(CurveBase curveBase) {
        this.curve = curveBase;
    }

    @Override
    public final float getInterpolation(float f) {
        return (float)this.curve.evaluate(f);
    }
}
