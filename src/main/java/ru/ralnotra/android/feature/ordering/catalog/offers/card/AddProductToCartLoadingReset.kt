/*
 * Sets the card view model's `_loadingActual` flag to false when invoked, ending the
 * actual-loading state.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import kotlinx.coroutines.CoroutineScope

internal class AddProductToCartLoadingReset(
    private val model: OrderingOfferCardViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        model._loadingActual.value = false
    }
}
