/*
 * Maps a small integer code to a fixed long duration, and builds an IOException whose message is
 * str followed by obj.
 */
package unnamed;

import java.io.IOException;

public final class ExpiryUtils {
    public static long expiryMillisFor(int i) {
        // Only codes 1 to 6 are accepted, and any other code throws a NullPointerException;
        // 86,400,000 is 24×60×60×1000, and codes 4 to 6 return two, three and four times that.
        switch (i) {
            case 1:
                return 0L;
            case 2:
                return 20000L;
            case 3:
                return 86400000L;
            case 4:
                return 172800000L;
            case 5:
                return 259200000L;
            case 6:
                return 345600000L;
            default:
                throw null;
        }
    }

    public static void throwIOException(Object obj, String str) throws IOException {
        throw new IOException(str + obj);
    }
}
