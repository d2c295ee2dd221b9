/*
 * Static helpers that always throw: a RuntimeException with the message, or an
 * IllegalStateException with the text followed by both values.
 */
package unnamed;

public final class Errors {
    public static void fail(String str) {
        throw new RuntimeException(str);
    }

    public static void failWithValues(String str, Object obj, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }
}
