/*
 * Builds a LiveData of past orders that can be placed again, checked against what can be ordered
 * right now. Orders, prices and the bound schedule are combined, and each change is recomputed on
 * Dispatchers.Default. That step keeps completed orders whose products are all available, and
 * separately collects every product that is available on its own. The result is then combined with
 * the bound ordering-availability flag, whose bind type picks the RedoableOrders case to emit.
 * distinctUntilChanged drops repeated equal results.
 */
package ru.ralnotra.android.domain.ordering.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ordering.OrderStatus
import ru.ralnotra.android.common.model.restaurants.toDayTime
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto
import ru.ralnotra.android.domain.ordering.GetOrderingProductsPricesUseCase
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase
import ru.ralnotra.android.domain.ordering.GetServerTimeForBindingUseCase
import ru.ralnotra.android.domain.ordering.IsProductAvailableForOrderNowUseCase
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable

class GetRedoableOrdersUseCase @Inject constructor(
    private val getOrdersForReorderingUseCase: GetOrdersForReorderingUseCase,
    private val getOrderingProductsPricesUseCase: GetOrderingProductsPricesUseCase,
    private val getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    private val isOrderingAvailable: IsRestaurantOrderingAvailable,
    private val getServerTimeForBindingUseCase: GetServerTimeForBindingUseCase,
    private val isProductAvailableForOrderNowUseCase: IsProductAvailableForOrderNowUseCase
) {

    operator fun invoke(): LiveData<RedoableOrders> = combineLatest(
        combineLatest(
            getOrdersForReorderingUseCase.invoke(),
            getOrderingProductsPricesUseCase.invoke(),
            getRestaurantScheduleUseCase.getBoundSchedule()
        ).switchMap { (ordersForReordering, pricesData, scheduleData) ->
            liveData(context = Dispatchers.Default) {
                // The time is computed once per recomputation from the bound schedule, then turned
                // into a day time for each product check.
                val currentDate = getServerTimeForBindingUseCase.invoke(scheduleData)
                val filteredProducts = arrayListOf<OrderProductDto>()
                val filteredOrders = arrayListOf<OrderDto>()
                ordersForReordering.forEach {
                    // Only the two completed statuses qualify. Orders with any other status, or
                    // with null products, are skipped entirely, so none of their products are
                    // collected either.
                    val isValidOrderStatus = it.status in listOf(OrderStatus.COMPLETE_MCAUTO, OrderStatus.COMPLETE_OTHER)
                    val orderProducts = it.products
                    if (isValidOrderStatus && orderProducts != null) {
                        // every product is checked, so available ones are collected even if the order is not fully available
                        val isAvailable = orderProducts.fold(true) { acc, it ->
                            acc and isProductAvailableForOrderNowUseCase(
                                productId = it.productId,
                                restaurantSchedule = scheduleData.data,
                                allowedTypes = pricesData,
                                bindType = scheduleData.bindType,
                                dayTime = currentDate.toDayTime(),
                                distributionChannel = DistributionChannel.RESTAURANT
                            ).also { productAvailable ->
                                if (productAvailable) filteredProducts.add(it)
                            }
                        }
                        // An order is kept only when every product passed. An empty product list
                        // folds to true, so it is added here and then removed by the filterNot
                        // below.
                        if (isAvailable) filteredOrders.add(it)
                    }
                }
                // Newest first by created; a missing created counts as 0, so those orders sort
                // last. toSet keeps this sorted order and drops orders that compare equal.
                val filteredOrdersResult = filteredOrders
                    .filterNot { it.products.isNullOrEmpty() }
                    .sortedByDescending { it.created ?: 0L }
                    .toSet()

                // Products are collected per order, so a product shared by two orders appears
                // twice here.
                val filteredProductsResult = filteredProducts

                emit(
                    filteredOrdersResult to filteredProductsResult
                )
            }
        },
        isOrderingAvailable.boundOrderingAvailable
    ).switchMap { (ordersAndProducts, isAvailable) ->
        val (orders, products) = ordersAndProducts
        liveData {
            emit(
                when (isAvailable.bindType) {
                    // For a restaurant binding the lists are shown only while ordering is
                    // available; otherwise the whole result becomes MopUnavailable.
                    BoundData.BindType.RESTAURANT -> if (isAvailable.data) {
                        RedoableOrders.RestaurantOrderList(orders = orders, products = products)
                    } else {
                        RedoableOrders.MopUnavailable
                    }
                    // A city binding ignores the availability flag and always emits the lists,
                    // while any other bind type falls to MopUnavailable.
                    BoundData.BindType.CITY -> RedoableOrders.CityOrderList(orders = orders, products = products)
                    else -> RedoableOrders.MopUnavailable
                }
            )
        }
    }.distinctUntilChanged()
}
