/*
 * Builds the products section of an offer detail: a header followed by one row per product,
 * ordered by each product's sorting value. When a punch is in progress every element of every set
 * is listed. Otherwise each fixed set contributes only its first element. With no elements, no
 * header is added and the list is empty.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.domain.offers.GetOfferProductDataUseCase.OfferProductData
import ru.ralnotra.android.feature.offers.shared.R

internal object ProductsDetailMapper : (OfferProductData?) -> List<IDetail> {

    override fun invoke(offerProductData: OfferProductData?): List<IDetail> {
        return if (offerProductData == null) emptyList() else {
            val offer: Offer = offerProductData.offer
            val productSets: Map<String, List<OfferProductData.QrOfferProductSetElement>> = offerProductData.productSets
            val punch: Offer.Punch? = offer.punch
            val progress: Offer.Punch.Progress? = punch?.progress
            // A punch in progress shows every product; otherwise only fixed sets contribute their product
            val sortedElements: List<OfferProductData.QrOfferProductSetElement> = productSets.values
                .fold(ArrayList<OfferProductData.QrOfferProductSetElement>()) { acc, elements ->
                    acc.addAll(if (punch != null && progress != null && progress.inProgress) elements else elements.firstOrNull()?.let { set: OfferProductData.QrOfferProductSetElement -> if (set.isFixed) listOf(set) else null }
                        ?: emptyList())
                    acc
                }.sortedBy { element -> element.product.sorting }
            ArrayList<IDetail>().apply {
                if (sortedElements.isNotEmpty()) {
                    add(HeaderDetail(
                        id = "header_products",
                        textRes = R.string.feature_offers_detail_products))
                    addAll(sortedElements.map { element ->
                        CompositeDetail(
                            id = "${element.product.productId}",
                            text = ResourceString(ru.ralnotra.android.common.ui.R.string.common_ui_plain_text, element.product.title),
                            image = element.product.image)
                    })
                }
            }
        }
    }
}
