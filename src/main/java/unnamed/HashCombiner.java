package unnamed;

public final class HashCombiner {
    /**
     * Integer.hashCode returns the value itself, so (3 + 5) * 31 = 248. Large products wrap
     * silently.
     */
    public static int combineHash(final int currentHash, final int nextValue, final int multiplier) {
        return ((nextValue + Integer.hashCode(currentHash)) * multiplier);
    }
}
