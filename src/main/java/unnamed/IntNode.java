/*
 * Immutable JSON tree node for a 32-bit int. It writes itself as a JSON number, reports the INT
 * token and number type, and converts to text and to wider integer and decimal types. Equality and
 * hashing depend only on the value, and a static table holds preallocated nodes for small values.
 */
package unnamed;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

public final class IntNode extends NumericValue {
   // Shared instances for the values -1 through 10.
   public static final IntNode[] cache = new IntNode[12];
   public final int value;

   static {
      for(int i = 0; i < 12; ++i) {
         // Index i holds i - 1, so cache[0] is -1 and cache[11] is 10.
         cache[i] = new IntNode(i + -1);
      }

   }

   public IntNode(int value) {
      this.value = value;
   }

   @Override
   public final void serialize(JsonGenerator generator, SerializerProvider provider) throws IOException {
      generator.writeNumber(this.value);
   }

   @Override
   public final JsonParser2.NumberType numberType() {
      return JsonParser2.NumberType.INT;
   }

   @Override
   public final ReadStatus asToken() {
      return ReadStatus.VALUE_NUMBER_INT;
   }

   @Override
   public final String asText() {
      int length = NumberStrings.smallIntStrings.length;
      int value = this.value;
      // Negative values always pass this check. Non-negative ones use the table only while they
      // are inside it, so 5 reads smallIntStrings[5].
      if (value < length) {
         if (value >= 0) {
            return NumberStrings.smallIntStrings[value];
         }
         // Maps -1 to index 0 and -3 to index 2, and falls through to Integer.toString when the
         // negative table is too short.
         int index = -value - 1;
         if (index < NumberStrings.smallNegativeIntStrings.length) {
            return NumberStrings.smallNegativeIntStrings[index];
         }
      }
      return Integer.toString(value);
   }

   @Override
   public final BigInteger bigIntegerValue() {
      return BigInteger.valueOf((long)this.value);
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         boolean result = false;
         if (o == null) {
            return false;
         } else {
            boolean isIntNode = o instanceof IntNode;
            result = false;
            if (isIntNode) {
               if (((IntNode)o).value == this.value) {
                  result = true;
               }

            }
            return result;
         }
      }
   }

   @Override
   public final BigDecimal decimalValue() {
      return BigDecimal.valueOf((long)this.value);
   }

   @Override
   public final double doubleValue() {
      return (double)this.value;
   }

   @Override
   public final int hashCode() {
      // Returning the value itself gives equal nodes equal hashes, which matches equals, since
      // equals accepts only other IntNode instances.
      return this.value;
   }

   @Override
   public final boolean isFractional() {
      return true;
   }

   @Override
   public final boolean isIntegral() {
      return true;
   }

   @Override
   public final Number numberValue() {
      return this.value;
   }

   @Override
   public final int asInt() {
      return this.value;
   }

   @Override
   public final long asLong() {
      return (long)this.value;
   }
}
