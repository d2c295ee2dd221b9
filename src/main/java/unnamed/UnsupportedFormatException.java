/*
 * A FormatException subtype that carries only a message, so callers can catch this case apart from
 * other format errors.
 */
package unnamed;

public final class UnsupportedFormatException extends FormatException {
    public UnsupportedFormatException(String str) {
        super(str);
    }
}
