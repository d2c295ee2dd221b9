/*
 * Concatenates a prefix with the string forms of three values and always throws
 * IllegalStateException with that message.
 */
package unnamed;

public final class ErrorReporter {
    public static void throwWithMessage(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new IllegalStateException(sb.toString().toString());
    }
}
