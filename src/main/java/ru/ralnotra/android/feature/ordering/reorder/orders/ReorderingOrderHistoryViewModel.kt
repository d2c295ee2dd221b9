/*
 * Shows the user's repeatable past orders as list items and lets them put a whole past order back
 * into the cart. Redoable orders pass through a map that raises one-shot events (a MopUnavailable
 * result, an empty list, or a reordered order that has disappeared). They are then combined with
 * the restaurant schedule and turned, on a background dispatcher, into one block per order plus a
 * trailing footer. The loading state starts as Running, goes back to Running on every bound-data
 * emission, and becomes Finished only after a non-empty list is emitted.
 */
package ru.ralnotra.android.feature.ordering.reorder.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.SimpleLoadState
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase
import ru.ralnotra.android.domain.ordering.order.AddOrderToCartAmountExceededFailure
import ru.ralnotra.android.domain.ordering.order.CompoundProductFromOrderProductUseCase
import ru.ralnotra.android.domain.ordering.order.GetRedoableOrdersUseCase
import ru.ralnotra.android.domain.ordering.order.PutOrderToCartUseCase
import ru.ralnotra.android.domain.ordering.order.RedoableOrders
import ru.ralnotra.android.domain.ordering.order.RefreshRedoableOrdersUseCase
import ru.ralnotra.android.domain.ordering.order.orders
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.cart.item.toItemAddons
import ru.ralnotra.android.feature.ordering.reorder.lists.ReorderHistoryAdapterItem
import ru.ralnotra.android.feature.ordering.reorder.lists.ReorderHistoryOrderBlock
import ru.ralnotra.android.feature.ordering.reorder.lists.ReorderHistoryOrdersFooterInfo

class ReorderingOrderHistoryViewModel @Inject constructor(
    private val createCompoundProduct: CompoundProductFromOrderProductUseCase,
    private val putOrderToCartUseCase: PutOrderToCartUseCase,
    private val refreshRedoableOrdersUseCase: RefreshRedoableOrdersUseCase,
    getOrderingBoundDataUseCase: GetOrderingBoundDataUseCase,
    getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    getRedoableOrdersUseCase: GetRedoableOrdersUseCase,
    private val analytics: Analytics
) : LifecycleViewModel() {

    /**
     * Set by addOrderToCart and read by the next historyItems update that is neither
     * MopUnavailable nor empty. That update clears it, so only one refresh checks for the order.
     */
    private var orderOfInterest: OrderDto? = null

    private val _error = MutableLiveData<Event<IResourceString>>()
    internal val error: LiveData<Event<IResourceString>> = _error

    private val _onAddToCartEvent = MutableLiveData<Event<Unit>>()
    internal val onAddToCartEvent: LiveData<Event<Unit>> = _onAddToCartEvent

    private val _restaurantSetupEvent = MutableLiveData<Event<Unit>>()
    val restaurantSetupEvent: LiveData<Event<Unit>> = _restaurantSetupEvent

    private val _noMopDetectedEvent = MutableLiveData<Event<Unit>>()
    val noMopDetectedEvent: LiveData<Event<Unit>> = _noMopDetectedEvent

    private val _ordersEmptyEvent = MutableLiveData<Event<Unit>>()
    val ordersEmptyEvent: LiveData<Event<Unit>> = _ordersEmptyEvent

    private val _orderOfInterestMissingEvent = MutableLiveData<Event<Unit>>()
    val orderOfInterestMissingEvent = _orderOfInterestMissingEvent as LiveData<Event<Unit>>

    private val _ordersLoadingState = MutableLiveData<SimpleLoadState>(SimpleLoadState.Running)
    internal val ordersLoadingState: LiveData<SimpleLoadState> = _ordersLoadingState

    private val bindInfo: LiveData<BoundData<Unit>> =
        getOrderingBoundDataUseCase.invoke()

    /**
     * Yields the bind id only when the bound data has RESTAURANT type, and null otherwise. Every
     * bindInfo emission produces a value here, so the observer below runs on each one.
     */
    private val currentRestaurant = bindInfo.map {
        it.takeIf { boundData ->
            boundData.bindType == BoundData.BindType.RESTAURANT
        }?.bindId
    }

    val historyItems: LiveData<List<ReorderHistoryAdapterItem>> = getRedoableOrdersUseCase.invoke()
        .map { ordersResponse ->
            val orders = ordersResponse.orders
            // Branches are tested in order, so MopUnavailable takes precedence over an empty list,
            // and the orderOfInterest check runs only when orders exist. In every branch the
            // orders list is passed on unchanged.
            when {
                ordersResponse is RedoableOrders.MopUnavailable -> {
                    _noMopDetectedEvent.postValue(Event(Unit))
                }
                orders.isEmpty() -> {
                    _ordersEmptyEvent.postValue(Event(Unit))
                }
                orderOfInterest != null -> {
                    // The order just sent to the cart must still be present in the refreshed list
                    val nullableRedoOrder = orders.find { it.id == orderOfInterest?.id }

                    // A null result means the order just reordered is no longer in the refreshed
                    // list, so the screen receives a missing-order event.
                    if (nullableRedoOrder == null) {
                        _orderOfInterestMissingEvent.postValue(Event(Unit))
                    }

                    orderOfInterest = null
                }
            }
            orders
        }
        .combineLatest(getRestaurantScheduleUseCase.invoke())
        .switchMap { (orders, schedule) -> liveData {
            val resultList = mutableListOf<ReorderHistoryAdapterItem>()
            // The list is built on Dispatchers.Default, and resultList is touched only inside this
            // block before it is copied and emitted.
            withContext(Dispatchers.Default) {
                orders?.forEach { order ->
                    val orderProducts = order.products
                    val compoundProducts = createCompoundProduct.invoke(
                        orderProducts ?: listOf<OrderProductDto>()
                    )
                    // productQty adds up the quantities of every order line sharing the compound
                    // product's productId. For example, lines with quantities 1 and 2 give 3, and
                    // null products give 0.
                    val orderProductsBlock = compoundProducts.map { compoundProduct ->
                        val productQty = orderProducts?.filter { orderProduct ->
                            orderProduct.productId == compoundProduct.product.productId
                        }?.sumOf { orderProduct ->
                            orderProduct.quantity
                        } ?: 0
                        // price holds the number of entries returned by toItemAddons(null) for
                        // this compound product.
                        val price = compoundProduct.toItemAddons(null).size

                        return@map ReorderHistoryOrderBlock.ProductInfo(
                            compoundProduct,
                            productQty,
                            price
                        )
                    }
                    resultList.add(ReorderHistoryOrderBlock(order, orderProductsBlock))
                }
                // orderCountShown reads resultList.size before the footer is added, so it equals
                // the number of order blocks. For example, three orders give 3, and null orders
                // give a footer with 0.
                resultList.add(
                    ReorderHistoryOrdersFooterInfo(
                        orderCountShown = resultList.size,
                        usedMenuType = schedule?.availableNow?.menuType
                    )
                )
            }
            emit(resultList.toList())
            // For null or empty orders the state stays Running, so the screen relies on the empty
            // or MopUnavailable events instead.
            if (!orders.isNullOrEmpty()) _ordersLoadingState.postValue(SimpleLoadState.Finished)
        } }

    /**
     * Resets loading to Running whenever the bound restaurant value is emitted, until the next
     * non-empty list sets Finished.
     */
    private val currentRestaurantIdObserver = Observer<String?> {
        _ordersLoadingState.postValue(SimpleLoadState.Running)
    }

    init {
        // observeForever has no lifecycle owner, so the observer must be removed in onCleared to
        // stop it outliving the ViewModel.
        currentRestaurant.observeForever(currentRestaurantIdObserver)
    }

    override fun onCleared() {
        super.onCleared()
        currentRestaurant.removeObserver(currentRestaurantIdObserver)
    }

    /**
     * Returns nothing; refreshed orders reach the screen through historyItems, which re-runs the
     * mapping above.
     */
    fun reloadOrders() {
        refreshRedoableOrdersUseCase.invoke()
    }

    fun addOrderToCart(order: OrderDto) {
        analytics.logEvent(
            "add_to_cart_from_reordering_order_history", mutableMapOf(
                "screen_name" to "ReorderingOrderHistoryFragment",
                "view_clicked" to true
            )
        )

        // Stored before the coroutine starts, so the list update caused by the cart change is
        // checked against this order.
        orderOfInterest = order
        viewModelScope.launch {
            // Suspends until bindInfo has a value, then uses only that first value to decide the
            // path.
            val nullableBindInfo = bindInfo.asFlow().first()

            // Only restaurant-bound data allows putting the order into the cart; any other bind
            // type raises restaurantSetupEvent instead.
            if (nullableBindInfo.bindType == BoundData.BindType.RESTAURANT) {
                viewModelScope.launch {
                    // Success raises onAddToCartEvent and an amount-exceeded failure raises the
                    // error text; any other result produces no event.
                    putOrderToCartUseCase.invoke(order).let { result ->
                        if (result is Result.Success) {
                            _onAddToCartEvent.postValue(Event(Unit))
                        } else if (result is Result.Error && result.failure is AddOrderToCartAmountExceededFailure) {
                            _error.postValue(
                                Event(
                                    ResourceString(
                                        R.string.feature_ordering_reorder_order_amount_error_text
                                    )
                                )
                            )
                        }
                    }
                }
            } else {
                _restaurantSetupEvent.postValue(Event(Unit))
            }
        }
    }


}
