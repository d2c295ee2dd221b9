/*
 * Always throws IllegalArgumentException, for example "Length too large: 12 > 10".
 */
package unnamed;

public final class LengthValidator {
  public static void throwLengthTooLarge(int length, int bound) {
    String message = "Length too large: " + length + " > " + bound;
    throw new IllegalArgumentException(message);
  }
}
