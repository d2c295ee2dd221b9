/*
 * Produces the list of banners for the ordering screen as LiveData, emitting an empty list
 * whenever ordering is unavailable for the city or the bound restaurant. The public entry point
 * chains availability checks with switchMap, then branches on how the user is bound. Bindings
 * other than a restaurant get the ORDER-screen banners unchanged. A restaurant binding combines
 * the banners with the restaurant details and schedule, then drops ordering banners whose offer or
 * product cannot be ordered there. That filtering runs inside a liveData builder and suspends on
 * the first emission of each offer and product lookup.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import javax.inject.Inject

import kotlinx.coroutines.flow.first

import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.banners.Banner
import ru.ralnotra.android.common.model.banners.Screen
import ru.ralnotra.android.common.model.banners.getCardValue
import ru.ralnotra.android.common.model.banners.isOrderingOffer
import ru.ralnotra.android.common.model.banners.isOrderingProduct
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.getNearestActiveDayPart
import ru.ralnotra.android.common.model.restaurants.isRestaurantOpened
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import ru.ralnotra.android.domain.banners.GetBoundBannersUseCase
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase
import ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase

class GetOrderingBannersUseCase @Inject constructor(
    private val getBindingInfo: GetOrderingBoundDataUseCase,
    private val getBoundBanners: GetBoundBannersUseCase,
    private val getFullRestaurantUseCase: GetFullRestaurantUseCase,
    private val getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    private val getOrderingOfferDataUseCase: GetOrderingOfferDataUseCase,
    private val getOrderingProductNodeUseCase: GetOrderingProductNodeUseCase,
    private val isRestaurantOrderingAvailable: IsRestaurantOrderingAvailable,
    private val isCityOrderingAvailable: IsCityOrderingAvailable
) {
    /**
     * Re-evaluates whenever city availability changes. A false value short-circuits to an empty
     * list without requesting binding data or banners.
     */
    operator fun invoke(): LiveData<List<Banner>> {
        return isCityOrderingAvailable()
            .switchMap { isAvailable ->
                if (isAvailable) {
                    getBannersForPossibleRestaurant()
                } else {
                    MutableLiveData(emptyList())
                }
            }
    }

    /**
     * Follows the current binding. Only a RESTAURANT binding gets the extra restaurant
     * availability check and per-banner filtering; every other bind type falls through to
     * computeBannersAsIs.
     */
    private fun getBannersForPossibleRestaurant(): LiveData<List<Banner>> {
        return getBindingInfo()
            .switchMap { data ->
                when(data.bindType) {
                    BoundData.BindType.RESTAURANT -> {
                        isRestaurantOrderingAvailable()
                            .switchMap { isAvailable ->
                                if (isAvailable) {
                                    computeBannersWithRestaurant(data)
                                } else {
                                    MutableLiveData(emptyList())
                                }
                            }
                    }
                    else -> {
                        computeBannersAsIs(data)
                    }
                }
            }
    }

    /**
     * Requests banners for the ORDER screen only. Any non-Success result becomes an empty list
     * rather than an error, so the screen just shows no banners.
     */
    private fun computeBannersAsIs(data: BoundData<Unit>) =
        getBoundBanners(BindParams(
            bind = BoundData(data.bindType, data.bindId, listOf(Screen.ORDER), data.isAuto))
        ).map { result ->
            if (result is Result.Success) result.data.data else emptyList()
        }

    private fun computeBannersWithRestaurant(data: BoundData<Unit>): LiveData<List<Banner>> {
        val id = data.bindId
        // The three sources are destructured below into banners, restaurant details and schedule.
        // A failed banner request is replaced by an empty BoundData, so the combination still
        // yields a value.
        return combineLatest(
            getBoundBanners(BindParams(
                bind = BoundData(data.bindType, data.bindId, listOf(Screen.ORDER), data.isAuto))
            ).map { result ->
                if (result is Result.Success) {
                    result.data
                } else {
                    BoundData(data.bindType, data.bindId, emptyList(), data.isAuto)
                }
            },
            getFullRestaurantUseCase(id),
            getRestaurantScheduleUseCase(id)
        ).switchMap { (banners, ext, schedule) ->
            liveData {
                val filtered = when {
                    // Without restaurant details or a schedule nothing can be checked, so every
                    // banner is dropped, including non-ordering ones.
                    ext == null -> emptyList()
                    schedule == null -> emptyList()
                    else -> {
                        val dayPart = schedule.getNearestActiveDayPart()
                        // This is null when no active day part is found, and it is passed to the
                        // product lookups unchanged.
                        val menuType = dayPart?.menuType
                        // Ordering banners are kept only if their target can be ordered here
                        banners.data.filter { banner ->
                            when {
                                banner.isOrderingOffer -> {
                                    // Offers are rejected while the restaurant is closed. Product
                                    // banners below are not gated by opening hours.
                                    if (!schedule.isRestaurantOpened()) {
                                        false
                                    } else {
                                        val id = banner.getCardValue()
                                        // A banner without a card value is rejected.
                                        id?.let { isOrderingOfferSuitable(it, ext, menuType) } ?: false
                                    }
                                }
                                banner.isOrderingProduct -> {
                                    val id = banner.getCardValue()
                                    id?.let { isOrderingProductSuitable(it, ext, menuType) } ?: false
                                }
                                else -> true
                            }
                        }
                    }
                }

                emit(filtered)
            }
        }
    }

    private suspend fun isOrderingProductSuitable(
        productId: String,
        ext: RestaurantExt,
        menuType: MenuType?
    ): Boolean {

        // Looks the product up for this restaurant in the restaurant distribution channel.
        // asFlow().first() suspends until the lookup emits and uses only that first value.
        val productResult = getOrderingProductNodeUseCase(
            BindParams(BoundData(BoundData.BindType.RESTAURANT, ext.id, productId)),
            DistributionChannelParameter.CheckDistributionChannel(
                DistributionChannel.RESTAURANT),
            menuType
        )
            .asFlow()
            .first()

        val productNode = productResult.getOrNull()
            ?.data

        // A failed lookup or a missing node counts as not available.
        return productNode?.isAvailable ?: false
    }

    // An offer is suitable if any of its products is available in the restaurant
    private suspend fun isOrderingOfferSuitable(offerId: String,
            ext: RestaurantExt, menuType: MenuType?): Boolean {
        val offerDataResult = getOrderingOfferDataUseCase(offerId)
            .asFlow()
            .first()

        // Any non-Success result makes the offer unsuitable.
        val offerData = (offerDataResult as? Result.Success)?.data?.data
            ?: return false

        // Collects catalog ids from all product sets and removes duplicates, so each product is
        // looked up once. For example, sets {A, B} and {B, C} give A, B, C.
        val ids = offerData
            .productSets
            .values
            .flatten()
            .map { it.product.catalogId }
            .distinct()

        // An offer with no products is never suitable.
        return if (ids.isEmpty()) {
            false
        } else {
            // any checks the ids one at a time and stops at the first available product, so the
            // remaining ids are not looked up.
            ids.any { id ->
                isOrderingProductSuitable(id, ext, menuType)
            }
        }
    }
}
