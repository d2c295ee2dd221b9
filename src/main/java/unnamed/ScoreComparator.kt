/*
 * Orders ScoreRanking entries by ascending score; arguments of other types fail the cast.
 */
package unnamed

import java.util.Comparator

class ScoreComparator<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        return compareValues((a as ScoreRanking.Entry).score, (b as ScoreRanking.Entry).score)
    }
}
