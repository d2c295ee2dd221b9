/*
 * Orders groups by ascending sort with missing sort values last, for example 3, 7, null.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.PrizeGroupDto

class PrizeGroupComparator : Comparator<PrizeGroupDto> {

	override fun compare(firstGroup: PrizeGroupDto, secondGroup: PrizeGroupDto): Int {
		val firstSort = firstGroup.sort ?: Int.MAX_VALUE
		val secondSort = secondGroup.sort ?: Int.MAX_VALUE
		return firstSort.compareTo(secondSort)
	}
}
