/*
 * Builds the LiveData list of banners for the ordering screen through a chain of checks: city
 * ordering, then the current binding, then restaurant ordering. A binding of any type other than a
 * restaurant gets the Screen.ORDER banners unfiltered. A restaurant binding has its banners
 * combined with that restaurant's details and schedule, and then filtered. Offer and product
 * banners stay only if their target can be ordered there. Every suitability check suspends on the
 * first value its LiveData emits.
 */
package ru.ralnotra.android.domain.ordering

import androidx.annotation.VisibleForTesting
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
import ru.ralnotra.android.common.model.banners.getTargetOrderingObjectId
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
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundData
import ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable
import ru.ralnotra.android.domain.restaurants.GetFullRestaurant

class GetOrderingBanners @Inject constructor(
    private val getBindingInfo: GetOrderingBoundData,
    private val getBoundBanners: GetBoundBannersUseCase,
    private val getFullRestaurant: GetFullRestaurant,
    private val getRestaurantSchedule: GetRestaurantSchedule,
    private val getOrderingOfferData: GetOrderingOfferDataUseCase,
    private val getOrderingProductNode: GetOrderingProductNodeUseCase,
    private val isRestaurantOrderingAvailable: IsRestaurantOrderingAvailable,
    private val isCityOrderingAvailable: IsCityOrderingAvailable
) {

    operator fun invoke(): LiveData<List<Banner>> {
        // Because this uses switchMap, a false flag replaces any running banner stream with a
        // fixed empty list.
        return isCityOrderingAvailable().switchMap {
            if (it) {
                getBannersForPossibleRestaurant()
            } else {
                MutableLiveData(emptyList())
            }
        }
    }

    private fun getBannersForPossibleRestaurant(): LiveData<List<Banner>> {
        // Any bind type other than RESTAURANT goes straight to the unfiltered path.
        return getBindingInfo().switchMap { data ->
            when (data.bindType) {
                BoundData.BindType.RESTAURANT -> {
                    // Restaurant availability is observed again for each new binding, and false
                    // hides all banners, including ones that are not about ordering.
                    isRestaurantOrderingAvailable().switchMap { isAvailable ->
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

    private fun computeBannersAsIs(data: BoundData<Unit>): LiveData<List<Banner>> {
        return getBoundBanners(
            BindParams(
                BoundData(
                    bindType = data.bindType,
                    bindId = data.bindId,
                    data = listOf(Screen.ORDER),
                    isAuto = data.isAuto
                )
            )
        ).map { result ->
            if (result is Result.Success) {
                // The outer data is the BoundData wrapper and the inner data is the banner list; a
                // result that is not a success becomes an empty list instead of an error.
                result.data.data
            } else {
                emptyList()
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun computeBannersWithRestaurant(data: BoundData<Unit>): LiveData<List<Banner>> {
        val id = data.bindId

        val bannerResults = getBoundBanners(
            BindParams(
                BoundData(
                    bindType = data.bindType,
                    bindId = data.bindId,
                    data = listOf(Screen.ORDER),
                    isAuto = data.isAuto
                )
            )
        ).map { result ->
            if (result is Result.Success) {
                // The whole BoundData is kept because the filter below reads banners.data, and a
                // failure is replaced by an empty BoundData with the same binding fields, so the
                // combined source still gets a value.
                result.data
            } else {
                BoundData(
                    bindType = data.bindType,
                    bindId = data.bindId,
                    data = emptyList(),
                    isAuto = data.isAuto
                )
            }
        }

        // The destructuring below takes the banners, the restaurant and the schedule out of each
        // combined value.
        val combined =
            combineLatest(bannerResults, getFullRestaurant(id), getRestaurantSchedule(id))
        return combined.switchMap { (banners, restaurant, schedule) ->
            liveData {
                emit(when {
                    // If either the restaurant or the schedule is missing, no banners are shown at
                    // all.
                    restaurant == null || schedule == null -> {
                        emptyList<Banner>()
                    }
                    else -> {
                        // menuType is null when there is no nearest active day part, and it is
                        // passed on unchanged to the product lookups.
                        val menuType = getNearestActiveDayPart(schedule)?.menuType
                        // Keep only banners whose ordering target can be ordered in this restaurant
                        banners.data.filter { banner ->
                            when {
                                banner.isOrderingOffer -> {
                                    when {
                                        // Offer banners are dropped while the restaurant is
                                        // closed, but product banners are not checked against
                                        // opening hours.
                                        !isRestaurantOpened(schedule) -> false
                                        else -> banner.getTargetOrderingObjectId()?.let { objectId ->
                                            isOrderingOfferSuitable(objectId, restaurant, menuType)
                                        } ?: false
                                    }
                                }
                                // A product or offer banner with no target id is dropped by the ?:
                                // false, and banners of any other kind are always kept.
                                banner.isOrderingProduct -> {
                                    banner.getTargetOrderingObjectId()?.let { objectId ->
                                        isOrderingProductSuitable(objectId, restaurant, menuType)
                                    } ?: false
                                }
                                else -> true
                            }
                        }
                    }
                })
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    suspend fun isOrderingProductSuitable(
        objectId: String,
        ext: RestaurantExt,
        menuType: MenuType?
    ): Boolean {
        // The product node is requested for this restaurant's id with a RESTAURANT distribution
        // channel check and the given menu type.
        val data = getOrderingProductNode(
            BindParams(BoundData(
                bindType = BoundData.BindType.RESTAURANT,
                bindId = ext.id,
                data = objectId
            )),
            DistributionChannelParameter.CheckDistributionChannel(DistributionChannel.RESTAURANT),
            menuType
        ).asFlow().first().getOrNull()
        // A null result, a failed lookup or a missing node all count as unavailable.
        return data?.data?.isAvailable() == true
    }

    // An offer is suitable when at least one of its products is available
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    suspend fun isOrderingOfferSuitable(
        objectId: String,
        ext: RestaurantExt,
        menuType: MenuType?
    ): Boolean {
        val result = getOrderingOfferData(
            objectId
        ).asFlow().first()
        // A result that is not a success is treated as having no offer data.
        val data = if (result is Result.Success) result.data.data else null
        // For example, product sets [a, b] and [b, c] flatten to the catalog ids a, b, b, c, and
        // distinct reduces these to a, b, c, so b is checked once.
        val productIds = data?.productSets?.values?.flatten()?.map { it.product.catalogId }
                ?.distinct()
        // An offer with no products, or whose data failed to load, is never suitable.
        if (productIds.isNullOrEmpty()) {
            return false
        }
        // The products are checked one after another, each waiting for its node, and any stops at
        // the first one that is available.
        return productIds.any { isOrderingProductSuitable(it, ext, menuType) }
    }
}
