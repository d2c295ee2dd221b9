/*
 * Possible results of an offer check. Only the menu-type failure carries extra data, namely the
 * menu type involved.
 */
package ru.ralnotra.android.domain.ordering

import ru.ralnotra.android.common.model.restaurants.MenuType

sealed class OfferCheckResult {

    object Available : OfferCheckResult()
    object Unavailable : OfferCheckResult()
    object UnavailableByType : OfferCheckResult()

    data class UnavailableByMenuType(val menuType: MenuType) : OfferCheckResult()
}
