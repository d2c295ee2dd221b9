package unnamed;

public final class ArgumentErrors {
   public static void throwIllegalArgument(Object first, Object second, Object third, Object fourth) {
      // Builds the message by plain string concatenation, so a null argument appears as "null",
      // and then always throws IllegalArgumentException.
      String message = "" + first + second + third + fourth;
      throw new IllegalArgumentException(message);
   }
}
