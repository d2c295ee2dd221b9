/*
 * Merges two streams of offer sections into one flat OfferVO list on a MediatorLiveData. This
 * handler fires when new sections arrive and pairs them with the latest value of the other stream.
 */
package ru.ralnotra.android.feature.ordering.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.feature.offers.shared.sections.OfferVO
import ru.ralnotra.android.feature.offers.shared.sections.toOfferVO

class CombineSectionsWithCombineWith(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val thisApply: MediatorLiveData<List<OfferVO>>,
    private val thisCombineWith: LiveData<List<OffersSection>>
) : (List<OffersSection>) -> Unit {
    /**
     * Bumps its own counter first, then publishes only when the other counter is non-negative. By
     * then the other stream's value, read with !!, must already be set.
     */
    override fun invoke(value: List<OffersSection>) {
        ++sourceVersion.element
        if (version.element < 0) {
            return
        }

        // Stored sections go before the new ones, and each offer keeps its own section id. For
        // example, S1[a,b] and S2[c] give a and b with S1.id, then c with S2.id.
        thisApply.value = (thisCombineWith.value!!
            .flatMap { section -> section.offers.orEmpty().map { offer -> offer to section } } +
                value.flatMap { section ->
                    section.offers.orEmpty().map { offer -> offer to section }
                })
            .map { (offer, section) ->
                offer.toOfferVO(
                    bindType = BoundData.BindType.RESTAURANT,
                    parentId = section.id
                )
            }
    }
}
