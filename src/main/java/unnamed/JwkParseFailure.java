/*
 * Concrete JwkParseException with one constructor that takes only a message and one that also
 * takes a cause.
 */
package unnamed;

public final class JwkParseFailure extends JwkParseException {
   public JwkParseFailure(String message) {
      super(message);
   }

   public JwkParseFailure(String message, Throwable cause) {
      super(message, cause);
   }
}
