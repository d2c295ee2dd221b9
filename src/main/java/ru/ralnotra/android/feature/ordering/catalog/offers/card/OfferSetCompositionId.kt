/*
 * Names one product's composition inside a set; OrderingOfferCardItemsCreator keys expanded
 * compositions by it.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import ru.ralnotra.android.common.model.ordering.ProductNodePath

data class OfferSetCompositionId(
    val setId: String,
    val selectedProductPath: ProductNodePath
)
