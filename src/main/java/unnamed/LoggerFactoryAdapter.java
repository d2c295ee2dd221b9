/*
 * An slf4j ILoggerFactory that gives back NopLogger.INSTANCE whatever name is asked.
 */
package unnamed;

import org.slf4j.ILoggerFactory;

public final class LoggerFactoryAdapter implements ILoggerFactory {
    /** Multiplies two pairs of floats packed into longs component by component. */
    public static final long multiplyPackedFloats(long first, long second) {
        float firstHigh = Float.intBitsToFloat((int) (first >> 32));
        float secondHigh = Float.intBitsToFloat((int) (second >> 32));
        float firstLow = Float.intBitsToFloat((int) (first & 0xffffffffL));
        float secondLow = Float.intBitsToFloat((int) (second & 0xffffffffL));
        // Masking keeps a negative low product from sign-extending over the high half; for pairs
        // (2, 3) and (4, 0.5), high then low, the result packs (8, 1.5).
        return ((long) Float.floatToRawIntBits(firstHigh * secondHigh) << 32 | (long) Float.floatToRawIntBits(firstLow * secondLow) & 0xffffffffL);
    }

    @Override
    public Logger getLogger(String s) {
        return NopLogger.INSTANCE;
    }
}
