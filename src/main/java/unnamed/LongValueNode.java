/*
 * JSON tree node that holds one long. It reports itself as an integer number token of type LONG
 * and converts to int, text, BigInteger, BigDecimal, double and a boxed Long. Serialization writes
 * the raw long through the generator, and equality and hashing depend only on the value.
 */
package unnamed;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Numeric node that contains simple 64-bit integer values.
 */
public final class LongValueNode extends NumericValue
{
    public final long value;

    public LongValueNode(long v) { value = v; }

    @Override
    public final void serialize(JsonGenerator g, SerializerProvider ctxt)
            throws IOException
    {
        g.writeNumber(value);
    }

    @Override
    public final JsonParser2.NumberType getNumberType() { return JsonParser2.NumberType.LONG; }

    @Override
    public final ReadStatus getToken() {
        return ReadStatus.VALUE_NUMBER_INT;
    }

    // True when the value fits in an int.
    @Override
    public final boolean isIntegral() {
       // For example, 2147483647 gives true, while 2147483648 gives false.
       return (value >= -2147483648L) && (value <= 2147483647L);
    }

    @Override public final boolean isFractional() { return true; }

    /**
     * The narrowing cast keeps only the low 32 bits, so 4294967297 becomes 1.
     */
    @Override
    public final int asInt() { return (int) value; }

    @Override
    public final long asLong() { return value; }

    @Override
    public final String asText() {
        long v = this.value;
        // Inside the int range, the cached string tables are tried first. Outside it,
        // Long.toString formats the value.
        if (v <= 2147483647L && v >= -2147483648L) {
            int i = (int) v;
            // cached strings for small values
            String[] smallInts = NumberStrings.SMALL_INT_STRINGS;
            // Non-negative values index the cached table directly. Any negative value also passes
            // this check, and -i - 1 maps -1 to index 0, -2 to index 1, and so on.
            if (i < smallInts.length) {
                if (i >= 0) {
                    return smallInts[i];
                }
                int negIndex = -i - 1;
                String[] negativeInts = NumberStrings.NEGATIVE_INT_STRINGS;
                if (negIndex < negativeInts.length) {
                    return negativeInts[negIndex];
                }
            }
            // Used for values that neither cache covers, such as large ints or negatives past the
            // negative table.
            return Integer.toString(i);
        }
        return Long.toString(v);
    }

    @Override
    public final BigInteger bigIntegerValue() {
     return BigInteger.valueOf(value);
    }

    @Override
    public final BigDecimal decimalValue() {
        return BigDecimal.valueOf(value);
    }

    @Override
    public final double doubleValue() { return (double) value; }

    @Override
    public final Number numberValue() { return Long.valueOf(value); }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
            return true;
        if (o == null)
            return false;
        if (o instanceof LongValueNode) {
            return ((LongValueNode) o).value == this.value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XORs the low and high 32-bit halves. The arithmetic shift carries the sign bits, so -1
        // gives -1 ^ -1 = 0.
        return (int) value ^ (int) (value >> 32);
    }
}
