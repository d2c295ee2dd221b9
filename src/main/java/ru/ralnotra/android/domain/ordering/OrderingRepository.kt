/*
 * Declares the ordering data contract on top of OrderingConfigRepository: onboarding flags exposed
 * as LiveData with suspend setters, offer and award lookups by city or restaurant, cache
 * invalidation, cart totals and the selected distribution channel. Suspend methods return a single
 * Result, while the city and restaurant list lookups return LiveData carrying Result values.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OfferSectionsData
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.OrderCreationParams
import ru.ralnotra.android.common.model.ordering.OrderTotal
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.ordering.shared.OrderingConfigRepository

interface OrderingRepository : OrderingConfigRepository {
    val isCatalogOnBoardingNeeded: LiveData<Boolean>
    suspend fun setCatalogOnBoardingNeeded(onBoardingNeeded: Boolean): Result<Unit>
    val isMopOffersOnBoardingNeeded: LiveData<Boolean>
    suspend fun setMopOffersOnBoardingNeeded(onBoardingNeeded: Boolean): Result<Unit>

    /**
     * boundCatalogId is star-projected, so a BoundData of any type argument is accepted here.
     */
    suspend fun getOrderingOffer(offerId: String, boundCatalogId: BoundData<*>): Result<Offer>
    /**
     * distributionChannel is nullable and defaults to RESTAURANT, so callers can still pass null
     * explicitly.
     */
    fun getOrderingOffers(
        cityId: String,
        forceUpdate: Boolean,
        distributionChannel: DistributionChannel? = DistributionChannel.RESTAURANT
    ): LiveData<Result<OfferSectionsData>>

    suspend fun getOrderingActualOffer(
        offerId: String,
        restaurantId: String,
        channelType: Offer.ChannelType
    ): Result<String>

    suspend fun invalidateOffers()
    fun getOrderingAwardsForCity(cityId: String, forceUpdate: Boolean): LiveData<Result<List<Offer>>>
    fun getOrderingAwardsForRestaurant(restaurantId: String, forceUpdate: Boolean): LiveData<Result<List<Offer>>>
    suspend fun invalidateAwards()
    /**
     * isOrderingGeoClosed and selectedDistributionChannel are MutableLiveData, so any holder of
     * the repository can write them, unlike the read-only onboarding flags.
     */
    val isOrderingGeoClosed: MutableLiveData<Boolean>

    /** Стоимость корзины */
    suspend fun getTotalAmount(restaurantId: String, cartItems: List<CartItem>, orderCreationParams: OrderCreationParams): Result<OrderTotal>

    /**
     * Выбранный канал.
     */
    val selectedDistributionChannel: MutableLiveData<DistributionChannel>
}
