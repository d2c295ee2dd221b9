/*
 * Always throws a DateTimeException whose message is str followed by obj.
 */
package unnamed;

import org.threeten.bp.DateTimeException;

public final class DateTimeErrors {
    public static void throwWithMessage(Object obj, String str) {
        throw new DateTimeException(str + obj);
    }
}
