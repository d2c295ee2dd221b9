/*
 * Base for number elements. Its kind is fixed to NUMBER and isUnsigned defaults to false, while
 * subclasses supply the int and long values and the integral and fractional answers.
 */
package unnamed;

public abstract class NumericValue extends AbstractSerializableElement {
   public abstract int asInt();

   public abstract long asLong();

   @Override
   public final ElementKind getKind() {
      return ElementKind.NUMBER;
   }

   public boolean isUnsigned() {
      return false;
   }

   public abstract boolean isIntegral();

   public abstract boolean isFractional();
}
