/*
 * Checked exception for a failed decode, carrying a message and optionally the underlying cause.
 */
package unnamed;

public final class DecodingException extends Exception {

  public DecodingException(String str) {
    super(str);
  }

  public DecodingException(String str, Throwable unused) {
    super(str, unused);
  }
}
