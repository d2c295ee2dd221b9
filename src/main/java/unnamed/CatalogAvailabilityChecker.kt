/*
 * Scans a product list for the first product that is both present and available in the catalog
 * lookup, keyed by product id, and available at the given day time. It then returns an
 * availability state, refined by the optional menu type.
 */
package unnamed

import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.ordering.isAvailableInCatalog
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto

object CatalogAvailabilityChecker {

    fun checkAvailability(
        products: ArrayList<Product>,
        availabilityMap: Map<String, CatalogItemDto>,
        menuType: MenuType?,
        dayTime: DayTime,
    ): MenuAvailabilityState {
        for (product in products) {
            val dto = availabilityMap[product.productId]
            // A product absent from the map counts as unavailable, and the whole map is also
            // passed to isAvailableInCatalog.
            val isAvailable = dto != null && isAvailableInCatalog(dto, availabilityMap)
            val isPriceAvailable = product.isAvailableAt(dayTime)

            if (isAvailable && isPriceAvailable) {
                // The menu-type check spans the whole list, not only the product that passed, so
                // any one product offered for that menu type is enough.
                if (menuType != null) {
                    // Available only if at least one product is offered for the requested menu type
                    if (products.any { it.isAvailableFor(menuType) }) {
                        return MenuAvailabilityState.AvailableState
                    }
                    return MenuAvailabilityState.MenuTypeUnavailableState(menuType)
                }
                return MenuAvailabilityState.AvailableState
            }
        }
        // Reached when no product qualifies, including an empty list.
        return MenuAvailabilityState.LoadingState
    }

}
