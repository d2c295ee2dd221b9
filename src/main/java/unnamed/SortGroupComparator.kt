/*
 * Orders CityVO values ascending by sortGroup using compareValues, which ranks null first.
 */
package unnamed
import ru.ralnotra.android.feature.cities.CityVO

class SortGroupComparator : Comparator<CityVO> {

    override fun compare(o1: CityVO, o2: CityVO): Int {
        return compareValues(o1.sortGroup, o2.sortGroup)
    }
}
