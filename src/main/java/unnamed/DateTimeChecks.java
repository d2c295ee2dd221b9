/*
 * Two small helpers: one mixes a string's hash into a seed and scales it, the other throws a
 * DateTimeException.
 */
package unnamed;

import org.threeten.bp.DateTimeException;

public final class DateTimeChecks {

    public static int hashSeeded(int seed, int n, String s) {

        // For seed 1, n 31 and "a" (hash 97) the result is (1 + 97) * 31 = 3038; int overflow
        // wraps silently.
        int hash = s.hashCode();
        seed = seed + hash;
        seed = seed * n;
        return seed;
    }

    public static void throwDateTimeError(Object object, String s) {

        // The message is s followed by the object's string form, with no separator.
        s = new StringBuilder(s).append(object).toString();
        throw new DateTimeException(s);
    }
}
