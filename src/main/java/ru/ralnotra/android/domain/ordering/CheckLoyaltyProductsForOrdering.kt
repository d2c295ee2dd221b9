/*
 * Decides whether a set of loyalty products can be ordered, returning an OfferCheckResult: first
 * by catalog outage and time limits, then, when a menu type is given, by menu type.
 */
package ru.ralnotra.android.domain.ordering

import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.ordering.isNotInOutage
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto

class CheckLoyaltyProductsForOrdering {
    fun invoke(
        products: List<Product>,
        catalog: Map<Long, CatalogItemDto>,
        menuType: MenuType?,
        currentTime: DayTime
    ): OfferCheckResult {
        // At least one product needs a catalog entry for which isNotInOutage holds and must pass
        // its time limits; a product missing from the catalog fails, and an empty list gives
        // Unavailable.
        val isAvailable = products.any { product ->
            val isInOutage = catalog[product.productId]?.isNotInOutage(catalog = catalog) ?: false
            val isByLimit = product.isAvailableAccordingToTimeLimits(currentTime)
            isInOutage && isByLimit
        }

        if (!isAvailable) {
            return OfferCheckResult.Unavailable
        }

        // A null menu type skips this step, and the product that passes it need not be the one
        // that passed the first check.
        if (menuType != null) {
            val isAvailableByMenuType = products.any { product ->
                product.isAvailableFor(menuType)
            }
            return if (isAvailableByMenuType) OfferCheckResult.Available else OfferCheckResult.UnavailableByMenuType(
                menuType
            )
        }

        return OfferCheckResult.Available
    }
}
