/*
 * Builds the message from the text followed by the value and throws it as an AssertionError.
 */
package unnamed;

public final class AssertionHelper {
    public static void failWithMessage(Object value, String message) {
        final StringBuilder sb = new StringBuilder();
        sb.append(message);
        sb.append(value);
        throw new AssertionError(sb.toString());
    }
}
