/*
 * Helper that appends two values to a caller's builder and then always throws an
 * IllegalArgumentException with the combined text.
 */
package unnamed;

public final class ExceptionThrower {
   /**
    * Never returns normally, and the caller's builder is left holding the appended text.
    */
   public static void appendAndThrow(StringBuilder builder, Object first, Object second) {
      builder.append(first);
      builder.append(second);
      String message = builder.toString();
      throw new IllegalArgumentException(message.toString());
   }
}
