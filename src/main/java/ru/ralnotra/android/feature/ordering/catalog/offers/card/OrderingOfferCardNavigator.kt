/*
 * Navigation targets reachable from the offer card, on top of up navigation from UpNavigator. Most
 * methods only navigate and return nothing. Restaurant selection and product picking return
 * LiveData of one-shot events that carry the result back to the caller.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.feature.pick.product.PickProductData
import ru.ralnotra.android.feature.pick.product.PickProductResult

internal interface OrderingOfferCardNavigator : UpNavigator {

    fun goToOrderingGeoRequest(isSetAddress: Boolean)

    fun goToOrderingRestaurantSelect(): LiveData<Event<RestaurantShort?>>

    fun goToAddressSettings()

    fun goToAuth()

    fun goToRootOrderingCatalog()

    fun goToRootOrderingOffers()

    /**
     * The picked result arrives later as an event whose value may be null, so callers observe the
     * LiveData rather than reading a return value.
     */
    fun goToPickProduct(product: PickProductData): LiveData<Event<PickProductResult?>>

    fun goToShortProduct(offerId: Long)

    fun goToLink(link: Link)

    fun goToRestaurants(
        @StringRes titleRes: Int,
        ids: List<String>?
    )
}
