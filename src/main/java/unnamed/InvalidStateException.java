/*
 * IllegalStateException subtype that carries only a message string, nothing else.
 */
package unnamed;

public final class InvalidStateException
extends IllegalStateException {
    public InvalidStateException(String string) {
        super(string);
    }
}
