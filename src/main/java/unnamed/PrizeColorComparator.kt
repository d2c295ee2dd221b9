/*
 * Orders prizes by colour with compareValues, so null colours sort first; any argument that is not
 * a prize throws ClassCastException.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.MonopolyPrize

class PrizeColorComparator : Comparator<Any?>{
    override fun compare(p0: Any?, p1: Any?): Int {
        return compareValues(
            (p0 as MonopolyPrize).colour,
            (p1 as MonopolyPrize).colour
        )
    }
}
