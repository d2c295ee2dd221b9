/*
 * Sealed result for fixed-product availability: available, unavailable because of a product, or
 * unavailable by menu, which carries the MenuType that was checked.
 */
package ru.ralnotra.android.domain.ordering

import ru.ralnotra.android.common.model.restaurants.MenuType

sealed class QrOfferFixedProductsAvailability {

    object Available : QrOfferFixedProductsAvailability()
    object UnavailableByProduct : QrOfferFixedProductsAvailability()
    class UnavailableByMenu(val menuTypeChecked: MenuType) : QrOfferFixedProductsAvailability()
}
