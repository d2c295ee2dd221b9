/*
 * Backs a product screen by turning a bound catalog id into a flat list of display items for the
 * view. The chain runs as follows: start() sets the id, the bind is resolved (falling back to the
 * restaurant bind), and the product node is loaded. From that node one size variant is picked, its
 * optional choice categories are loaded, and the result is joined with the bound restaurant or
 * city. Each stage is a LiveData transformation, so nothing loads until the output LiveData is
 * observed. The stages share the loading flag, the pending size and the variant selection. Click
 * handlers change the selection or category expansion, and analytics events carry the current city
 * or restaurant id.
 */
package ru.ralnotra.android.feature.catalog.product

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kotlin.math.max
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.City
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.CatalogNode.ProductNode
import ru.ralnotra.android.common.model.catalog.CatalogNode.ProductNode.SimpleProductNode
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.common.ui.toPriceResource
import ru.ralnotra.android.domain.bound.GetBindUseCase
import ru.ralnotra.android.domain.catalog.GetProductNodeUseCase
import ru.ralnotra.android.domain.catalog.GetProductNodesUseCase
import ru.ralnotra.android.domain.cities.GetCityUseCase
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase
import ru.ralnotra.android.feature.catalog.shared.R

class ProductViewModel @Inject constructor(
    analytics: Analytics,
    private val getRestaurantsUseCase: GetRestaurantsUseCase,
    private val getCityUseCase: GetCityUseCase,
    private val getBindUseCase: GetBindUseCase,
    private val getProductNodeUseCase: GetProductNodeUseCase,
    private val getProductNodesUseCase: GetProductNodesUseCase
) : AnalyticsScreenViewModel(analytics, "Product") {
    /**
     * Input of the whole chain; onRetryClick re-sets the same value to rerun every stage below.
     */
    private val boundCatalogId = MutableLiveData<BoundData<String>>()
    /**
     * A bind type other than NONE is used as given; NONE means the current restaurant bind is
     * fetched and the catalog id is carried over into it.
     */
    private val bindParams = boundCatalogId.switchMap { boundCatalogId ->
        _loading.value = true

        if (boundCatalogId.bindType != BoundData.BindType.NONE) {
            MutableLiveData(BindParams(boundCatalogId))
        } else {
            getBindUseCase(BoundData.BindType.RESTAURANT).map { bind ->
                BindParams(
                    BoundData(bind.bindType, bind.bindId, boundCatalogId.data, bind.isAuto)
                )
            }
        }
    }
    /**
     * Each new bind restarts the product load, and switchMap drops results of the previous
     * request.
     */
    private val resultBoundProductNode = bindParams.switchMap { bindParams ->
        _loading.value = true

        getProductNodeUseCase(bindParams, false)
    }
    /**
     * Errors become null here, so downstream stages see "no product"; errorMessage reads the error
     * from resultBoundProductNode instead.
     */
    private val boundProductNode: LiveData<BoundData<ProductNode>?> =
        resultBoundProductNode.map { result ->
            when (result) {
                is Result.Success -> result.data

                is Result.Error -> null
            }
        }
    private val productNode = boundProductNode.map { data ->
        data?.data
    }
    /**
     * Size requested by start(), held until a compound node is next applied and then cleared.
     */
    private var size: String? = null
    /**
     * Index into the unsorted nodes of the current compound node; written by the first-load logic
     * and by onProductClick.
     */
    private val liveNestedSelection = MutableLiveData<Int>()
    /**
     * Resolves which single variant is shown: a simple node as is, or one child of a compound
     * node.
     */
    private val simpleProductNode: MediatorLiveData<SimpleProductNode?> = MediatorLiveData<SimpleProductNode?>().apply {
        addSource(productNode) { productNode ->
            value = when (productNode) {
                is ProductNode.CompoundProductNode -> {
                    if (productNode.nodes.isNotEmpty()) {

                        var index = 0

                        // The requested size is applied only once, on the first load
                        size?.let { size ->
                            this@ProductViewModel.size = null

                            // indexOfFirst gives -1 for an unknown size, so max falls back to the
                            // first child; with sizes S, M, L and size "M", index is 1.
                            index = max(
                                0,
                                productNode
                                    .nodes
                                    .indexOfFirst { it.product.size == size }
                            )
                        }

                        // Posting also notifies the selection source below, which sets the same
                        // child again on a later main-loop pass.
                        liveNestedSelection.postValue(index)

                        productNode.nodes[index]
                    } else
                        null
                }

                is SimpleProductNode -> {
                    productNode
                }
                null -> null
            }

            _loading.value = false
        }

        // Later selections are applied only while the product is compound; an out-of-range index
        // is ignored by getOrNull.
        addSource(liveNestedSelection) {
            val productNode = productNode.value

            when (productNode) {
                is ProductNode.CompoundProductNode -> {
                    if (productNode.nodes.isNotEmpty())
                        productNode
                            .nodes
                            .getOrNull(it)
                            ?.let { childProductNode ->
                                value = childProductNode
                            }
                }
                else -> {}
            }
        }
    }
    /**
     * The compound parent, if any, whose children feed the size switcher in the header and
     * onProductClick.
     */
    private val liveCategoryProductNode = productNode.map { productNode ->
        _loading.value = false

        when (productNode) {
            is ProductNode.CompoundProductNode -> productNode
            else -> null
        }
    }
    /**
     * Wraps the chosen variant with its related choice categories; each new variant cancels the
     * previous categories load.
     */
    private val liveCompoundProductNode: LiveData<CompoundProductNode?> = simpleProductNode.switchMap { simpleProductNode ->
        _loading.value = false

        // Read directly rather than observed; this stage runs only after a product node was loaded
        // from these params.
        val bindParams = this@ProductViewModel.bindParams.value

        val isHappyMeal: Boolean
        val choicedIds: List<String>?

        when {
            simpleProductNode != null && bindParams != null -> {
                val productRelation = simpleProductNode.product.catalogProduct.compoundProductIdCategories

                // A variant counts as a meal with choices when it has at least one related
                // category.
                isHappyMeal = productRelation != null && productRelation.isNotEmpty()

                // Collects the choice ids of all categories into one list, skipping choices
                // without an id, so a single request loads every choice product.
                choicedIds = productRelation?.fold(ArrayList<String>()) { list, relation ->
                    list.apply {
                        relation.choices?.mapNotNull { it.id }?.let {
                            addAll(it)
                        }
                    }
                }

                if (isHappyMeal && !choicedIds.isNullOrEmpty()) {

                    // Choices are loaded under the same bind as the main product, so their
                    // availability matches it.
                    getProductNodesUseCase(
                        BoundData(
                            bindParams.bind.bindType,
                            bindParams.bind.bindId,
                            choicedIds,
                            bindParams.bind.isAuto
                        ),
                        false
                    ).map { boundNodes ->
                        CompoundProductNode(
                            simpleProductNode,
                            isHappyMeal,
                            simpleProductNode
                                .product.catalogProduct
                                .compoundProductIdCategories
                                ?.sortedBy { it.sorting ?: Long.MAX_VALUE }
                                ?.mapNotNull { category ->
                                    category
                                        .choices
                                        ?.takeIf { it.isNotEmpty() }
                                        // Hidden choices are pushed behind the visible ones
                                        ?.sortedWith(compareBy({ it.hidden }, { it.sorting ?: Long.MAX_VALUE }))
                                        ?.let { choices ->
                                            CompoundProductCategory(
                                                category.title,
                                                choices.mapNotNull { choice ->
                                                    boundNodes
                                                        .data
                                                        .firstOrNull { node ->
                                                            node.product.catalogId == choice.id
                                                        }
                                                        ?.let { InnerProductNode(it, choice.hidden) }
                                                }
                                            )
                                        }
                                }
                        )
                    }
                } else {
                    // Without any choice ids, no request is made and the node is emitted with no
                    // categories.
                    MutableLiveData<CompoundProductNode?>(
                        CompoundProductNode(
                            simpleProductNode,
                            isHappyMeal
                        )
                    )
                }
            }

            else -> MutableLiveData<CompoundProductNode?>(null)
        }
    }
    /**
     * distinctUntilChanged keeps the restaurant from being refetched when a retry produces the
     * same bind.
     */
    private val restaurantId = bindParams.map { bindParams ->
        if (bindParams.bind.bindType == BoundData.BindType.RESTAURANT)
            bindParams.bind.bindId
        else
            null
    }.distinctUntilChanged()
    /**
     * Keeps the last loaded restaurant and exposes it only while the shown variant has a price.
     */
    private val liveRestaurant = MediatorLiveData<RestaurantShort?>().apply {
        var currentRestaurant: RestaurantShort? = null

        addSource(restaurantId.switchMap { restaurantId ->
            if (restaurantId != null)
                getRestaurantsUseCase(restaurantId).map {
                    it.firstOrNull()
                }
            else
                MutableLiveData(null)
        }) {
            currentRestaurant = it

            // Either source may fire first, so both apply the same price check against the latest
            // values.
            value = if (simpleProductNode.value?.price != null) currentRestaurant else null
        }

        addSource(simpleProductNode) {
            value = if (it?.price != null) currentRestaurant else null
        }
    }.distinctUntilChanged()
    private val cityId = bindParams.map { bindParams ->
        if (bindParams.bind.bindType == BoundData.BindType.CITY)
            bindParams.bind.bindId
        else
            null
    }.distinctUntilChanged()
    /**
     * Same pattern as liveRestaurant, for a city bind.
     */
    private val liveCity = MediatorLiveData<City?>().apply {
        var currentCity: City? = null

        addSource(cityId.switchMap { cityId ->
            if (cityId != null)
                getCityUseCase(cityId)
            else
                MutableLiveData(null)
        }) {
            currentCity = it

            value = if (simpleProductNode.value?.price != null) currentCity else null
        }

        addSource(simpleProductNode) {
            value = if (it?.price != null) currentCity else null
        }
    }.distinctUntilChanged()
    private val _loading = MediatorLiveData<Boolean>()
    internal val loading: LiveData<Boolean> = _loading
    /**
     * Set from failed product loads; any new load that sets loading to true clears it.
     */
    internal val errorMessage: LiveData<ErrorMessage?> = MediatorLiveData<ErrorMessage?>().apply {
        addSource(resultBoundProductNode) { result ->
            if (result is Result.Error) {
                value = result.failure.toErrorMessage()
                _loading.value = false
            }
        }

        addSource(loading) {
            if (it)
                value = null
        }
    }
    /**
     * Fired after a category's expanded flag is mutated in place, because no other source changes
     * then.
     */
    private val compoundCategoryExpandedEvent = MutableLiveData<Event<Unit>>()
    /**
     * Rebuilt from scratch whenever any input changes; refreshProductItems reads all inputs'
     * current values.
     */
    private val _liveProductItems = MediatorLiveData<List<IProductItem>?>().apply {
        addSource(liveCompoundProductNode) {
            refreshProductItems()
        }

        addSource(liveCategoryProductNode) {
            refreshProductItems()
        }

        addSource(liveCity) {
            refreshProductItems()
        }

        addSource(liveRestaurant) {
            refreshProductItems()
        }

        addSource(compoundCategoryExpandedEvent) {
            // consume is non-null only the first time, so the same event is not applied twice.
            if (it?.consume() != null) {
                refreshProductItems()
            }
        }
    }

    internal val liveProductItems: LiveData<List<IProductItem>?> = _liveProductItems

    private fun refreshProductItems() {
        val shop     = liveRestaurant.value
        val city     = liveCity.value
        val compound = liveCompoundProductNode.value

        // Items are built only once a node exists and, for a priced variant, a city or restaurant
        // is known; for example, a priced variant with neither gives null until one arrives.
        if ((city != null || shop != null || compound?.productNode?.price == null) && compound != null) {

            val mainNode = compound.productNode
            val product = mainNode.product
            val price = mainNode.price

            _liveProductItems.value = mutableListOf<IProductItem>().apply {

                // Sizes and the selected index come from the parent's children in sorted order,
                // the same order onProductClick uses; without a parent the list is empty and the
                // index is 0.
                ProductHeaderVO(
                    product.title,
                    product.catalogProduct.description,
                    price?.let { it.toPriceResource(city != null) },
                    product.catalogProduct.imageLarge,
                    product.tag,
                    liveCategoryProductNode
                        .value
                        ?.nodes
                        ?.sorted()
                        ?.mapNotNull { it.product.size }
                        .orEmpty(),
                    liveCategoryProductNode.value?.nodes?.sorted()?.indexOf(mainNode) ?: 0
                ).also(::add)

                if (compound.isHappyMeal) {

                    compound
                        .compoundCategories
                        ?.forEach { category ->
                            if (category.productNodes.isNotEmpty())
                                // A category title is added only when the category has products; a
                                // null name becomes an empty string.
                                add(CompoundProductCategoryVO(category.name ?: ""))

                            // A collapsed category shows only the choices before the first hidden one
                            val visibleNodes = if (!category.isExpanded) {
                                // Returning from apply stops the copy at the first hidden node;
                                // the sorting puts hidden choices last, so all visible ones are
                                // kept.
                                mutableListOf<InnerProductNode>().apply {
                                    category
                                        .productNodes
                                        .forEach { node ->
                                            if (!node.isHidden)
                                                add(node)
                                            else
                                                return@apply
                                        }
                                }
                            } else {
                                category.productNodes
                            }

                            visibleNodes
                                .forEachIndexed { index, node ->
                                    val product = node.productNode.product

                                    // The last flag is true for every visible item except the
                                    // final one in its category.
                                    CompoundProductItemVO(
                                        category,
                                        product,
                                        index < visibleNodes.size - 1
                                    ).also(::add)
                                }

                            // The expand item appears only while some nodes are left out, so it
                            // disappears once the category is expanded.
                            if (category.productNodes.size > visibleNodes.size)
                                CompoundProductCategoryExpandVO(category).also(::add)
                        }
                } else
                    ProductInfoVO(compound.productNode.product).also(::add)

                // A city footer takes precedence over a restaurant footer, and with neither no
                // footer is added.
                when {
                    city != null ->
                        ProductFooterCityVO(city).also(::add)

                    shop != null ->
                        ProductFooterRestaurantVO(shop).also(::add)
                }
            }
        } else
            _liveProductItems.value = null
    }

    /**
     * The id drives the chain; the size is only read later, when a compound node arrives.
     */
    internal fun start(boundCatalogId: BoundData<String>, size: String?) {
        this.boundCatalogId.value = boundCatalogId
        this.size = size
    }

    /**
     * The click position refers to the sorted children shown in the header; clicking the variant
     * already shown does nothing.
     */
    internal fun onProductClick(position: Int) {
        liveCategoryProductNode
            .value
            ?.nodes
            ?.sorted()
            ?.getOrNull(position)
            ?.product
            ?.let { product ->
                if (product != liveCompoundProductNode.value?.productNode?.product) {
                    logClickProduct(product)

                    // The position is one in the sorted list shown in the header; the index of the
                    // same product in the unsorted nodes is posted.
                    liveNestedSelection.postValue(liveCategoryProductNode.value?.nodes?.indexOfFirst { it.product == product } ?: return)
                }
            }
    }

    /**
     * Toggles the category in place; the list is rebuilt through the event because the node
     * LiveData values stay the same.
     */
    internal fun onCategoryExpandClick(category: CompoundProductCategory) {
        category.isExpanded = !category.isExpanded
        compoundCategoryExpandedEvent.value = Event(Unit)
    }

    /**
     * Logs which variant was opened, with its size when known.
     */
    private fun logClickProduct(product: Product) {
        analytics.logEvent("product_open_element", mutableMapOf<String, Any?>(
            "element_id" to product.catalogId,
            "view_clicked" to true
        ).apply {
            product.size?.let { put("element_params", it) }
            addDefaultParams()
        })
    }

    /**
     * Adds the screen name and, when bound, the city or restaurant id from the current bind.
     */
    private fun MutableMap<String, Any?>.addDefaultParams() {
        put("screen_name", "Products_Element")
        cityId.value?.let { put("city", it) }
        restaurantId.value?.let { put("pbo_num", it) }
    }

    /**
     * Setting the same value still notifies observers, so the bind and product are requested
     * again.
     */
    internal fun onRetryClick() {
        boundCatalogId.value?.let { boundProductId ->
            boundCatalogId.value = boundProductId
        }
    }

    /**
     * Ignored until a variant is resolved; the title resource picks the label of the section that
     * became visible.
     */
    internal fun onProductInfoVisible(@StringRes titleRes: Int) {
        val product = simpleProductNode.value?.product ?: return

        // Any title other than these three is logged as "unknown".
        val element = when (titleRes) {
            R.string.feature_catalog_nutrition_title -> "nutrients"
            R.string.feature_catalog_ingredients -> "ingredients"
            R.string.feature_catalog_allergens -> "allergens"
            else -> "unknown"
        }

        analytics.logEvent("product_see_prodabout", mutableMapOf<String, Any?>(
            "element_id" to product.catalogId,
            "product_about" to element
        ).apply {
            addDefaultParams()
            product.size?.let { put("element_params", it) }
        })
    }
}
