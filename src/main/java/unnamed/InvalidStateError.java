/*
 * IllegalStateException subtype that only passes its message to the superclass.
 */
package unnamed;

public final class InvalidStateError extends IllegalStateException {
    public InvalidStateError(String str) {
        super(str);
    }
}
