/*
 * Maps a double through a two-piece curve whose parameters are read from the SplineCurve on every
 * call.
 */
package unnamed;

public final class PowerCurveFunction implements DoubleFunction {
    public final SplineCurve curve;

    public PowerCurveFunction(SplineCurve sourceCurve) {
        curve = sourceCurve;
    }

    @Override
    public double transform(double d) {
        return apply(d);
    }

    public double apply(double d) {
        SplineCurve sourceCurve = this.curve;
        double roundedX = sourceCurve.scale;
        
        double y = sourceCurve.offset;
        double steepness = sourceCurve.linearSlope;
        double breakPoint = sourceCurve.threshold;
        double exponent = sourceCurve.exponent;
        
        // At or above threshold the result is (d·scale + offset)^exponent; below it, the result is
        // linearSlope·d. With scale 1, offset 0, exponent 2, threshold 0.5 and slope 0.25, d = 0.4
        // gives 0.1 and d = 1 gives 1.
        if (d >= breakPoint) {
            return Math.pow(d * roundedX + y, exponent);
        }
        return steepness * d;
    }
}
