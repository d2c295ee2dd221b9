/*
 * Adapts a SplineCurve to DoubleFunction, so each value(v) call evaluates the stored curve at v
 * through SplineMath.
 */
package unnamed;

public final class CurveValueFunction implements DoubleFunction {
        
    public final SplineCurve curve;
    
    
    public CurveValueFunction(SplineCurve curve) {
    super();
        this.curve = curve;
    }
    
        @Override
        public final double value(double v) {
        return SplineMath.evaluate(this.curve, v);
        }
    
}
