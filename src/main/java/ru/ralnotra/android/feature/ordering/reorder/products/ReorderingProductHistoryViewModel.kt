/*
 * Builds the reorder history list and changes cart quantities for it. Redoable orders are combined
 * with menu information. Each new pair starts a catalog query for that menu. The result is
 * combined again with cart changes, so the list is rebuilt each time the cart changes. Ordered
 * products are matched to catalog nodes, merged by product id with their quantities summed,
 * sorted, cut to ten and followed by a footer. Along the way the pipeline fires events for
 * unavailable or empty order history and records the latest menu information, which the fragment
 * reads when a product is tapped.
 */
package ru.ralnotra.android.feature.ordering.reorder.products

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.SimpleLoadState
import ru.ralnotra.android.common.model.boundTo
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.catalog.toProductSizeInfo
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode.OrderingProductNode.CompoundOrderingProductNode
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode.OrderingProductNode.SimpleOrderingProductNode
import ru.ralnotra.android.common.model.ordering.findProductNode
import ru.ralnotra.android.common.model.restaurants.MenuInformation
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto
import ru.ralnotra.android.domain.cart.GetCartChangesUseCase
import ru.ralnotra.android.domain.cart.UpdateCartItemQuantityUseCase
import ru.ralnotra.android.domain.ordering.CatalogParams
import ru.ralnotra.android.domain.ordering.GetMenuInformationUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingCatalogNodesUseCase
import ru.ralnotra.android.domain.ordering.order.GetRedoableOrdersUseCase
import ru.ralnotra.android.domain.ordering.order.RedoableOrders
import ru.ralnotra.android.domain.ordering.order.products
import ru.ralnotra.android.feature.catalog.shared.ICatalogItem
import ru.ralnotra.android.feature.catalog.shared.ProductCountVO
import ru.ralnotra.android.feature.catalog.shared.toProductVO
import ru.ralnotra.android.feature.ordering.reorder.lists.ReorderHistoryProductsFooterInfo

private const val PRODUCT_COUNT_MAX = 10

class ReorderingProductHistoryViewModel @Inject constructor(
    private val updateCartItemQuantityUseCase: UpdateCartItemQuantityUseCase,
    private val getOrderingCatalogNodesUseCase: GetOrderingCatalogNodesUseCase,
    getMenuInformationUseCase: GetMenuInformationUseCase,
    getRedoableOrdersUseCase: GetRedoableOrdersUseCase,
    getCartChangesUseCase: GetCartChangesUseCase,
    private val analytics: Analytics
) : ViewModel() {

    /**
     * Set inside the pipeline each time new menu information arrives; it is null until then, and
     * the fragment reads it at click time to bind the product card.
     */
    var menuInformation: BoundData<MenuInformation>? = null

    private val _noMopDetectedEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val noMopDetectedEvent: LiveData<Event<Unit>> = _noMopDetectedEvent

    private val _productsEmptyEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val productsEmptyEvent: LiveData<Event<Unit>> = _productsEmptyEvent

    /**
     * Starts as Running; this class only ever moves it to Finished.
     */
    private val _productsLoadingState: MutableLiveData<SimpleLoadState> =
        MutableLiveData(SimpleLoadState.Running)
    internal val productsLoadingState: LiveData<SimpleLoadState> = _productsLoadingState

    /**
     * A chain of LiveData transformations, so nothing here runs until the fragment observes it.
     */
    val historyItems =
        combineLatest(
            combineLatest(
                getRedoableOrdersUseCase()
                    .map {
                        // When MOP is unavailable or the orders hold no products, an event is
                        // fired and the pipeline goes on with an empty list, so the emitted list
                        // then holds only the footer.
                        if (it is RedoableOrders.MopUnavailable) {
                            _noMopDetectedEvent()
                            emptyList<OrderProductDto>()
                        } else if (it.products.isEmpty()) {
                            _productsEmptyEvent()
                            emptyList<OrderProductDto>()
                        } else {
                            it.products.toList()
                        }
                    },
                getMenuInformationUseCase()
            ).switchMap {
                // Side effect: the latest menu information is stored for the fragment before its
                // catalog is requested.
                menuInformation = it.second
                // switchMap drops the previous catalog query whenever orders or menu change; the
                // query is bound to that menu and restricted to the restaurant channel.
                getOrderingCatalogNodesUseCase(
                    BindParams(
                        CatalogParams(
                            it.second.data.availableNow,
                            it.second.data.availableNow,
                            DistributionChannelParameter.CheckDistributionChannel(DistributionChannel.RESTAURANT)
                        ) boundTo it.second
                    )
                ).map { nodes ->
                    val orderingNodesContainer = nodes.getOrNull()
                    // A failed or missing catalog result becomes an empty node list, so no ordered
                    // product finds a match and all of them are dropped.
                    val mappedNodes = orderingNodesContainer?.boundNodes?.data ?: emptyList()
                    Triple(it.first, it.second, mappedNodes)
                }
            },
            getCartChangesUseCase()
        ).switchMap { (nodesData, _) ->
            val (products, menuInformation, mappedNodes) = nodesData
            // Runs on Dispatchers.Default, which is why the loading state is set with postValue.
            // The cart-change value itself is ignored; each change only re-runs this block.
            liveData(context = Dispatchers.Default) {
                var isLoaded = false
                // Products with equal ids are merged into one entry. For example, product 7
                // ordered twice, with quantities 2 and 3, becomes one entry with total 5 that
                // keeps the title and item of its first occurrence.
                val items = products
                    .mapNotNull {
                        // Ordered products that have no node in the current catalog are dropped.
                        val mappedNode = mappedNodes.findProductNode(it.productId)
                        if (mappedNode != null) {
                            QuantifiedProductItem(
                                productId = it.productId,
                                item = mappedNode.let { mappedNode ->
                                    val productNode =
                                        mappedNode.toProductVO(
                                            menuInformation.bindType.isCity,
                                            when (mappedNode) {
                                                is CompoundOrderingProductNode -> {
                                                    // For a compound node, the child whose product id
                                                    // matches is used. If no child matches, or that
                                                    // child has no size info, the whole product is
                                                    // dropped from the list.
                                                    mappedNode
                                                        .nodes
                                                        .find { node -> node.product.productId == it.productId }
                                                        ?.let {
                                                            it.product.toProductSizeInfo() ?: return@let null
                                                        } ?: return@mapNotNull null
                                                }
                                                is SimpleOrderingProductNode -> {
                                                    // For a simple node, the size info is passed as is,
                                                    // even when it is null.
                                                    mappedNode.product.toProductSizeInfo()
                                                }
                                            },
                                            false
                                        )
                                    productNode
                                },
                                title = it.name.orEmpty(),
                                quantity = it.quantity
                            )
                        } else {
                            null
                        }
                    }
                    // one entry per product with the summed ordered quantity
                    .groupBy { it.productId }
                    .values
                    .mapNotNull { group ->
                        group.firstOrNull()?.let { first ->
                            Triple(first.item, first.title, group.sumBy { it.quantity })
                        }
                    }
                    // most ordered first, ties by title
                    .sortedWith(
                        Comparator { o1, o2 ->
                            when (val countCompare = o2.third - o1.third) {
                                // The comparator computes o2 minus o1, which sorts totals in
                                // descending order: with totals 3 and 5, the total-5 product comes
                                // first. Equal totals fall back to case-sensitive String.compareTo
                                // on the titles.
                                0 -> o1.second.compareTo(o2.second)
                                else -> countCompare
                            }
                        }
                    ).map {
                        // Only the catalog item is kept, and at most the first ten after sorting.
                        it.first
                    }.take(10)
                val result = mutableListOf<ICatalogItem>()
                if (items.isNotEmpty()) {
                    isLoaded = true
                }
                emit(result.apply {
                    addAll(items)
                    // The footer is always appended, even after no products, and carries the
                    // product count and whether the menu is available now.
                    add(ReorderHistoryProductsFooterInfo(items.size, menuInformation.data.availableNow))
                }.toList())
                // Finished is posted only when at least one product survived; for an empty result
                // the loading state is left as it was.
                if (isLoaded) {
                    _productsLoadingState.postValue(SimpleLoadState.Finished)
                }
            }
        }

    fun onProductAddClicked(product: ProductCountVO) {
        analytics.logEvent(
            "add_to_cart_from_reordering_product_history", mutableMapOf(
                "screen_name" to "ReorderingProductHistoryFragment",
                "view_clicked" to true
            )
        )
        // Raises the quantity of the product's lastCartProduct by one; if there is none, only the
        // analytics event is logged.
        product.lastCartProduct?.let {
            viewModelScope.launch {
                updateCartItemQuantityUseCase(
                    it.cartId, it.quantity + 1
                )
            }
        }
    }

    fun onProductRemoveClicked(product: ProductCountVO) {
        analytics.logEvent(
            "add_to_cart_from_reordering_product_history", mutableMapOf(
                "screen_name" to "ReorderingProductHistoryFragment",
                "view_clicked" to true
            )
        )
        val quantity = product.lastCartProduct?.quantity
        val cartId = product.lastCartProduct?.cartId
        // Without a cart entry there is nothing to decrement. Otherwise the quantity is lowered by
        // one, so a quantity of 1 is sent as 0.
        if (quantity == null || cartId == null) {
            return
        }
        viewModelScope.launch {
            updateCartItemQuantityUseCase(cartId, quantity - 1)
        }
    }
}
