/*
 * Unchecked exception carrying only a message, with no cause or extra fields.
 */
package unnamed;

public final class ProcessingException
extends RuntimeException {
    public ProcessingException(String string) {
        super(string);
    }
}
