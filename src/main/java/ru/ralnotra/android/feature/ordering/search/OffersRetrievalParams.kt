/*
 * Immutable carrier of a restaurant id, optional menu type and cache-invalidation flag.
 */
package ru.ralnotra.android.feature.ordering.search

import ru.ralnotra.android.common.model.restaurants.MenuType

class OffersRetrievalParams(
    val restaurantId: String,
    val menuType: MenuType?,
    val invalidateCache: Boolean
)
