/*
 * Turns the latest OfferVO list held in a paired source back into Offer models each time new
 * sections arrive.
 */
package ru.ralnotra.android.feature.ordering.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.feature.offers.shared.sections.OfferVO

class FilterOffersBySource(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val thisApply: MediatorLiveData<List<Offer>>,
    private val source: LiveData<Pair<*, List<OfferVO>>>
) : (List<OffersSection>) -> Unit {
    /**
     * Counts this emission and stays silent while the other counter is negative.
     */
    override fun invoke(value: List<OffersSection>) {
        ++version.element
        if (sourceVersion.element < 0) {
            return
        }

        val allOffers = value.flatMap { it.offers.orEmpty() }

        // Matches by id against the new sections: unmatched VOs are skipped, and duplicate VOs
        // produce duplicate offers.
        thisApply.value = source.value!!.second.mapNotNull { offerVO ->
            allOffers.firstOrNull { it.id == offerVO.id }
        }
    }
}
