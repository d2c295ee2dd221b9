package unnamed;

public final class ScaledDoubleOperator implements DoubleTransform {
    public final TransferRange range;

    public ScaledDoubleOperator(TransferRange range) {
        this.range = range;
    }

    /**
     * Example: with min 0 and max 1, an input of 1.7 reaches the transfer function as 1.0.
     */
    @Override
    public final double apply(double d) {
        TransferRange range = this.range;
        // Clamp the input into [min, max] before applying the transfer function
        return range.transfer.apply(RangeUtils.clamp(d, range.min, range.max));
    }
}
