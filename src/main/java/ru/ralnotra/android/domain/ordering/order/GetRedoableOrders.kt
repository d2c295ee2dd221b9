/*
 * Builds the list of past orders a user can place again, recomputing when orders, product prices,
 * the bound restaurant schedule or ordering availability change. The first switchMap checks every
 * product on Dispatchers.Default and yields a pair of kept orders and available products. The
 * second switchMap turns that pair into a result variant based on the ordering-availability
 * binding. distinctUntilChanged stops an equal result from being emitted twice in a row.
 */
package ru.ralnotra.android.domain.ordering.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ordering.OrderStatus
import ru.ralnotra.android.common.model.restaurants.toDayTime
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto
import ru.ralnotra.android.domain.ordering.GetOrderingProductsPricesUseCase
import ru.ralnotra.android.domain.ordering.GetRestaurantSchedule
import ru.ralnotra.android.domain.ordering.GetServerTimeForBinding
import ru.ralnotra.android.domain.ordering.IsProductAvailableForOrderNow
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable
import javax.inject.Inject

class GetRedoableOrders @Inject constructor(
    private val getOrdersForReordering: GetOrdersForReorderingUseCase,
    private val getOrderingProductsPrices: GetOrderingProductsPricesUseCase,
    private val getRestaurantSchedule: GetRestaurantSchedule,
    private val isOrderingAvailable: IsRestaurantOrderingAvailable,
    private val getServerTimeForBinding: GetServerTimeForBinding,
    private val isProductAvailableForOrderNow: IsProductAvailableForOrderNow
) {

    /**
     * Because of switchMap, each new combination of inputs replaces the previous inner liveData,
     * so only the latest inputs produce a result.
     */
    operator fun invoke(): LiveData<RedoableOrders> {
        return getOrdersForReordering()
            .combineLatest(getOrderingProductsPrices(), getRestaurantSchedule.getBoundSchedule())
            .switchMap { (orders, prices, scheduleBounded) ->
                liveData(Dispatchers.Default) {
                    // Server time is computed once per recomputation, so every product in one pass
                    // is checked against the same moment.
                    val dateForDisplay = getServerTimeForBinding(scheduleBounded)
                    // Shared across all orders, so it also gets available products from orders
                    // that end up rejected, and a product that appears in two orders is added
                    // twice.
                    val acceptedProducts = mutableListOf<OrderProductDto>()
                    // Only COMPLETE_MCAUTO and COMPLETE_OTHER orders qualify, and orders with null
                    // or empty products are dropped before any check. Sorting puts the newest
                    // first, with a null creation time counted as 0. toSet then removes equal
                    // orders and keeps that order.
                    val acceptedOrders = orders
                        .filter { it.status in listOf(OrderStatus.COMPLETE_MCAUTO, OrderStatus.COMPLETE_OTHER) }
                        .mapNotNull { order ->
                            val products = order.products?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
                            // An order is kept only if every product is available; available products are collected anyway
                            val productsAccepted = products.fold(true) { accepted, product ->
                                if (isProductAvailableForOrderNow(
                                        product.productId,
                                        scheduleBounded.data,
                                        prices,
                                        scheduleBounded.bindType,
                                        dateForDisplay.toDayTime(),
                                        DistributionChannel.RESTAURANT
                                    )) {
                                    acceptedProducts.add(product)
                                    accepted
                                } else {
                                    // For example, an order with available product A and
                                    // unavailable product B adds A to acceptedProducts. The fold
                                    // returns false, so the order is dropped.
                                    false
                                }
                            }
                            if (productsAccepted) {
                                order
                            } else {
                                null
                            }
                        }
                        .filter { !it.products.isNullOrEmpty() }
                        .sortedByDescending { it.created ?: 0L }
                        .toSet()
                    emit(acceptedOrders to acceptedProducts)
                }
            }.combineLatest(isOrderingAvailable.getBoundOrderingAvailable())
            .switchMap {
                // data is the pair emitted by the first stage, and boundOrderingAvailable is the
                // latest availability binding.
                val (data, boundOrderingAvailable) = it
                val (acceptedOrders, acceptedProducts) = data
                liveData {
                    emit(when(boundOrderingAvailable.bindType) {
                        // For a city binding the lists are shown without looking at the
                        // availability flag.
                        BoundData.BindType.CITY -> RedoableOrders.CityOrderList(
                            acceptedOrders,
                            acceptedProducts
                        )
                        BoundData.BindType.RESTAURANT ->
                            when (boundOrderingAvailable.data) {
                                true -> RedoableOrders.RestaurantOrderList(
                                    acceptedOrders,
                                    acceptedProducts
                                )
                                // When restaurant ordering is off, the computed lists are
                                // discarded. Bind types other than CITY and RESTAURANT also give
                                // MopUnavailable.
                                false -> RedoableOrders.MopUnavailable
                            }
                        else -> RedoableOrders.MopUnavailable
                    })
                }
            }.distinctUntilChanged()
    }
}
