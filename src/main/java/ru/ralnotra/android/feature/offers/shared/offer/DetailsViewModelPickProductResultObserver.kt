/*
 * Handles a product pick result by storing the picked product id in the offer's product set, but
 * only when the pick belongs to the offer currently shown.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import ru.ralnotra.android.feature.pick.product.PickProductResult

/**
 * Обрабатываем результат выбора продукта и сохраняем выбранный продукт в наборе предложения.
 */
internal class DetailsViewModelPickProductResultObserver(
    private val viewModel: DetailsViewModel
) : (PickProductResult) -> Unit {

    override fun invoke(pickResult: PickProductResult) {
        if (pickResult !is PickProductResult.Product) {
            return
        }
        // With no product data loaded there is no offer to match, so the result is dropped.
        val offerProductData = viewModel.offerProductData.value ?: return
        val selectedProductId = pickResult.productIds.id
        val productPickPayload = pickResult.tag as? ProductPickPayload ?: return
        // A payload started for offer A that arrives while offer B is shown is ignored.
        if (productPickPayload.offerId != offerProductData.offer.id) {
            return
        }
        viewModel.productSetsEditor
            .setSelectedProduct(productPickPayload.productSetId, selectedProductId)

    }


}
