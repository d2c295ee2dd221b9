package unnamed;

public final class HashCombiner {
    /**
     * Integer.hashCode returns the value itself, so (3 + 5) * 31 = 248. Large products wrap
     * silently.
     */
    public static int combineHash(final int currentHash, final int nextValue, final int multiplier) {
        return ((nextValue + Integer.hashCode(currentHash)) * multiplier);
    }

    /**
     * The same step for an object field (its hashCode; it must not be null): (hash +
     * value.hashCode()) * multiplier. The shrinker's ObjectHashMixer.mix, HashCodes.combineHash and
     * HashUtils.combine name this.
     */
    public static int combineHash(final Object value, final int hash, final int multiplier) {
        return ((hash + value.hashCode()) * multiplier);
    }
}
