/*
 * Builds the rows for product sets in which the user picks one product, from a triple of offer
 * product data, a blocked flag and per-set selection state keyed by set id. The result is empty
 * when there is no data, when a punch is in progress, or when no set offers a choice. A blocked
 * selection yields a single alert in place of the section. Otherwise the result is a title, then a
 * product row and an optional note for each set with a matching selection, then a divider.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.catalog.CommonProductData
import ru.ralnotra.android.common.model.offers.AnonymousProductSetState
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.domain.offers.GetOfferProductDataUseCase.OfferProductData
import ru.ralnotra.android.feature.offers.shared.R

internal object ProductSetsDetailMapper : (Triple<OfferProductData?, Boolean, Map<String, AnonymousProductSetState>>) -> List<IDetail> {

    override fun invoke(triple: Triple<OfferProductData?, Boolean, Map<String, AnonymousProductSetState>>): List<IDetail> {
        val offerProductData: OfferProductData? = triple.first
        val isSelectionBlocked: Boolean = triple.second
        val anonymousProductSets: Map<String, AnonymousProductSetState> = triple.third
        return if (offerProductData == null) emptyList() else {
            val offer: Offer = offerProductData.offer
            val productSets: Map<String, List<OfferProductData.QrOfferProductSetElement>> = offerProductData.productSets
            val punch: Offer.Punch? = offer.punch
            val progress: Offer.Punch.Progress? = punch?.progress
            // Only sets with a choice are listed here; fixed sets are shown among the products
            val filterProductSets: Map<String, List<OfferProductData.QrOfferProductSetElement>> =
                if (punch != null && progress != null && progress.inProgress) {
                    emptyMap()
                } else {
                    // Only the first element's isFixed decides whether a set is dropped, and empty
                    // sets are dropped too. Sorting by set id uses string order, so "10" comes
                    // before "2".
                    productSets.filterNot { (_, value) -> value.isEmpty() || value.first().isFixed }.toSortedMap()
                }
            if (filterProductSets.isEmpty()) emptyList() else {
                ArrayList<IDetail>().apply {
                    // When blocked, the alert is the only row, with no title, products or divider.
                    if (isSelectionBlocked) add(AlertDetail(
                        id = "alertNoSets",
                        text = ResourceString(R.string.feature_offers_detail_alert_sets),
                        iconRes = ru.ralnotra.android.common.ui.R.drawable.common_ic_alert_32,
                        marginConfig = AlertDetail.MarginConfig.BOTTOM))
                    else {
                        add(TitleDetail(
                            id = "titleProductSets",
                            textRes = R.string.feature_offers_detail_title_sets))
                        filterProductSets.forEach { (productSetId: String, productSetItems: List<OfferProductData.QrOfferProductSetElement>) ->
                            val anonymousProductSet: AnonymousProductSetState? = anonymousProductSets[productSetId]
                            // A set with no stored state adds nothing. A set whose selected
                            // product id matches none of its items also adds nothing.
                            if (anonymousProductSet != null) {
                                val productSetItem: OfferProductData.QrOfferProductSetElement? =
                                    productSetItems.firstOrNull { productSetItem -> productSetItem.product.productId == anonymousProductSet.selectedProductId }
                                if (productSetItem != null) {
                                    val product: CommonProductData = productSetItem.product
                                    // The id joins the set id and product id, for example "s1:42",
                                    // so the same product in two sets gives two distinct rows.
                                    add(ProductDetail(
                                        id = "$productSetId:${product.productId}",
                                        setId = productSetId,
                                        productId = product.productId,
                                        title = product.title,
                                        image = product.image))
                                    // The note follows its set's product row when any item in the
                                    // set is unavailable, even an unselected one.
                                    if (productSetItems.any { setProductSellable -> !setProductSellable.isAvailable }) add(NoteDetail(
                                        id = "noteNoSet$productSetId",
                                        textRes = R.string.feature_offers_detail_note_sets))
                                }
                            }
                        }
                        // Added even if no set produced a product row, so the title and divider
                        // can appear with nothing between them.
                        add(DividerDetail(id = "productSetsDivider"))
                    }
                }
            }
        }
    }
}
