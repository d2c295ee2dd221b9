/*
 * Drives a screen that offers replacements for one cart product that can no longer be ordered.
 * start binds a restaurant, a distribution channel and the cart id being replaced. From that
 * binding a LiveData chain loads a schedule, builds catalog params and loads the bound catalog,
 * then pairs it with the loaded cart product to list orderable products from the same top
 * categories. Adding a listed product raises its cart quantity and removes the replaced item. When
 * the cart product disappears or changes, back navigation fires after one second, and the click
 * handlers do nothing while that is pending.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable.replace

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.common.model.ordering.dedupeProductNodes
import ru.ralnotra.android.common.model.ordering.flattenProductNodes
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import ru.ralnotra.android.domain.cart.GetCartProductUseCase
import ru.ralnotra.android.domain.cart.RemoveCartItemsUseCase
import ru.ralnotra.android.domain.cart.UpdateCartItemQuantityUseCase
import ru.ralnotra.android.domain.catalog.GetTopCategoriesForUseCase
import ru.ralnotra.android.domain.ordering.CatalogParams
import ru.ralnotra.android.domain.ordering.GetOrderingCatalogNodesUseCase
import ru.ralnotra.android.domain.ordering.GetProductUseCase
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase
import ru.ralnotra.android.feature.catalog.shared.IProductItem
import ru.ralnotra.android.feature.catalog.shared.ProductCountVO
import ru.ralnotra.android.feature.catalog.shared.toProductVO
import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingProductNavigationData

class ReplaceCartProductViewModel @Inject constructor(
    getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    getDeliveryScheduleUseCase: GetDeliveryScheduleUseCase,
    getCartProductUseCase: GetCartProductUseCase,
    getProductUseCase: GetProductUseCase,
    getTopCategoriesForUseCase: GetTopCategoriesForUseCase,
    getBoundCatalogUseCase: GetOrderingCatalogNodesUseCase,
    private val updateCartItemQuantityUseCase: UpdateCartItemQuantityUseCase,
    private val removeCartItemsUseCase: RemoveCartItemsUseCase
) : LifecycleViewModel() {

    /**
     * First non-null cart product seen by the init observer; later values are compared against it
     * to detect a change.
     */
    private var originCartProduct: CartItem.CartProduct? = null
    /**
     * Pending delayed back navigation; each click handler first checks that it is null or
     * finished, so nothing else happens once leaving is scheduled.
     */
    private var backJob: Job? = null

    /**
     * Starts true and turns false once productItems has produced a list, whether empty or
     * computed.
     */
    private val _loading = MutableLiveData(true)
    val loading: LiveData<Boolean> get() = _loading

    /**
     * Set by start; switchMap reloads the cart product whenever a new id arrives.
     */
    private val replacementCartId = MutableLiveData<String>()
    private val resultCartProduct = replacementCartId.switchMap { cartId ->
        getCartProductUseCase(cartId)
    }

    private val cartProduct = MediatorLiveData<CartItem.CartProduct?>().apply {
        addSource(resultCartProduct) { result ->
            // The replaced product is gone from the cart: leave the screen
            result.getOrNull()?.let(this::setValue) ?: run {
                // Only one delayed back job is kept at a time; NonCancellable as the context
                // detaches the coroutine from the scope's Job, so clearing the view model does not
                // stop the event.
                if (backJob == null || backJob?.isActive == false) {
                    backJob = viewModelScope.launch(NonCancellable) {
                        delay(1000)
                        _backNavigationEvent.value = Event(Unit)
                    }
                }
            }
        }
    }

    /**
     * Null while there is no cart product, otherwise the title from the product use case.
     */
    val cartProductTitle = cartProduct.switchMap { cartProduct ->
        cartProduct?.let { getProductUseCase(it.productId) }?.map { productVO -> productVO?.title }
            ?: MutableLiveData(null)
    }

    private val bindDistributionChannel = MutableLiveData<BoundData<DistributionChannel>>()

    /**
     * Only a RESTAURANT binding loads a schedule, from the delivery or restaurant schedule use
     * case depending on the channel; any other bind type yields null.
     */
    private val restaurantSchedule = bindDistributionChannel.switchMap { bindParams ->
        when (bindParams.bindType) {
            BoundData.BindType.RESTAURANT -> when (bindParams.data) {
                DistributionChannel.DELIVERY -> getDeliveryScheduleUseCase(bindParams.bindId)
                DistributionChannel.RESTAURANT -> getRestaurantScheduleUseCase(bindParams.bindId)
            }
            else -> MutableLiveData(null)
        }
    }

    /**
     * Catalog params are rebuilt whenever either the schedule or the channel binding changes. For
     * example, a schedule with menuType M gives both activeMenuType and selectedMenuType M.
     */
    private val bindCatalogParams = restaurantSchedule.switchMap { schedule ->
        bindDistributionChannel.map { data ->
            BindParams(
                BoundData(
                    bindType = data.bindType,
                    bindId = data.bindId,
                    data = CatalogParams(
                        activeMenuType = schedule?.availableNow?.menuType,
                        selectedMenuType = schedule?.availableNow?.menuType,
                        distributionChannelParameter = DistributionChannelParameter.CheckDistributionChannel(
                            data.data
                        )
                    ),
                    isAuto = data.isAuto
                )
            )
        }
    }.distinctUntilChanged()

    private val resultBoundCatalog = bindCatalogParams.switchMap { boundCatalog ->
        getBoundCatalogUseCase(boundCatalog)
    }

    /**
     * A failed catalog load becomes null, which productItems treats as an empty list.
     */
    private val boundCatalog = resultBoundCatalog.map { result ->
        when (result) {
            is Result.Success -> result.data
            is Result.Error -> null
        }
    }

    internal val productItems = combineLatest(boundCatalog, cartProduct).switchMap { (catalog, cartProduct) ->
        if (catalog == null || cartProduct == null) {
            // The switchMap lambda runs on the main thread, so loading can be set directly here.
            _loading.value = false
            MutableLiveData(emptyList<IProductItem>())
        } else {
            liveData(context = Dispatchers.Default) {
                // Top categories for the replaced product, looked up by its id; a missing entry
                // leads to an empty list below.
                val categoryTops = getTopCategoriesForUseCase(listOf(cartProduct.productId))[cartProduct.productId]

                // Keeps only category nodes whose catalogId matches one of the top categories,
                // then flattens them to product nodes and removes duplicates.
                val nodes = categoryTops?.let { tops ->
                    catalog.boundNodes.data.filter { node ->
                        tops.any { it.catalogId == (node as? OrderingCatalogNode.OrderingCategoryNode)?.category?.catalogId }
                    }
                }?.let { flattenProductNodes(it, true) }
                    ?.dedupeProductNodes() ?: emptyList()

                // Passed to toProductVO; true only when the catalog is bound to a city.
                val isCityBound = catalog.boundNodes.bindType == BoundData.BindType.CITY

                // Nodes are sorted, then any unavailable node, the replaced product and any id
                // from unavailableProductIds are dropped. For example, ids 5, 7 and 9 with cart
                // product 7 and unavailable ids [9] leave only 5, provided it is available.
                emit(
                    nodes
                        .sorted()
                        .mapNotNull { node ->
                            val isAvailable = node.isAvailable
                                    && node.product.productId != cartProduct.productId
                                    && node.product.productId !in unavailableProductIds
                            if (isAvailable) node.toProductVO(isCityBound) else null
                        }
                        .distinct()
                )

                // The builder runs on Dispatchers.Default, so the LiveData value is set on Main.
                withContext(Dispatchers.Main) {
                    _loading.value = false
                }

            }
        }
    }

    private val _backNavigationEvent = MutableLiveData<Event<Unit>>()
    /**
     * Throttled so repeated back events do not navigate several times.
     */
    internal val backNavigationEvent = _backNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _productNavigationEvent = MutableLiveData<Event<OrderingProductNavigationData>>()
    internal val productNavigationEvent = _productNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Read inside the productItems builder; start assigns it before any binding, so the first
     * computation already sees it.
     */
    private var unavailableProductIds: LongArray = longArrayOf()

    /**
     * Example: A arrives and is stored, A again does nothing, B schedules back navigation, and
     * null clears the stored origin.
     */
    init {
        // Remember the first cart product; once it changes, leave the screen
        cartProduct.observe(this) { product ->
            if (product != null) {
                val origin = originCartProduct
                if (origin != null) {
                    if (origin != product) {
                        if (backJob == null || backJob?.isActive == false) {
                            backJob = viewModelScope.launch(NonCancellable) {
                                delay(1000)
                                _backNavigationEvent.value = Event(Unit)
                            }
                        }
                    }
                }
                // The origin is set only when none is stored yet, so it keeps the first product.
                originCartProduct = origin ?: product
            } else {
                originCartProduct = null
            }
        }
    }

    /**
     * Order matters: the excluded ids are stored before the binding and the cart id trigger the
     * LiveData chain.
     */
    fun start(restaurantId: String, distributionChannel: DistributionChannel, cartId: String, unavailableProductIds: LongArray) {
        this.unavailableProductIds = unavailableProductIds

        bindDistributionChannel.value = BoundData(
            bindType = BoundData.BindType.RESTAURANT,
            bindId = restaurantId,
            data = distributionChannel
        )

        replacementCartId.value = cartId
    }

    /**
     * Returns silently if start has not bound a channel yet; the size's catalogId is used as the
     * product id when present.
     */
    fun onProductClick(product: ProductCountVO) {
        if (backJob == null || backJob?.isActive == false) {
            val bindData = bindDistributionChannel.value ?: return
            val schedule = restaurantSchedule.value

            val productParams = BoundData(
                bindType = bindData.bindType,
                bindId = bindData.bindId,
                data = product.sizeInfo?.catalogId ?: product.id,
                isAuto = bindData.isAuto
            )

            _productNavigationEvent.value = Event(
                OrderingProductNavigationData(
                    boundId = productParams,
                    distributionChannel = bindData.data,
                    selectedMenuType = schedule?.availableNow?.menuType
                )
            )
        }
    }

    /**
     * Needs the product's existing cart entry and returns without one. The increment is followed
     * by removal of the replaced item in the same coroutine, which the cart product observers then
     * see as the item disappearing.
     */
    fun onAddProductClick(product: ProductCountVO) {
        if (backJob == null || backJob?.isActive == false) {

            val cartProduct = product.lastCartProduct ?: return
            viewModelScope.launch(NonCancellable) {
                updateCartItemQuantityUseCase(cartProduct.cartId, cartProduct.quantity + 1)

                replacementCartId.value?.let { removeId ->
                    removeCartItemsUseCase(listOf(removeId))
                }
            }
        }
    }

    /**
     * Lowers the product's existing cart quantity by one; the replaced item stays in the cart.
     */
    fun onRemoveProductClick(product: ProductCountVO) {
        if (backJob == null || backJob?.isActive == false) {

            val cartProduct = product.lastCartProduct ?: return
            viewModelScope.launch(NonCancellable) {
                updateCartItemQuantityUseCase(cartProduct.cartId, cartProduct.quantity - 1)
            }
        }
    }
}
