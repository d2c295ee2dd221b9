/*
 * Computes i·i2/i3 + i4, multiplying before dividing so truncation happens once.
 */
package unnamed;

public final class ScaleUtils {
    public static int scaleWithOffset(int i, int i2, int i3, int i4) {
        return ((i2 * i) / i3) + i4;
    }
}
