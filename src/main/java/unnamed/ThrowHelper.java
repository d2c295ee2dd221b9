/*
 * Always throws a RuntimeException whose message is str followed by obj, with th as the cause.
 */
package unnamed;

public final class ThrowHelper {
    public static void throwWithMessage(Object obj, String str, Throwable th) {
        throw new RuntimeException(str + obj, th);
    }
}
