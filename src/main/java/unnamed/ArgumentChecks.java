/*
 * Holds a static helper that throws IllegalArgumentException with the value appended to the
 * message, and returns a new empty TreeMap from each get call.
 */
package unnamed;

import java.util.TreeMap;

public final class ArgumentChecks implements ValueSupplier3 {
    public static void throwIllegalArgument(int value, String message) {
        // For message "size: " and value 3, the exception text is "size: 3".
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalArgumentException(text);
    }

    @Override
    public Object get() {
        return new TreeMap<>();
    }
}
