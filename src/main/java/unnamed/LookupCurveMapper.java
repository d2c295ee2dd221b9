/*
 * Maps each input through SplineMath.evaluate with the shared SplineMath.parameters.
 */
package unnamed;

public final class LookupCurveMapper implements DoubleTransform {
    @Override
    public final double transform(double d) {
        return SplineMath.evaluate(SplineMath.parameters, d);
    }
}
