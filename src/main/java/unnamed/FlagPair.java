/*
 * Immutable pair of boolean flags, with shared constants for the both-set and neither-set cases so
 * callers can reuse those instances.
 */
package unnamed;

public final class FlagPair {
    public static final FlagPair BOTH = new FlagPair(true, true);
    public static final FlagPair NONE = new FlagPair(false, false);
    public final boolean firstFlag;
    public final boolean secondFlag;

    public FlagPair(boolean firstFlag, boolean secondFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
