/*
 * Orders Offers by secondsLeft ascending, counting a null as 0; for example, 5, null, 3 sorts to
 * null, 3, 5.
 */
package unnamed

import java.util.Comparator
import ru.ralnotra.android.common.model.offers.Offer

class OfferTimeComparator<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val aTime = (a as Offer).secondsLeft
        val aTime2 = aTime ?: 0L
        val bTime = (b as Offer).secondsLeft
        val b2 = bTime ?: 0L
        return compareValues(aTime2, b2)
    }
}
