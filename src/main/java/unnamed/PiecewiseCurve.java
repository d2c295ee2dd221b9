/*
 * Maps a value through a two-segment curve whose seven parameters come from a SplineCurve: a power
 * segment at and above a cutoff, and a linear one below it.
 */
package unnamed;

public final class PiecewiseCurve implements tv4 {
    public final SplineCurve parameters;

    public PiecewiseCurve(final SplineCurve parameters) {
        this.parameters = parameters;
    }

    @Override
    public final double b(final double value) {
        final SplineCurve parameters = this.parameters;
        final double scale = parameters.scale;
        final double offset = parameters.offset;
        final double slope = parameters.slope;
        final double threshold = parameters.threshold;
        final double shift = parameters.shift;
        final double linearOffset = parameters.linearOffset;
        final double exponent = parameters.exponent;
        // Power segment above the threshold, linear segment below it.
        if (value >= threshold * slope) {
            // For example, exponent 2, shift 0, offset 0, scale 1 and value 4 give sqrt(4) = 2.
            return (Math.pow(value - shift, 1.0 / exponent) - offset) / scale;
        }
        return (value - linearOffset) / slope;
    }
}
