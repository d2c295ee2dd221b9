/*
 * Always throws IllegalArgumentException: the message is str followed by the three objects in
 * order, and th is the cause.
 */
package unnamed;

public final class ErrorThrower3 {
    public static void throwIllegalArgument(String str, Object obj, Object obj2, Object obj3, Throwable th) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString(), th);
    }
}
