/*
 * Unchecked exception carrying a message, a cause or both, so callers need not declare it.
 */
package unnamed;

public class AppRuntimeException extends RuntimeException {
   public AppRuntimeException(String message) {
      super(message);
   }

   public AppRuntimeException(String message, Throwable cause) {
      super(message, cause);
   }

   public AppRuntimeException(Throwable cause) {
      super(cause);
   }
}
