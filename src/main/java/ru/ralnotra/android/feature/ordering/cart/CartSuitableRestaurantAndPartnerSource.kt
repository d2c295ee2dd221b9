/*
 * Maps a selected address to a LiveData of the suitable restaurant and delivery partner, calling
 * the use case only when an address is present.
 */
package ru.ralnotra.android.feature.ordering.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.ordering.DeliveryPartner
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.domain.ordering.delivery.GetSuitableRestaurantAndPartner2UseCase

/**
 * Когда выбран адрес доставки, возвращает подходящие ресторан и службу доставки.
 */
internal class CartSuitableRestaurantAndPartnerSource(
    private val getSuitableRestaurantAndPartner: GetSuitableRestaurantAndPartner2UseCase
) : kotlin.jvm.functions.Function1<kotlin.Any?, androidx.lifecycle.LiveData<Pair<RestaurantExt, DeliveryPartner>>?> {

    /**
     * A null address, or a null result from the use case, falls back to a new LiveData holding
     * null, so callers get a LiveData rather than null.
     */
    override fun invoke(it: kotlin.Any?): LiveData<Pair<RestaurantExt, DeliveryPartner>>? =
        (it as Address?)?.let {
            getSuitableRestaurantAndPartner(
                address = it,
                resetCartOnEmpty = true
            )
        } ?: MutableLiveData(null)
}
