/*
 * Appends one character to a string; for example, "ab" and 'c' give "abc".
 */
package unnamed;

public final class Strings {
   public static String appendChar(String value, char c) {
      return new StringBuilder(value).append(c).toString();
   }
}
