package unnamed;

/**
 * Piecewise curve whose two parts meet at {@code alpha}; {@code beta} shapes both parts.
 */
public final class ExponentialCurve extends CurveBase {
    @Override
    public final double interpolate(double v) {
        double alpha = this.alpha;
        double beta = this.beta;
        return v < alpha ? ( alpha * v) / (v + beta * (alpha - v)) : 1.0D + (1.0D - alpha) * (v - 1.0D) /
                (1.0D - v - beta * (alpha - v));
    }

    public double alpha;

    public double beta;
}
