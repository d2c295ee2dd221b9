/*
 * Flattens a list of offer sections into display items, merging offers that a threshold collector
 * aggregated into one card. Each collector scans all sections; if none finds anything, the plain
 * constructOffersItemsVOs path is used. Otherwise each chapter's offers are walked in order. The
 * offer at a Success result's aggregation position becomes a ThresholdOffersVO, any other offer
 * listed in a Success result is dropped, and the rest become offer VOs. A chapter header goes
 * before the chapter's items unless initizalizedAsCard is set.
 */
package ru.ralnotra.android.feature.offers.shared.thresholds

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.ui.QuantityResourceString
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.domain.offers.AggregationResult
import ru.ralnotra.android.domain.offers.ThresholdOffersAggregationCollector
import ru.ralnotra.android.feature.offers.shared.R
import ru.ralnotra.android.feature.offers.shared.sections.ISection
import ru.ralnotra.android.feature.offers.shared.sections.ThresholdOffersVO
import ru.ralnotra.android.feature.offers.shared.sections.constructOffersItemsVOs
import ru.ralnotra.android.feature.offers.shared.sections.toChapterSectionVO
import ru.ralnotra.android.feature.offers.shared.sections.toOfferVO

fun List<OffersSection>.constructOffersItemsVOsWithThresholds(
    bindType: BoundData.BindType = BoundData.BindType.RESTAURANT,
    initizalizedAsCard: Boolean = false,
    vararg aggregationCollectors: ThresholdOffersAggregationCollector
): List<ISection> {
    if (aggregationCollectors.isEmpty()) {
        return constructOffersItemsVOs(
            bindType = bindType,
            skipChapters = initizalizedAsCard
        )
    }

    // Every collector receives the complete section list, and the results keep the collectors'
    // order.
    val aggregationResults = aggregationCollectors.map { it.collect(sections = this) }
    // The plain path is taken only when every result is NothingToAggregate; a single other result
    // switches to the aggregating path.
    val isNothingToAggregateEverywhere = aggregationResults.all {
        it is AggregationResult.NothingToAggregate
    }

    if (aggregationResults.isEmpty() || isNothingToAggregateEverywhere) {
        return constructOffersItemsVOs(
            bindType = bindType,
            skipChapters = initizalizedAsCard
        )
    }

    // Results of any kind other than Success play no further part.
    val successAggregationResults = aggregationResults.filterIsInstance<AggregationResult.Success>()
    val items = mutableListOf<ISection>()

    // start marks where this chapter's items begin, so the header can be inserted in front of them
    // once they are known.
    this.forEach { chapter ->
        val start = items.size
        // Every section must carry a non-null offers list here; the !! throws otherwise.
        val offers = chapter.offers!!
        offers.forEach { offer ->
            val successAggregationResult = successAggregationResults.firstOrNull { result ->
                result.aggregationPosition.offer.id == offer.id &&
                        result.aggregationPosition.section.id == chapter.id
            }

            // The anchor check comes before the skip check, so the anchor offer yields the card
            // even though it is also listed in that result's offers. If several results share an
            // anchor, only the first is used.
            if (successAggregationResult != null) {
                items.add(
                    constructThresholdOffersCard(
                        successOffers = successAggregationResult.offers,
                        chapterId = successAggregationResult.aggregationPosition.section.id
                    )
                )
            } else {
                // Offers absorbed into any Success result are left out wherever they appear,
                // because the card already stands for them.
                val isNeedToSkip = successAggregationResults.any { result ->
                    result.offers.any { it.id == offer.id }
                }

                if (!isNeedToSkip) {
                    items.add(
                        offer.toOfferVO(
                            bindType = bindType,
                            sectionId = chapter.id
                        )
                    )
                }
            }
        }

        // If every offer in a chapter was absorbed, items.size still equals start, so no header is
        // added and the empty chapter disappears.
        if (!initizalizedAsCard && items.size != start) {
            items.add(index = start, element = chapter.toChapterSectionVO())
        }
    }

    return items
}

/**
 * successOffers must not be empty, because minBy throws on an empty list.
 */
private fun constructThresholdOffersCard(
    successOffers: List<Offer>,
    chapterId: String
): ThresholdOffersVO {
    // recalculate the threshold value
    val thresholdOffer = successOffers.minBy { it.orderingThreshold }
    // The lowest threshold serves as both the plural quantity and the format argument. For
    // example, thresholds 5 and 3 give a title built from 3.
    val threshold = thresholdOffer.orderingThreshold.toInt()

    // recalculate the image
    val image = thresholdOffer.image ?: successOffers.firstOrNull { it.image != null }?.image

    // recalculate availability message
    val firstThresholdOfferAvailabilityMessage = successOffers
        .sortedBy { it.secondsLeft ?: 0L }
        .firstOrNull { it.availabilityMessage != null }
        ?.availabilityMessage

    return ThresholdOffersVO(
        sectionId = chapterId,
        title = QuantityResourceString(
            R.plurals.feature_offers_threshold_card_title_template,
            quantity = threshold,
            formatArgs = arrayOf(threshold)
        ),
        subtitle = R.string.feature_offers_threshold_card_description.resourceString,
        dateMessage = firstThresholdOfferAvailabilityMessage,
        image = image
    )
}
