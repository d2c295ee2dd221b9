/*
 * Supplies candidate replacement products for a cart product. Setting restaurantIdTrigger loads
 * the cart product. Setting distributionChannelData loads the day-part schedule and then the
 * catalog nodes. Once nodes and product are both present, available products from matching
 * categories, minus the product itself and excluded ids, become productItems, and loadingState
 * turns false. If the cart product disappears or changes after it is first seen, messageEvent
 * fires after one second. Message and navigation events are exposed through throttled copies.
 */
package unnamed

import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.feature.catalog.shared.ProductCountVO

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.common.model.ordering.OrderingNodesContainer
import ru.ralnotra.android.common.model.ordering.filterNodes
import ru.ralnotra.android.common.model.ordering.productNodes
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class ReplaceCartProductViewModel(
        orderStore: OrderStore,
        addressRepository: AddressRepository,
        singleState: SingleState,
        restaurantNameSource: TypeCheckPredicate15,
        categorySource: CollectionSource,
        nodesUseCase: OrderingCatalogNodesUseCase,
        cartRepository2: CartRepository2,
        orderingRepository: EditTokenChecker) : LifecycleViewModel() {

    /**
     * Holds the first product delivered; any later delivery is treated as a replacement.
     */
    var cartProduct: CartItem.CartProduct? = null
    var pendingTask: PendingTask? = null
    val cartRepository = cartRepository2
    val orderingRepository: EditTokenChecker = orderingRepository
    /**
     * Starts true and turns false only after a product list has been emitted.
     */
    val loadingState = MutableLiveData<Boolean>(true)
    val restaurantIdTrigger = MutableLiveData<String>()
    val restaurantName: LiveData<String>
    val distributionChannelData = MutableLiveData<BoundData<DistributionChannel>>()
    val dayPartSchedule: LiveData<DayPartSchedule>
    val productItems: LiveData<List<ProductCountVO>>

    val messageEvent = MutableLiveData<Event<Unit>>()
    val throttledMessageEvent: LiveData<Event<Unit>>

    val navigationEvent = MutableLiveData<Event<OrderingProductNavigationData2>>()
    val throttledNavigationEvent: LiveData<Event<OrderingProductNavigationData2>>

    /**
     * Read when the list is built, so changes apply only on the next recomputation.
     */
    var excludedProductIds: LongArray = LongArray(0)

    init {
        // Each new restaurant id replaces the previous cart product source.
        val cartProductSource = restaurantIdTrigger.switchMap { singleState.cartProduct(it) }
        val cartProductData = MediatorLiveData<CartItem.CartProduct>()
        // Null products are not forwarded, so downstream keeps the last product.
        cartProductData.addSource(cartProductSource) { product ->
            if (product != null) {
                cartProductData.value = product
            } else {
                // The product is gone: close the screen after a short pause
                viewModelScope.launch {
                    delay(1000)
                    messageEvent.value = Event(Unit)
                }
            }
        }
        restaurantName = cartProductData.switchMap { restaurantNameSource.restaurantName(it) }
        dayPartSchedule = distributionChannelData.switchMap { addressRepository.getDayPartSchedule(orderStore, it) }
        // Pairing the schedule with the latest channel and dropping equal repeated pairs means
        // getNodes is queried again only when the channel or schedule changes.
        productItems = combineLatestPair(
            dayPartSchedule
                .switchMap { schedule -> distributionChannelData.map { channel -> channel to schedule } }
                .distinctUntilChanged()
                .switchMap { (channel, schedule) -> nodesUseCase.getNodes(channel, schedule) }
                .map { nodes -> OrderingNodesContainer(nodes) },
            cartProductData,
        ).switchMap { (container, product) ->
            liveData {
                emitProductItems(product, categorySource, container)
            }
        }
        throttledMessageEvent = messageEvent.throttleNavigationEvent(viewModelScope)
        throttledNavigationEvent = navigationEvent.throttleNavigationEvent(viewModelScope)
        // The MediatorLiveData re-emits on every non-null source value, even an equal one, and any
        // emission after the first schedules the close message.
        cartProductData.observe(this) { product ->
            if (cartProduct == null) {
                cartProduct = product
            } else {
                // The product was replaced: close the screen after a short pause
                viewModelScope.launch {
                    delay(1000)
                    messageEvent.value = Event(Unit)
                }
            }
        }
    }

    private suspend fun LiveDataScope<List<ProductCountVO>>.emitProductItems(
        product: CartItem.CartProduct,
        categorySource: CollectionSource,
        container: OrderingNodesContainer,
    ) {
        val productId = product.productId
        // Null when the source has no entry for this id; the list is then empty, and loading still
        // ends.
        val productCategories = categorySource.getCategories(listOf(productId))[productId]
        val nodes = if (productCategories != null) {
            // Keeps container nodes whose category id equals one of the product's category ids.
            val categories = container.nodes.data.filter { node ->
                productCategories.any { category ->
                    category.id == (node as? OrderingCatalogNode.OrderingCategoryNode)?.category?.id
                }
            }
            productNodes(filterNodes(categories, true))
        } else {
            emptyList()
        }
        val isCity = container.nodes.bindType == BoundData.BindType.CITY
        // After reversal, toSet keeps the first occurrence of equal items. Nodes [A, B, A2], where
        // A and A2 map to equal items, give [A2, B].
        val products = nodes.reversed()
            .mapNotNull {
                if (it.isAvailable && it.product.id != productId && it.product.id !in excludedProductIds) {
                    Product.toItem(it, isCity, null, 14)
                } else {
                    null
                }
            }.toSet().toList()
        emit(products)
        // The loading flag changes only after the list is emitted, on the main dispatcher.
        withContext(Dispatchers.Main) {
            loadingState.value = false
        }
    }
}
