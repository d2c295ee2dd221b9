/*
 * Applies the owner's curve to the input and clamps the result to the owner's min and max; for
 * example, a curve output of 1.4 with min 0 and max 1 gives 1.
 */
package unnamed;

public final class ScaledFunction implements DoubleFunction {
    public final ScaleSource owner;

    public ScaledFunction(ScaleSource owner) {
        this.owner = owner;
    }

    @Override
    public double apply(double v) {
        ScaleSource source = this.owner;

        DoubleFunction curve = source.curve;
        double from = curve.apply(v);

        double min = source.min;
        double max = source.max;

        return MathUtils.clamp(from, min, max);
    }
}
