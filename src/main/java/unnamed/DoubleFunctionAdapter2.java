/*
 * Adapts a spline curve to a double transform: each input is interpolated on the stored curve
 * through SplineMath.
 */
package unnamed;

public final class DoubleFunctionAdapter2 implements DoubleTransform {
    public final SplineCurve curve;

    public DoubleFunctionAdapter2(SplineCurve curve) {
        this.curve = curve;
    }

    @Override
    public final double transform(double it) {
        float[] table = SplineMath.table;
        return SplineMath.interpolate(this.curve, it);
    }
}
