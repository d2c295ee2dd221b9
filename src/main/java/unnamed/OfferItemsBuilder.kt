/*
 * Turns offer sections into a flat list of list items. With no providers, or when every provider
 * returns Empty, it falls back to flattenOffers. Otherwise it walks each section's offers in
 * order. An offer that heads a Content group becomes one threshold card, an offer inside any
 * group's availableOffers is dropped, and the rest are transformed as usual. A section header goes
 * before a section's items when they are collapsed.
 */
package unnamed

import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.ui.QuantityResourceString

object OfferItemsBuilder {

    @JvmStatic
    fun buildOfferItems(
        offers: List<*>,
        bindType: BoundData.BindType,
        showAllOffers: Boolean,
        vararg stateMutators: OffersStateProvider
    ): ArrayList<*> {
        if (stateMutators.isEmpty()) {
            return offers.flattenOffers(bindType, showAllOffers)
        }

        // Each provider sees the whole offers list; only Content states are used below, so a mix
        // of Empty and Content groups by the Content ones alone.
        var offersState = stateMutators.map { it.provide(offers) }
        if (offersState.all { it is OffersState.Empty }) {
            return offers.flattenOffers(bindType, showAllOffers)
        }

        val offerNodes = offersState.filterIsInstance<OffersState.Content>()
        val items = ArrayList<Any>()

        (offers as List<OffersSection>).forEach { section ->
            val startIndex = items.size
            // startIndex records where this section's items begin so the header can be inserted in
            // front of them afterwards.
            section.offers.forEach { offer ->
                val matchingNode = offerNodes.firstOrNull {
                    // Both ids must match, so the same offer id in a different section does not
                    // start a group there.
                    it.data.offerId.id == offer.id &&
                            it.data.section.id == section.id
                }

                if (matchingNode != null) {
                    // The offer heads a threshold group: one card stands for the whole group
                    val protoOffers = matchingNode.availableOffers
                    val sectionId = matchingNode.data.section.id

                    // minBy throws NoSuchElementException if availableOffers is empty.
                    val thresholdOffer =
                        protoOffers.minBy { it.pointsThreshold } // find the lowest threshold

                    // Falls back to the first grouped offer that has an image, and to null if none
                    // has one.
                    val imageUrl = thresholdOffer.imageUrl
                        ?: protoOffers.firstOrNull { it.imageUrl != null }?.imageUrl
                    // The color comes from the first offer with a colorHex in OfferComparator
                    // order, not necessarily from the threshold offer.
                    val subtitle = protoOffers
                        .sortedWith(OfferComparator())
                        .firstOrNull { it.colorHex != null }?.colorHex

                    val threshold = thresholdOffer.pointsThreshold.toInt()

                    val offer = ThresholdOffersVO(
                        sectionId = sectionId,
                        title = QuantityResourceString(
                            arrayOf<Any>(threshold),
                            R.plurals.feature_offers_threshold_card_title_template, threshold
                        ),
                        subtitle = ResourceStrings.fromRes(R.string.feature_offers_threshold_card_description),
                        colorHex = subtitle,
                        imageUrl = imageUrl
                    )

                    items.add(offer)
                } else {
                    // offers that belong to a group are shown by the group's card
                    val monopoliesWithThisOffer = offerNodes.filter { node ->
                        node.availableOffers.any { it.id == offer.id }
                    }
                    if (monopoliesWithThisOffer.none()) {
                        items.add(offer.transform(bindType, section.id))
                    }
                }
            }
            // A section that added no items gets no header, and with showAllOffers true no section
            // gets one.
            if (showAllOffers.not() && items.size != startIndex) {
                items.add(
                    startIndex,
                    DetailedItem(
                        id = section.id,
                        title = section.title,
                        description = section.subtitle,
                        icon = section.offerListIcon
                    )
                )
            }
        }
        return items
    }
}
