package unnamed;

/**
 * Hash step of the generated hashCode methods (a data class folding one more string field in).
 */
public final class StringHashCombiner {
    /**
     * Adds the string's hash to the partial hash and multiplies by 31, so ("a" field after h)
     * gives (h + "a".hashCode()) * 31.
     */
    public static int combineHash(int hash, String value) {
        return (value.hashCode() + hash) * 31;
    }
}
