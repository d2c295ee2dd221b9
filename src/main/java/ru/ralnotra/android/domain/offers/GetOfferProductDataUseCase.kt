/*
 * Builds live offer product data by collecting every distinct product id across an offer's sets
 * and loading them in one query. Each emitted product list is then mapped back onto the sets,
 * dropping entries whose product was not returned and removing sets left empty.
 */
package ru.ralnotra.android.domain.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.catalog.CommonProduct
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OfferProductSetElement
import ru.ralnotra.android.domain.catalog.ProductRepository

class GetOfferProductDataUseCase @Inject constructor(
    private val productRepository: ProductRepository
) {

    operator fun invoke(offer: Offer, unavailableProducts: List<Long>): LiveData<OfferProductData> {
        val productSets = offer.productSets ?: emptyMap()
        // An offer with no sets yields an empty id array, and an id shared by several sets is
        // requested once.
        val orderProductIds = productSets.values.flatten().map { it.productId }.distinct().toLongArray()

        return productRepository.getProductByIds(*orderProductIds).map { allProducts ->
            val offerProducts = productSets.mapValues { entry ->
                entry.value.mapNotNull { offerProduct ->
                    val product = allProducts.firstOrNull { p -> p.productId == offerProduct.productId }
                    // Entries whose product id is absent from the loaded list become null and are
                    // skipped by mapNotNull.
                    product?.let {
                        // isFixed is true only when the original set has exactly one entry,
                        // counted before missing products are dropped; isAvailable is false for
                        // ids listed in unavailableProducts.
                        OfferProductData.QrOfferProductSetElement(
                            product = product,
                            qty = offerProduct.qty,
                            isAvailable = !unavailableProducts.contains(product.productId),
                            isFixed = entry.value.size == 1
                        )
                    }
                }
            }

            OfferProductData(
                offer = offer,
                productSets = offerProducts.filter { it.value.isNotEmpty() }
            )

        }
    }

    data class OfferProductData(
        val offer: Offer,
        val productSets: Map<String, List<QrOfferProductSetElement>>
    ) {
        data class QrOfferProductSetElement(
            override val product: CommonProduct,
            override val qty: Int,
            override val isAvailable: Boolean,
            override val isFixed: Boolean
        ) : OfferProductSetElement()
    }
}
