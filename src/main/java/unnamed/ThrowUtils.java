/*
 * Small helpers that build a string and throw an IOException from code that does not declare it.
 */
package unnamed;

import java.io.IOException;

public final class ThrowUtils {
    public static String appendAndBuild(String str, StringBuilder sb, boolean z) {
        // The boolean goes in before str, e.g. ("x", an empty builder, true) gives "truex", and sb
        // keeps the appended text.
        sb.append(z);
        sb.append(str);
        return sb.toString();
    }

    public static void throwIoException(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable thrown) {
            // The throw only satisfies the compiler; rethrowUnchecked itself throws the original
            // IOException.
            throw rethrowUnchecked(thrown);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
