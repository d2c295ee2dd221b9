/*
 * Raises the input to a fixed exponent after clamping negative inputs to zero; with exponent 2, an
 * input of -3 gives 0 and 3 gives 9.
 */
package unnamed;

public final class PowerCurve implements DoubleFunction {
    public final double exponent;

    public PowerCurve(double d) {
        this.exponent = d;
    }

    @Override
    public final double transform(double d) {
        double d2 = this.exponent;
        if (d < 0.0d) {
            d = 0.0d;
        }
        return Math.pow(d, d2);
    }
}
