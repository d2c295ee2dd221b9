/*
 * Static string helpers; fail concatenates message, first and second, e.g. ("x=", 1, 2) gives
 * "x=12", then throws an AssertionError.
 */
package unnamed;

public final class DebugUtils {
    public static String concatClassName(Class type, String prefix) {
        return prefix + type;
    }

    public static void fail(String message, Object first, Object second) {
        message += first;
        first = message + second;
        throw new AssertionError(first);
    }
}
