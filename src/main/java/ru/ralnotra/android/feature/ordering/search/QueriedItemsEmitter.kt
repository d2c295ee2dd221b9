/*
 * Filters products and offers down to those whose titles contain every query, then emits both
 * filtered lists as one pair.
 */
package ru.ralnotra.android.feature.ordering.search

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.util.Query
import ru.ralnotra.android.feature.catalog.shared.IProductItem
import ru.ralnotra.android.feature.offers.shared.sections.OfferVO

internal suspend fun LiveDataScope<Pair<List<IProductItem>, List<OfferVO>>>.emitQueriedItems(
    products: List<IProductItem>,
    offers: List<OfferVO>,
    queries: List<Query>
) {
    // A null product title counts as empty, and an empty query list keeps every item.
    val items = products.filter { item -> queries.all { it.containedIn(item.title.orEmpty()) } }
    val os = offers.filter { vo -> queries.all { it.containedIn(vo.title) } }
    emit(items to os)
}
