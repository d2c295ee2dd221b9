/*
 * IllegalArgumentException with one preallocated shared instance, EMPTY_SESSION, whose message
 * reports empty session-id data.
 */
package unnamed;

public final class EmptySessionIdException extends IllegalArgumentException {
    public static final EmptySessionIdException EMPTY_SESSION = new EmptySessionIdException("SessionId data is empty");

    public EmptySessionIdException(String message) {
        super(message);
    }
}
