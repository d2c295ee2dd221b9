/*
 * Builds the loyalty spend list from the loyalty data and awards results, then emits it once to
 * the LiveData scope. When both results succeed, the list is a header, then the optional bonus
 * card, then either an awards header with one available or unavailable row per award, or an
 * empty-state row. Errors produce error rows.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.domain.loyalty.LoyaltyAward

internal suspend fun LiveDataScope<List<Any>>.loyaltyAwards(
    loyaltyDataWithAwards: LoyaltyDataWithAwards,
    bonusCard: BonusCard?
) {
    val loyaltyAwardData = loyaltyDataWithAwards.loyaltyData
    val loyaltyAwardsData = loyaltyDataWithAwards.loyaltyAwards
    val list = arrayListOf<Any>()
    when {
        loyaltyAwardData is Result.Success<*> && loyaltyAwardsData is Result.Success<*> -> {
            list += LoyaltySpendHeaderItem(awardData = loyaltyAwardData.data)

            bonusCard?.let {
                list += it
            }

            if (loyaltyAwardsData.data.isNotEmpty()) {
                list += LoyaltySpendHeaderItem2()
                loyaltyAwardsData.data.map { loyaltyDetail: LoyaltyAward ->
                    val item = when {
                        loyaltyDetail.isAvailable -> LoyaltyAvailableProductItem(loyaltyDetail)
                        else -> LoyaltyUnavailableProductItem(loyaltyDetail)
                    }

                    item
                }.let(list::addAll)
            } else {
                list += LoyaltySpendEmptyItem()
            }
        }
        // This branch is checked before the next one, so a data failure yields only its error row,
        // whatever the awards result.
        loyaltyAwardData is Result.Error -> list += IdentifiableListItem3(loyaltyAwardData.failure)
        loyaltyAwardData is Result.Success<*> && loyaltyAwardsData is Result.Error -> {
            list += LoyaltySpendHeaderItem(awardData = loyaltyAwardData.data)
            list += IdentifiableListItem3(loyaltyAwardsData.error)
        }
    }

    val list2 = list.toList()

    emit(list2)
}
