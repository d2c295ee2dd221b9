/*
 * Turns the offers result and the loyalty sections into the section list the offers screen shows.
 * The result is an empty placeholder, the combined offer sections, or error items built from the
 * failure.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.feature.offers.shared.sections.ISection
import ru.ralnotra.android.feature.offers.shared.sections.constructOffersItemsVOs

internal fun OrderingOffersViewModel.buildItems(
    offersResult: Result<List<OffersSection>>,
    loyaltySections: List<OffersSection>
) : List<ISection> {
    return when (offersResult) {
        is Result.Success<List<OffersSection>> -> {
            with(offersResult.data) {
                when {
                    // The placeholder appears only when both lists are empty; a single non-empty
                    // list is enough to render sections.
                    isEmpty() && loyaltySections.isEmpty() ->
                        listOf(OrderingOfferEmptyVO)
                    else -> {
                        val offersItemsVOs =
                            constructOrderingOffersItemsVOsWithThresholds()
                        val loyaltyOffersItemsVOs =
                            loyaltySections.constructOffersItemsVOs()
                        (offersItemsVOs + loyaltyOffersItemsVOs)
                            .toMutableList()
                            .also { list -> bigFestBanner.value?.let { list.add(0, it) } }
                    }
                }
            }
        }
        is Result.Error -> createErrorItems(offersResult.failure)
    }
}
