/*
 * Holds two shared zero-length int arrays for callers needing an empty array.
 */
package unnamed;

public final class EmptyIntArrays {
    public static final int[] EMPTY_INTS = new int[0];
    public static final int[] EMPTY_INTS_ALT = new int[0];
}
