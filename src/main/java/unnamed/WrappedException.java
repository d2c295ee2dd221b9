/*
 * Exception type whose three constructors forward a message, a cause or both to
 * AppRuntimeException.
 */
package unnamed;

public final class WrappedException extends AppRuntimeException {
    public WrappedException(String message) {
        super(message);
    }

    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }

    public WrappedException(Throwable cause) {
        super(cause);
    }
}
