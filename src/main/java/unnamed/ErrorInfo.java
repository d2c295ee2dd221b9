/*
 * Immutable pairing of an integer code and a message, both fixed at construction.
 */
package unnamed;

public final class ErrorInfo {
    public final int code;
    public final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
