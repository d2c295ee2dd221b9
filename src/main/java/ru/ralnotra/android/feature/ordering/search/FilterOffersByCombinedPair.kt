/*
 * Maps a pair whose second element is a list of OfferVO back to Offer models, looking them up in
 * the latest sections of the other stream.
 */
package ru.ralnotra.android.feature.ordering.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.feature.offers.shared.sections.OfferVO

class FilterOffersByCombinedPair(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val thisApply: MediatorLiveData<List<Offer>>,
    private val thisCombineWith: LiveData<List<OffersSection>>
) : (Pair<*, List<OfferVO>>) -> Unit {
    /**
     * Updates only after the other counter becomes non-negative.
     */
    override fun invoke(value: Pair<*, List<OfferVO>>) {
        ++sourceVersion.element
        if (version.element < 0) {
            return
        }

        val allOffers = thisCombineWith.value!!.flatMap { it.offers.orEmpty() }

        // Output keeps the order of the VO list. A VO with no matching id is dropped, and when
        // several offers share an id the first one found wins.
        thisApply.value = value.second.mapNotNull { offerVO ->
            allOffers.firstOrNull { it.id == offerVO.id }
        }
    }
}
