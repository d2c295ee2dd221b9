/*
 * Takes a past order and derives three things from it: the product blocks for the reorder info
 * list, whether the order is still among the redoable orders, and the result of putting the order
 * back into the cart. start and reloadOrder post into the private order LiveData. adapterItems and
 * orderPresence both switchMap off that LiveData, so each posted order rebuilds them.
 * addOrderToCart reads the latest order and the bound data, and it reports back only through the
 * event and error LiveData.
 */
package ru.ralnotra.android.feature.ordering.reorder.orders.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.domain.ordering.order.CompoundProductFromOrderProductUseCase
import ru.ralnotra.android.domain.ordering.order.GetRedoableOrdersUseCase
import ru.ralnotra.android.domain.ordering.order.PutOrderToCartUseCase
import ru.ralnotra.android.domain.ordering.order.orders
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase
import ru.ralnotra.android.feature.ordering.cart.item.toItemAddons
import ru.ralnotra.android.feature.ordering.reorder.lists.ReorderInfoAdapterItem
import ru.ralnotra.android.feature.ordering.reorder.lists.ReorderOrderProductInfoBlock

class ReorderingOrderInfoViewModel @Inject constructor(
    private val createCompoundProduct: CompoundProductFromOrderProductUseCase,
    private val putOrderToCartUseCase: PutOrderToCartUseCase,
    getRedoableOrdersUseCase: GetRedoableOrdersUseCase,
    getOrderingBoundDataUseCase: GetOrderingBoundDataUseCase
) : ViewModel() {
    /**
     * Set only with postValue, so order.value can briefly trail a just-posted order.
     */
    private val order = MutableLiveData<OrderDto>()

    private val _error = MutableLiveData<Result.Error>()
    val error: LiveData<Result.Error> = _error

    private val _onAddToCartEvent = MutableLiveData<Event<Unit>>()
    val onAddToCartEvent: LiveData<Event<Unit>> = _onAddToCartEvent

    private val _restaurantSetupEvent = MutableLiveData<Event<Unit>>()
    val restaurantSetupEvent: LiveData<Event<Unit>> = _restaurantSetupEvent

    /**
     * Read in addOrderToCart through asFlow().first(), which suspends until this LiveData holds a
     * value.
     */
    private val bindInfo = getOrderingBoundDataUseCase.invoke()

    val adapterItems: LiveData<List<ReorderInfoAdapterItem>> =
        order.switchMap { orderDto ->
            liveData {
                val compoundList = createCompoundProduct.invoke(orderDto.products.orEmpty())
                // Two order lines of the same productId with quantities 2 and 1 give orderedCount
                // 3 for that compound product. If products is null, the count is 0.
                val orderBlocks = compoundList.map {
                    // Total quantity of all order lines with the same product
                    val productCount = orderDto.products?.filter { dto -> dto.productId == it.product.productId }?.sumBy {
                        dto -> dto.quantity
                    } ?: 0

                    ReorderOrderProductInfoBlock(
                        product = it,
                        orderedCount = productCount,
                        options = it.toItemAddons(null).toDescription()
                    )
                }

                // One list is emitted per posted order. switchMap drops the block for a superseded
                // order.
                emit(orderBlocks)
            }
        }

    // Whether the current order is still among the redoable orders
    val orderPresence = order.combineLatest(getRedoableOrdersUseCase.invoke()).switchMap { (order, redoableOrders) ->
        liveData(Dispatchers.Default) {
            // This is false when the redoable orders or their list is null. distinctUntilChanged
            // below stops repeated equal answers from reaching observers.
            emit(redoableOrders?.orders?.firstOrNull { it.id == order?.id } != null)
        }
    }.distinctUntilChanged()

    fun start(order: OrderDto) {
        // postValue lets this be called from any thread, but the order becomes visible only once
        // the main thread runs it.
        this.order.postValue(order)
    }

    fun reloadOrder() {
        // Re-posts the same order so both switchMap chains run their builders again.
        order.postValue(order.value)
    }

    fun addOrderToCart() {
        // Captured before launching, so the coroutine works on the order present at call time.
        val orderData = order.value

        viewModelScope.launch {
            // With any bind type other than RESTAURANT, only restaurantSetupEvent is sent and the
            // cart is not touched.
            if (bindInfo.asFlow().first().bindType != BoundData.BindType.RESTAURANT) {
                _restaurantSetupEvent.postValue(Event(Unit))
            } else {
                when (orderData) {
                    // If no order was ever posted, the order is null and an UnknownError is
                    // reported.
                    null -> _error.postValue(Result.Error(Failure.UnknownError(message = "Order object is missing", cause = null)))
                    else -> {
                        // A success becomes a one-shot add-to-cart event. An error result is
                        // forwarded unchanged.
                        when (val result = putOrderToCartUseCase.invoke(orderData)) {
                            is Result.Success -> _onAddToCartEvent.postValue(Event(Unit))
                            is Result.Error -> _error.postValue(result)
                        }
                    }
                }
            }
        }
    }
}
