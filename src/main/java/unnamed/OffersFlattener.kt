/*
 * Flattens offer sections into one list for display. Each section with offers contributes an
 * optional DetailBase header built from its id, title, subtitle and type. The section's offers
 * follow, each mapped with the bind type and the section id. Sections keep their input order.
 */
package unnamed

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection

internal object OffersFlattener {

    @JvmStatic
    fun flattenOffers(
        offerSections: List<OffersSection>,
        bindType: BoundData.BindType,
        isFirstOffer: Boolean,
    ): ArrayList<Any> {
        return arrayListOf<Any>().apply {
            offerSections.forEach { offerSection ->
                val items: List<Any> =
                    offerSection.offers?.takeIf { it.isNotEmpty() }?.run {
                        val headerItem = arrayListOf<Any>().apply {
                            // The flag is checked for every section, so when it is true no section
                            // gets a header.
                            if (!isFirstOffer) {
                                add(
                                    DetailBase(
                                        id = offerSection.id,
                                        title = offerSection.title,
                                        subTitle = offerSection.subTitle,
                                        type = offerSection.type
                                    )
                                )
                            }
                        }
                        // The section id is passed to every mapped offer.
                        val offerItems = this.map { offer: Offer ->
                            OfferItemMapper.toItem(offer,
                                bindType,
                                offerSection.id
                            )
                        }
                        // plus appends, so the header comes before the section's offers. A section
                        // with 3 offers yields 1 header and then 3 offer items.
                        headerItem.plus(offerItems)
                    } ?: emptyList()
                addAll(items)
            }
        }
    }
}
