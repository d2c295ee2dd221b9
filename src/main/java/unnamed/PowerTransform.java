/*
 * Evaluates a two-piece curve whose constants come from a SplineCurve. It is linear below
 * threshold times slope, and above that it uses a gamma root with an offset and a scale.
 */
package unnamed;

public final class PowerTransform implements DoubleFunction {
    public final SplineCurve parameters;

    public PowerTransform(SplineCurve splineCurve) {
        this.parameters = splineCurve;
    }

    @Override
    public final double transform(double d) {
        SplineCurve splineCurve = this.parameters;
        double d2 = splineCurve.scale;
        double d3 = splineCurve.offset;
        double d4 = splineCurve.slope;
        double d5 = splineCurve.threshold;
        double d6 = splineCurve.gamma;
        // Example with gamma 2, offset 0, scale 1, threshold 0.5 and slope 2: d = 4 is at least 1,
        // so sqrt(4) = 2; d = 0.5 gives 0.25.
        if (d >= d5 * d4) {
            return (Math.pow(d, 1.0d / d6) - d3) / d2;
        }
        return d / d4;
    }
}
