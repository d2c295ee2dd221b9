/*
 * A numeric tree node that holds one float and answers every numeric view of it, such as text,
 * int, long, double, BigInteger, BigDecimal and token kind. Values are widened or converted on
 * each call, so precision is lost only where a narrowing cast or a float-to-decimal conversion
 * takes place.
 */
package unnamed;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

// Float numeric leaf.
public final class FloatNode extends NumericValue {

    public final float _value;


    public FloatNode(float f) {
        super();
        this._value = f;
    }


    @Override
    public final String asText() {
        String ignored = NumberStrings.DEFAULT;
        return Float.toString(this._value);
    }


    @Override
    public final ParserTypes.NumberKind numberType() {
        return ParserTypes.NumberKind.FLOAT;
    }


    @Override
    public final ReadStatus asToken() {
        return ReadStatus.VALUE_NUMBER_FLOAT;
    }


    @Override
    public final BigInteger bigIntegerValue() {
        // Any fractional part is dropped, so 2.9f gives 2. NaN and infinite values throw
        // NumberFormatException, because decimalValue cannot represent them.
        return decimalValue().toBigInteger();
    }


    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof FloatNode) {
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // the == operator.
            return Float.compare(this._value, ((FloatNode) obj)._value) == 0;
        }
        return false;
    }


    @Override
    public final BigDecimal decimalValue() {
        // The float is first widened to double, so 0.1f becomes 0.10000000149011612 and not 0.1.
        return BigDecimal.valueOf(this._value);
    }


    @Override
    public final double doubleValue() {
        return this._value;
    }


    @Override
    public final int hashCode() {
        // Hashing uses the same bit pattern that Float.compare distinguishes, which keeps hashCode
        // consistent with equals, including for NaN and -0.0f.
        return Float.floatToIntBits(this._value);
    }


    // Whether the value lies within the int range.
    @Override
    public final boolean canConvertToInt() {
        float f = this._value;
        // Both bounds are inclusive. NaN fails both comparisons, so it reports false.
        return f >= -2.1474836E9f && f <= 2.1474836E9f;
    }


    // Whether the value lies within the long range.
    @Override
    public final boolean canConvertToLong() {
        float f = this._value;
        return f >= -9.223372E18f && f <= 9.223372E18f;
    }


    @Override
    public final int asInt() {
        // A Java float-to-int cast truncates toward zero, maps NaN to 0 and clamps values outside
        // the int range to Integer.MIN_VALUE or Integer.MAX_VALUE.
        return (int) this._value;
    }


    @Override
    public final boolean isNaN() {
        float f = this._value;
        // Infinite values also count as NaN here.
        return Float.isNaN(f) || Float.isInfinite(f);
    }


    @Override
    public final long asLong() {
        return (long) this._value;
    }


    @Override
    public final Number numberValue() {
        return Float.valueOf(this._value);
    }


    @Override
    public final void serialize(TokenWriter tokenWriter, SerializerContext serializerContext) throws IOException {
        tokenWriter.writeNumber(this._value);
    }
}
