/*
 * Static helpers: a hash mixer over a list, and a stub that always throws.
 */
package unnamed;

import java.util.List;

public final class HashUtils {
    /**
     * With seed 1, multiplier 31 and an empty list (whose hash is 1), the result is (1 + 1) * 31 =
     * 62.
     */
    public static int combineHash(int seed, int multiplier, List list) {
        return (list.hashCode() + seed) * multiplier;
    }

    public static void unsupported() {
        throw new kotlin.NotImplementedError();
    }

}
