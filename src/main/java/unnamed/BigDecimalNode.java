/*
 * Wraps a BigDecimal as a numeric tree node that writes itself as a JSON number and answers
 * numeric queries by converting the wrapped value. Node equality uses numeric value rather than
 * representation, and hashing goes through the double value so that the two agree.
 */
package unnamed;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

public final class BigDecimalNode extends NumericValue {
    /**
     * Shared node for zero, so callers need not allocate one for each zero.
     */
    public static final BigDecimalNode ZERO = new BigDecimalNode(BigDecimal.ZERO);

    public final BigDecimal _value;
    public static final BigDecimal MIN_INT_VALUE = BigDecimal.valueOf(Integer.MIN_VALUE);
    public final static BigDecimal MAX_INT_VALUE = BigDecimal.valueOf(Integer.MAX_VALUE);
    public final static BigDecimal MIN_LONG_VALUE = BigDecimal.valueOf(Long.MIN_VALUE);
    public final static BigDecimal MAX_LONG_VALUE = BigDecimal.valueOf(Long.MAX_VALUE);

    public BigDecimalNode(BigDecimal v) {
        _value = v;
    }

    @Override
    public final void serialize(JsonOutput g, SerializerScope ctxt)
            throws IOException {
        g.writeNumber(_value);
    }

    @Override
    public JsonParser2.NumberType numberType() {
        return JsonParser2.NumberType.BIG_DECIMAL;
    }

    @Override
    public ReadStatus readStatus() {
        // Reported as a float token even when the value has no fractional digits.
        return ReadStatus.VALUE_NUMBER_FLOAT;
    }

    @Override
    public BigDecimal decimalValue() {
        return _value;
    }

    @Override
    public BigInteger bigIntegerValue() {
        // Drops any fractional part, so 2.7 gives 2 and -2.7 gives -2.
        return _value.toBigInteger();
    }

    @Override
    public String asText() {
        return _value.toString();
    }

    @Override
    public double doubleValue() {
        return _value.doubleValue();
    }

    @Override
    public Number numberValue() {
        return _value;
    }

    @Override
    public boolean isIntegral() {
        // True when the value lies within the int range.
        return _value.compareTo(MIN_INT_VALUE) >= 0 && _value.compareTo(MAX_INT_VALUE) <= 0;
    }

    @Override
    public boolean isFractional() {
        // True when the value lies within the long range.
        return _value.compareTo(MIN_LONG_VALUE) >= 0 && _value.compareTo(MAX_LONG_VALUE) <= 0;
    }

    @Override
    public int asInt() {
        // BigDecimal.intValue discards the fraction and, when the value is out of int range, keeps
        // only the low 32 bits.
        return _value.intValue();
    }

    @Override
    public long asLong() {
        return _value.longValue();
    }

    @Override
    public int hashCode() {
        // Numerically equal values with different scales, such as 1.0 and 1.00, give the same
        // double and so the same hash, which keeps hashCode consistent with the compareTo-based
        // equals.
        return Double.valueOf(_value.doubleValue()).hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o == null)
            return false;
        if (o instanceof BigDecimalNode) {
            BigDecimalNode otherNode = (BigDecimalNode) o;
            // We have to use compareTo() instead of equals(), as equals() would also require scale() to be the same.
            return otherNode._value.compareTo(_value) == 0;
        }
        return false;
    }
}
