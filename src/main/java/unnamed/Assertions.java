/*
 * Static helpers that always throw: an IllegalArgumentException built from a value's text, or an
 * AssertionError whose text is the message followed by the value.
 */
package unnamed;

public final class Assertions {

   public static void throwIllegalArgument(Object value) {
      throw new IllegalArgumentException(value.toString());
   }

   public static void throwAssertion(Object value, String message) {
      // The message comes first, then the value; for example "bad: " and 5 give "bad: 5".
      String str = new StringBuilder(message).append(value).toString();
      throw new AssertionError(str);
   }
}
