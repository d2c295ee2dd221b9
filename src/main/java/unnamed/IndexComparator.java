/*
 * Orders WavePoints by ascending index; Integer.compare avoids overflow from subtracting the
 * indexes.
 */
package unnamed;

import java.util.Comparator;

public final class IndexComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return Integer.compare(((WaveKeyFrame.WavePoint) t).index, ((WaveKeyFrame.WavePoint) t2).index);
    }
}
