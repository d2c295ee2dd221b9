/*
 * Clamps a value into the range from min up to 1073741823, which is 2^30 - 1.
 */
package unnamed;

public final class IntBounds {

    public static int clamp(int value, int min) {
        if ((min <= 1073741823 ? 1 : 0) != 0) {
            return Math.min(Math.max(value, min), 1073741823);
        }
        // A min above that bound goes to reportInvalid, and 0 is returned if that call returns;
        // for example, clamp(5, 10) gives 10.
        ArgumentChecks.reportInvalid(MessageTemplates.format("min (%s) must be less than or equal to max (%s)", min, 1073741823));
        return 0;
    }
}
