/*
 * Turns special-product order DTOs into compound offers, one for each DTO. Each DTO's products are
 * built by the injected product use case. Chosen products are then moved out of that pool and
 * numbered first, and the remaining products continue the numbering. Both groups become the
 * offer's product sets.
 */
package ru.ralnotra.android.domain.ordering.order

import javax.inject.Inject

import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.datasource.api.model.ordering.OrderSpecialProductDto

class CreateCompoundOfferFromSpecialProductDtoUseCase @Inject constructor(
    private val createCompoundProduct: CreateCompoundProductFromOrderProductDtoUseCase
) {
    /**
     * Output order follows the input, and an empty list gives an empty result; isGift is passed to
     * product building for every DTO.
     */
    suspend operator fun invoke(
        products: List<OrderSpecialProductDto>,
        isGift: Boolean = false
    ): List<CompoundItem.CompoundSpecial.CompoundOffer> {
        return products.map { createCompoundOfferFromDto(it, isGift) }
    }

    private suspend fun createCompoundOfferFromDto(
        dto: OrderSpecialProductDto,
        isGift: Boolean
    ): CompoundItem.CompoundSpecial.CompoundOffer {
        val offer = Offer.createDummyOffer(
            offerId = dto.offerId ?: "",
            isAward = dto.award ?: false,
            orderingPrice = dto.price,
            title = dto.name
        )
        // Mutable because chosen products are removed from it below; a null product list yields no
        // products.
        val products = createCompoundProduct(dto.products ?: listOf(), isGift).toMutableList()
        val chosenIds = dto.chosen ?: listOf()
        // Set keys are 1-based strings, so with products A, B, C and chosen [B], B gets "1", A "2"
        // and C "3".
        var startIndex = 1
        val assignedProducts = mutableListOf<Pair<String, CompoundItem.CompoundProduct>>()
        // Removing the matched product means a repeated chosen id takes the next product with that
        // id; an id with no match is skipped and uses up no number.
        chosenIds.map { chosen ->
            products.firstOrNull { it.product.productId == chosen.toLong() }?.let { product ->
                products.remove(product)
                assignedProducts.add((startIndex++).toString() to product)
            }
        }
        val restProducts = products.map { (startIndex++).toString() to it }

        // Chosen products are counted twice in the offer
        val offerProducts = (assignedProducts + restProducts)
            .associate {
                val product = Offer.Product(
                    it.second.product.productId,
                    qty = it.second.quantity,
                    orderingPrice = it.second.price ?: 0.0
                )
                it.first to if (chosenIds.contains(it.second.product.productId)) {
                    listOf(product, product)
                } else {
                    listOf(product)
                }
            }
        // At this point products holds only the unassigned products, the same ones listed in
        // restProducts.
        return offer.copy(productSets = offerProducts).let {
            CompoundItem.CompoundSpecial.CompoundOffer(
                it,
                products,
                assignedProducts,
                null,
                null,
                dto.price,
                1,
                restProducts,
                null,
                null
            )
        }
    }
}
