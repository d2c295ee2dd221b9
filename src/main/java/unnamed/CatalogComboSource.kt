/*
 * Builds, for each requested product id, the list of its combo offers that can be shown now, as
 * LiveData. The catalog, an optional restaurant day-part schedule and the current day time are
 * merged into one MediatorLiveData that emits only after all three have emitted at least once.
 * Each such emission is switch-mapped into a product load for the roots plus their combos, and
 * buildComboInfo then filters and prices each combo. Catalog errors skip the product load and are
 * passed straight through.
 */
package unnamed

import ru.ralnotra.android.domain.catalog.CatalogRepository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.ordering.CatalogData
import ru.ralnotra.android.common.model.ordering.OrderingMcComboInfo
import ru.ralnotra.android.common.model.ordering.isAvailableInCatalog
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

internal class CatalogComboSource(
    val catalogRepository: CatalogRepository,
    val restaurantRepository: OrderStore,
    val dayTimeSource: OrderingAvailabilityProvider,
    val dayPartScheduleSource: DayTimeProvider,
    val comboBuilder: OrderingComplexProductsUseCase,
) {

    fun observeCombos(
        data: BoundData<List<Long>>,
        parameter: DistributionChannelParameter
    ): LiveData<Result<Map<Long, List<OrderingMcComboInfo>>>> {
        // City binding treats every root as available and marks every combo as available.
        val isCity = data.bindType == BoundData.BindType.CITY
        // The catalog is requested for the bind target with an empty id set, so the whole catalog
        // is observed and not only the requested products.
        val catalog = catalogRepository.observe(
            BindParams(BoundData(data.bindType, data.bindId, emptySet(), data.isForced), false)
        )
        // Only a restaurant binding has a day-part schedule; any other binding emits a null
        // schedule at once, so the merge below is not blocked.
        val schedule: MutableLiveData<DayPartSchedule?> = if (data.bindType == BoundData.BindType.RESTAURANT) {
            val restaurant = restaurantRepository.getRestaurant(data.bindId)
            val scheduleForDay = dayTimeSource.observeAvailabilityFor(data.bindId)
            val scheduleData = MediatorLiveData<DayPartSchedule?>()
            // Counters start at -1 so that 0 means "has emitted once"; a value is produced only
            // when the other source is already at 0 or above.
            var restaurantCallsCount = -1
            var scheduleCallsCount = -1
            // Расписание выдаётся, когда оба источника уже прислали значение
            scheduleData.addSource(restaurant) { restaurantValue ->
                restaurantCallsCount++
                if (scheduleCallsCount >= 0) {
                    scheduleData.value = scheduleOf(restaurantValue, scheduleForDay.value)
                }
            }
            scheduleData.addSource(scheduleForDay) { availability ->
                scheduleCallsCount++
                if (restaurantCallsCount >= 0) {
                    scheduleData.value = scheduleOf(restaurant.value, availability)
                }
            }
            scheduleData
        } else {
            // With a null schedule the menu type is null, so a non-city root is never available
            // and every passing combo is kept with its availability flag false.
            MutableLiveData(null)
        }
        val dayTime = dayPartScheduleSource.getDayTime(data)
        val initCount = -1
        // The same -1 scheme gates all three sources; for example, catalog and schedule alone
        // produce nothing until the day time has emitted.
        var firstCallsCount = initCount
        var secondCallsCount = initCount
        var thirdCallsCount = initCount
        val firstStepData = MediatorLiveData<Result<Triple<CatalogData, MenuType?, DayTime?>>>()
        // Значение выдаётся, когда все три источника уже прислали значение
        firstStepData.addSource(catalog) { source ->
            firstCallsCount++
            if (secondCallsCount >= 0 && thirdCallsCount >= 0) {
                firstStepData.value = catalogState(source, schedule.value, dayTime.value)
            }
        }
        firstStepData.addSource(schedule) { scheduleValue ->
            secondCallsCount++
            if (firstCallsCount >= 0 && thirdCallsCount >= 0) {
                // The non-null assertion relies on the catalog having emitted already, which the
                // firstCallsCount check guarantees.
                firstStepData.value = catalogState(catalog.value!!, scheduleValue, dayTime.value)
            }
        }
        firstStepData.addSource(dayTime) { dayTimeValue ->
            thirdCallsCount++
            if (firstCallsCount >= 0 && secondCallsCount >= 0) {
                firstStepData.value = catalogState(catalog.value!!, schedule.value, dayTimeValue)
            }
        }

        return firstStepData.switchMap<Result<Triple<CatalogData, MenuType?, DayTime?>>, Result<Map<Long, List<OrderingMcComboInfo>>>> { catalogResponse ->
            when (catalogResponse) {
                is Result.Success -> {
                    val (subscription, dayPart, currentDayTime) = catalogResponse.data
                    // Collects the combo ids of all requested roots; roots missing from
                    // mcCombosMap add nothing.
                    val ids = data.ids.flatMap { id -> subscription.mcCombosMap.getOrElse(id) { emptyList() } }
                    if (ids.isNotEmpty()) {
                        // Roots are loaded together with their combos, because the root's day-part
                        // availability is checked as well.
                        val allReqProductIds = data.ids + ids
                        comboBuilder
                            .getProductsForCatalog(allReqProductIds, subscription)
                            .map(ProductsByIdMapper)
                            .map<Map<Long, Product>, Result<Map<Long, List<OrderingMcComboInfo>>>> { productsById ->
                                val products = data.ids.associateWith { productId ->
                                    val isRootAvailable = isCity ||
                                        (dayPart != null && (productsById[productId]?.isAvailableFor(dayPart) ?: false))
                                    buildComboInfo(subscription, productId, productsById, currentDayTime, isCity, isRootAvailable, parameter, dayPart)
                                }
                                Result.Success(products)
                            }
                    } else {
                        // When no requested root has combos, an empty map is emitted, not a map of
                        // ids to empty lists.
                        MutableLiveData<Result<Map<Long, List<OrderingMcComboInfo>>>>(Result.Success(emptyMap()))
                    }
                }
                is Result.Error -> {
                    MutableLiveData<Result<Map<Long, List<OrderingMcComboInfo>>>>(catalogResponse)
                }
            }
        }
    }

    /**
     * Turns the catalog result into catalog, current menu type and day time; a null schedule or a
     * null availableNow gives a null menu type, and an error is returned unchanged.
     */
    private fun catalogState(
        catalogResult: Result<CatalogData>,
        dayTimeSchedule: DayPartSchedule?,
        dayTime: DayTime?
    ): Result<Triple<CatalogData, MenuType?, DayTime?>> = when (catalogResult) {
        is Result.Success -> {
            val catalog = catalogResult.data
            val menuType = dayTimeSchedule?.availableNow?.menuType
            val buyData = Triple(catalog, menuType, dayTime)
            Result.Success(buyData)
        }
        is Result.Error -> {
            catalogResult
        }
    }

    /**
     * Returns the combos of one root that pass every filter, with a channel-dependent price; a
     * root without an mcCombosMap entry gets an empty list.
     */
    private fun buildComboInfo(
        catalog: CatalogData,
        rootProductId: Long,
        productsById: Map<Long, Product>,
        dayTime: DayTime?,
        isCity: Boolean,
        isRootAvailable: Boolean,
        sdp: DistributionChannelParameter,
        dayPart: MenuType?
    ): List<OrderingMcComboInfo> {
        val complexIDs = catalog.mcCombosMap[rootProductId]
        val complexItems: List<OrderingMcComboInfo> = complexIDs?.let { linkedList ->
            linkedList.mapNotNull { complexID ->
                val complexProduct = productsById[complexID] ?: return@mapNotNull null
                val catalogItem = catalog.productsMap[complexID] ?: return@mapNotNull null
                if (!catalogItem.isAvailableInCatalog(catalog.productsMap) || !complexProduct.isAvailableAt(
                        dayTime
                    )
                ) {
                    return@mapNotNull null
                }
                if (!sdp.isAvailableFor(catalogItem)) {
                    return@mapNotNull null
                }
                val isComplexAvailable = dayPart != null && complexProduct.isAvailableFor(dayPart)
                // An available root shows only the combos available in the current day part; an
                // unavailable root shows every combo that passed the earlier filters. Example:
                // root available, combo outside the day part → dropped; root unavailable → kept
                // with its flag false.
                if (!isRootAvailable || isComplexAvailable) {
                    val complexPrice = when (sdp.distributionChannel) {
                        DistributionChannel.RESTAURANT -> catalogItem.deprecatedPrice
                        DistributionChannel.DELIVERY -> catalogItem.deliveryDeprecatedPrice
                    }
                    // The last argument is the availability flag: always true for a city,
                    // otherwise the combo's own day-part availability.
                    OrderingMcComboInfo(complexProduct, complexPrice, isCity, isCity || isComplexAvailable)
                } else {
                    null
                }
            }
        } ?: emptyList()

        return complexItems
    }
}
