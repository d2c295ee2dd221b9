/*
 * Exception type that passes a Closeable and a message straight to MappingException.
 */
package unnamed;

import java.io.Closeable;

public final class CloseableIoException extends MappingException {
    public CloseableIoException(Closeable closeableResult, String errorMessage) {
        super(closeableResult, errorMessage);
    }
}
