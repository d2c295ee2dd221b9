/*
 * Maps its input through SplineMath.evaluate, using the shared SplineMath.table.
 */
package unnamed;

public final class SplineFunction implements DoubleFunction {
    @Override // unnamed.DoubleFunction
    public final double transform(double d) {
        float[] fArr = SplineMath.points;
        return SplineMath.evaluate(SplineMath.table, d);
    }
}
