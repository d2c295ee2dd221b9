/*
 * Unchecked exception that carries only a message, with no cause.
 */
package unnamed;

public final class IllegalStateWrapper extends RuntimeException {
    public IllegalStateWrapper(String str) {
        super(str);
    }
}
