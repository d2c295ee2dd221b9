/*
 * Turns Monopoly content into prize groups sorted by their sort value and emits them on the
 * LiveData scope.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto

internal suspend fun LiveDataScope<List<PrizeGroup>>.onCurrentMonopolyAssetsReceived(
	monopolyContent: MonopolyContentDto
) {
	val localPrizeGroups = monopolyContent.productGroups
	val localPrizes = monopolyContent.prizesInfo
	// Missing groups or prizes give an empty list, not an error.
	if (localPrizeGroups == null || localPrizes == null) {
		emit(emptyList())
		return
	}
	// Groups without a title or logo, or without a non-null prize id, are dropped; ids with no
	// matching prize, prizeId or image are skipped, so a group can still come out with an empty
	// prize list.
	val result = localPrizeGroups.filterNotNull().sortedWith(PrizeGroupComparator()).mapNotNull { group ->
		if (group.title == null || group.logoUrl == null) {
			return@mapNotNull null
		}
		val groupPrizeIds = group.prizeIds
		if (groupPrizeIds.isNullOrEmpty() || groupPrizeIds.filterNotNull().isEmpty()) {
			return@mapNotNull null
		}
		val prizeList = groupPrizeIds.filterNotNull().mapNotNull { prizeId ->
			val prize = localPrizes.firstOrNull { prizeInfo -> prizeInfo?.prizeId == prizeId }
				?: return@mapNotNull null
			val id = prize.prizeId ?: return@mapNotNull null
			PrizeItem(
				prizeId = id,
				quantity = prize.quantity,
				imageUrl = prize.imageUrl ?: return@mapNotNull null
			)
		}
		PrizeGroup(
			title = group.title!!,
			imageUrl = group.logoUrl!!,
			prizeItems = prizeList
		)
	}
	emit(result)
}
