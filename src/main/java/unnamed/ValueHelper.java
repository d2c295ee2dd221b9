/*
 * Two static helpers: one appends to a StringBuilder and returns its text, and the other sums
 * three ints.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfx;

public final class ValueHelper {
    /**
     * Appends the float and then the delimiter, and returns the builder's whole text, not only the
     * appended part; for example, "a" with 1.5 and ';' gives "a1.5;".
     */
    public static String appendFloatAndChar(StringBuilder builder, float f, char delimiter) {
        builder.append(f);
        builder.append(delimiter);
        return builder.toString();
    }

    public static int sumWithSizes(int a, int b, int c) {
        // Adds b and c to the value that zzfx.zzy returns for a.
        return zzfx.zzy(a) + b + c;
    }
}
