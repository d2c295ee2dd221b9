/*
 * Returns the set of int arrays produced by EmojiConsistencyLoader.loadEmojiConsistencySet.
 */
package unnamed;

import java.util.Set;

public final class IntArraySets {
    public static Set<int[]> intArraySet() {
        return EmojiConsistencyLoader.loadEmojiConsistencySet();
    }
}
