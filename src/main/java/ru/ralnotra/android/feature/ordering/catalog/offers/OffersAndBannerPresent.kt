/*
 * True only when the offer list is non-empty and the bound data exists with non-null data.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers

import kotlin.Pair
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.Offer

internal object OffersAndBannerPresent : (Pair<List<Offer>, BoundData<String>?>) -> Boolean {
    override fun invoke(pair: Pair<List<Offer>, BoundData<String>?>) =
        pair.first.isNotEmpty() && pair.second?.data != null
}
