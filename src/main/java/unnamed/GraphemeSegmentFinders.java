/*
 * Builds an Android GraphemeClusterSegmentFinder over the given text, measured with the given
 * paint.
 */
package unnamed;

import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;

public final class GraphemeSegmentFinders {
    public static GraphemeClusterSegmentFinder create(CharSequence sequence, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(sequence, paint);
    }
}
