/*
 * Merges two streams of offer sections into one flat OfferVO list. This handler reacts to the
 * receiving stream and joins its new sections with the latest sections held by the other stream.
 */
package ru.ralnotra.android.feature.ordering.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.feature.offers.shared.sections.OfferVO
import ru.ralnotra.android.feature.offers.shared.sections.toOfferVO

class CombineSectionsWithSource(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val thisApply: MediatorLiveData<List<OfferVO>>,
    private val source: LiveData<List<OffersSection>>
) : (List<OffersSection>) -> Unit {
    /**
     * Counts this emission, then waits until the other counter is non-negative before reading the
     * other value with !!.
     */
    override fun invoke(value: List<OffersSection>) {
        ++version.element
        if (sourceVersion.element < 0) {
            return
        }

        // New sections come first and the stored ones follow. Sections with null offers add
        // nothing, and every OfferVO is bound to RESTAURANT with its section's id as parent.
        thisApply.value = (value.flatMap { section ->
                section.offers.orEmpty().map { offer -> offer to section }
            } +
                source.value!!
                    .flatMap { it.offers.orEmpty().map { offer -> offer to it } })
            .map { (offer, section) ->
                offer.toOfferVO(
                    bindType = BoundData.BindType.RESTAURANT,
                    parentId = section.id
                )
            }
    }
}
