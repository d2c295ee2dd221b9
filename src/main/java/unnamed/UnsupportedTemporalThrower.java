/*
 * Always throws UnsupportedTemporalTypeException, with a message made of str followed by obj's
 * string form.
 */
package unnamed;

import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

public final class UnsupportedTemporalThrower {
    public static void throwUnsupported(Object obj, String str) {
        throw new UnsupportedTemporalTypeException(new StringBuilder(str).append(obj).toString());
    }
}
