/*
 * Builds the menu catalog screen state from a chain of LiveData transformations: a restaurant id,
 * or the bind from GetBindUseCase when no id is set, becomes bind parameters, which drive the
 * catalog and banner requests. Catalog results are turned into list items, a header, a delivery
 * flag and error messages. A loading flag is raised whenever a new bind or catalog request starts
 * and lowered when catalog items are emitted. Click handlers log analytics events and either
 * update subcategory selection, emit one-shot events or hand navigation to a transition helper.
 * The refresh flag set by onRetryClick is read when the next bind parameters are built, so a retry
 * forces invalidation until onViewPaused clears it.
 */
package ru.ralnotra.android.feature.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.banners.Banner
import ru.ralnotra.android.common.model.banners.Screen
import ru.ralnotra.android.common.model.catalog.CatalogNode
import ru.ralnotra.android.common.model.catalog.Category
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.domain.banners.GetBoundBannersUseCase
import ru.ralnotra.android.domain.bound.GetBindUseCase
import ru.ralnotra.android.domain.catalog.GetMenuCatalogNodesUseCase
import ru.ralnotra.android.domain.cities.GetCityUseCase
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.delivery.GetDeliveryTokenUseCase
import ru.ralnotra.android.domain.delivery.IsDeliveryAvailableUseCase
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.feature.banners.BannerVO
import ru.ralnotra.android.feature.catalog.shared.CatalogItemsCreator
import ru.ralnotra.android.feature.catalog.shared.ICatalogItem
import ru.ralnotra.android.feature.catalog.shared.ProductVO
import ru.ralnotra.android.feature.catalog.shared.SubcategoriesVO
import ru.ralnotra.android.feature.catalog.shared.Subcategory
import ru.ralnotra.android.feature.catalog.shared.TopCategoryVO
import ru.ralnotra.android.feature.transition.CustomScreen
import ru.ralnotra.android.feature.transition.ScreenTransitionHelper
import javax.inject.Inject

class CatalogViewModel @Inject constructor(
    internal val analytics: Analytics,
    private val getBindUseCase: GetBindUseCase,
    private val getBoundCatalogUseCase: GetMenuCatalogNodesUseCase,
    private val getBoundBannersUseCase: GetBoundBannersUseCase,
    isDeliveryAvailableUseCase: IsDeliveryAvailableUseCase,
    private val getDeliveryTokenUseCase: GetDeliveryTokenUseCase,
    private val getRestaurantsUseCase: GetRestaurantsUseCase,
    private val getCityUseCase: GetCityUseCase,
    getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase
) : LifecycleViewModel(), ScreenModel by AnalyticsScreenModel(analytics, "Menu") {

    /**
     * Category id waiting to be activated once catalog items exist; it is consumed by
     * tryActivateCategory.
     */
    private var categoryIdToActivate: String? = null
    /**
     * Read each time the bind or catalog changes, not reactively, so it must be set before data
     * arrives to affect the header, banners and delivery flag.
     */
    internal var isEmbedded = false
    private var isUserLoggedIn = false
    private var selectedCityId: String? = null

    /**
     * Activated subcategories across all subcategory groups; every change rebuilds the catalog
     * items.
     */
    private val activatedSubcategories: MutableLiveData<Set<Subcategory>> = MutableLiveData(setOf())
    /**
     * It has no sources of its own; the bind and catalog switchMaps set it to true and the catalog
     * items observer sets it to false.
     */
    internal val _loading = MediatorLiveData<Boolean>()
    internal val loading: LiveData<Boolean>
        get() = _loading

    private val restaurantId: MutableLiveData<String?> = MutableLiveData()
    private val _refreshFlag: MutableLiveData<Boolean> = MutableLiveData(false)
    val refreshFlag: LiveData<Boolean> = _refreshFlag
    /**
     * A non-null id binds straight to that restaurant; null falls back to GetBindUseCase. Either
     * way the refresh flag current at this moment becomes the invalidate value.
     */
    private val bindParams: LiveData<BindParams<Unit>> = restaurantId.switchMap { id ->
        _loading.value = true
        val needForceUpdate = refreshFlag.value ?: false
        if (id != null) {
            MutableLiveData(
                BindParams(
                    bind = BoundData(
                        bindType = BoundData.BindType.RESTAURANT,
                        bindId = id,
                        data = Unit
                    ),
                    invalidate = needForceUpdate
                )
            )
        } else {
            getBindUseCase()
                .map { bind -> BindParams(bind, needForceUpdate) }
        }
    }

    /**
     * Each new bind starts a fresh catalog request and raises the loading flag again.
     */
    private val resultBoundCatalog: LiveData<Result<BoundData<List<CatalogNode>>>> =
        bindParams.switchMap { boundParams ->
        _loading.value = true
            getBoundCatalogUseCase(boundParams)
    }
    /**
     * Error and other non-success results become null here, so downstream views see no catalog
     * rather than stale data.
     */
    private val boundCatalog: LiveData<BoundData<List<CatalogNode>>?> = resultBoundCatalog.map { result ->
        (result as? Result.Success<BoundData<List<CatalogNode>>>)?.data
    }
    private val catalog: LiveData<List<CatalogNode>?> = boundCatalog.map { it?.data }

    /**
     * Both sources share one transform that ignores its argument and rebuilds items from the
     * current catalog, subcategory selection and error state. A new catalog or a new selection
     * therefore each start a new build, and switchMap drops the output of the previous one.
     */
    internal val catalogItems: LiveData<List<ICatalogItem>?> =
        MediatorLiveData<List<ICatalogItem>?>().apply {
            val transform = { _: Any? ->
                liveData<List<ICatalogItem>?> {
                    emit(createCatalogItems())
                }
            }

            // Only a catalog-driven rebuild turns null into an empty list, ends loading and
            // retries a pending category activation.
            addSource(
                catalog.switchMap(transform),
                Observer { catalogItems: List<ICatalogItem>? ->
                    value = catalogItems.orEmpty()
                    _loading.value = false
                    tryActivateCategory(catalogItems)
                }
            )

            // Subcategory-driven rebuilds pass the result through unchanged, so null can reach
            // observers here.
            addSource(
                activatedSubcategories.switchMap(transform),
                this::setValue
            )
        }
    private val catalogItemsCreator = CatalogItemsCreator()

    /**
     * distinctUntilChanged compares the filtered lists, so a subcategory click that leaves top
     * categories equal does not notify observers.
     */
    internal val itemCategories: LiveData<List<TopCategoryVO>> =
        catalogItems.map { list ->
            list.orEmpty().filterIsInstance<TopCategoryVO>()
        }.distinctUntilChanged()

    /**
     * Embedded screens and missing catalogs both yield a null header; otherwise the header source
     * depends on the bind type.
     */
    internal val header: LiveData<HeaderVO?> = boundCatalog.switchMap { data ->
        if (data != null) {
            val headerData = if (isEmbedded) null else getHeader(data)
            headerData ?: MutableLiveData(null)
        } else {
            MutableLiveData(null)
        }
    }

    /**
     * Banners follow the same bind as the catalog. When embedded, an empty success is produced
     * without calling the banner use case; otherwise banners for Screen.ALL and Screen.MENU are
     * requested with the current refresh flag as invalidate.
     */
    private val resultBoundBanners: LiveData<Result<BoundData<List<Banner>>>> = bindParams.switchMap { bindParams ->
            if (isEmbedded) {
                MutableLiveData(
                    Result.Success(
                        BoundData(
                            bindType = bindParams.bind.bindType,
                            bindId = bindParams.bind.bindId,
                            data = emptyList(),
                            isAuto = bindParams.bind.isAuto
                        )
                    )
                )
            } else {
                val needForceUpdate = refreshFlag.value ?: false
                getBoundBannersUseCase(
                    BindParams(
                        bind = BoundData(
                            bindType = bindParams.bind.bindType,
                            bindId = bindParams.bind.bindId,
                            data = listOf(Screen.ALL, Screen.MENU),
                            isAuto = bindParams.bind.isAuto
                        ),
                        invalidate = needForceUpdate
                    )
                )
            }
        }
    private val boundBanners: LiveData<BoundData<List<Banner>>?> = resultBoundBanners.map { result ->
        (result as? Result.Success<BoundData<List<Banner>>>)?.data
    }
    /**
     * A failed or missing banner result gives an empty list.
     */
    internal val banners: LiveData<List<BannerVO>> =
        boundBanners.map { boundData -> boundData?.data.orEmpty().map { banner -> BannerVO(banner) } }

    /**
     * True only when the use case reports true, a catalog has loaded and the screen is not
     * embedded.
     */
    internal val isDeliveryAvailable: LiveData<Boolean> =
        boundCatalog.combineWith(isDeliveryAvailableUseCase()) { boundData, isAvailable ->
            isAvailable == true && boundData != null && !isEmbedded
        }

    /**
     * Catalog errors become an ErrorMessage, while any other catalog result clears it.
     */
    private val _errorMessage = MediatorLiveData<ErrorMessage?>().apply {
        addSource(
            resultBoundCatalog,
            Observer { result ->
                value = when (result) {
                    is Result.Error -> result.failure.toErrorMessage()
                    else -> null
                }
            }
        )
        // The empty observer keeps the banner chain subscribed while errorMessage is observed;
        // banner errors are not shown.
        addSource(
            resultBoundBanners,
            Observer { }
        )
        // Starting a new load clears the previous error; turning loading off leaves it as it is.
        addSource(
            _loading,
            Observer { isLoading ->
                if (isLoading) {
                    value = null
                }
            }
        )
    }
    internal val errorMessage: LiveData<ErrorMessage?>
        get() = _errorMessage

    private val _query: MutableLiveData<String?> = MutableLiveData()
    internal val query: LiveData<String?>
        get() = _query

    private val _activateTopCategoryEvent = MutableLiveData<Event<TopCategoryVO>>()
    internal val activateTopCategoryEvent: LiveData<Event<TopCategoryVO>>
        get() = _activateTopCategoryEvent

    /**
     * Also mirrored into isUserLoggedIn in init so click handlers can read it synchronously.
     */
    internal val isAuthorized: LiveData<Boolean> = isUserAuthorizedUseCase()

    /**
     * All navigation events below come from this helper, which receives banner transitions in
     * onBannerClick.
     */
    private val transitionHelper = ScreenTransitionHelper(viewModelScope)
    internal val customScreenNavigationEvent: LiveData<Event<CustomScreen>> =
        transitionHelper.customScreenNavigationEvent
    internal val surveyNavigationEvent: LiveData<Event<Unit>> = transitionHelper.surveyNavigationEvent
    internal val restaurantNavigationEvent: LiveData<Event<String>> = transitionHelper
        .restaurantNavigationEvent
    internal val linkNavigationEvent: LiveData<Event<Link>> = transitionHelper.linkNavigationEvent
    internal val mapNavigationEvent: LiveData<Event<List<String>?>> = transitionHelper.mapNavigationEvent
    internal val offerIdNavigationEvent: LiveData<Event<String>> = transitionHelper.offerIdNavigationEvent
    internal val awardIdNavigationEvent: LiveData<Event<String>> = transitionHelper.awardIdNavigationEvent
    internal val offersNavigationEvent: LiveData<Event<String?>> = transitionHelper.offersNavigationEvent
    internal val catalogNavigationEvent: LiveData<Event<String?>> = transitionHelper.catalogNavigationEvent
    internal val catalogCategoryNavigationEvent: LiveData<Event<String>> = transitionHelper
        .catalogCategoryNavigationEvent
    internal val catalogProductNavigationEvent: LiveData<Event<String>> = transitionHelper
        .catalogProductNavigationEvent
    internal val availableSubscriptionIdNavigationEvent: LiveData<Event<String>> =
        transitionHelper.availableSubscriptionIdNavigationEvent
    internal val activeSubscriptionIdNavigationEvent: LiveData<Event<String>> =
        transitionHelper.activeSubscriptionIdNavigationEvent
    internal val subscriptionPaymentNavigationEvent: LiveData<Event<String>> =
        transitionHelper.subscriptionCheckoutNavigationEvent
    internal val orderingLoyaltyNavigationEvent: LiveData<Event<Unit>> = transitionHelper
        .orderingLoyaltyNavigationEvent
    internal val orderHistoryCardNavigationEvent: LiveData<Event<String>> = transitionHelper
        .orderHistoryCardNavigationEvent

    /**
     * The view model is its own lifecycle owner here; both observers copy values into fields that
     * the banner transitions and delivery analytics use.
     */
    init {
        isAuthorized.observe(this) { isAuthorized ->
            isUserLoggedIn = isAuthorized
        }

        getSelectedCityIdUseCase().observe(this) { cityId ->
            selectedCityId = cityId
        }
    }

    /**
     * Stores the request first, so an id given before the catalog loads is applied by the catalog
     * items observer later.
     */
    internal fun activateCategory(categoryId: String?) {
        categoryIdToActivate = categoryId
        tryActivateCategory(catalogItems.value)
    }

    private fun tryActivateCategory(catalogItems: List<ICatalogItem>?) {
        // Returning here keeps the pending id. Once items exist the id is cleared even when no top
        // category matches, so an unknown id is dropped rather than retried.
        if (catalogItems.isNullOrEmpty()) return
        val currentCategoryId = categoryIdToActivate ?: return
        categoryIdToActivate = null
        val topCategory = catalogItems.find {
            it.id == currentCategoryId && it is TopCategoryVO
        } as? TopCategoryVO ?: return
        _activateTopCategoryEvent.value = Event(topCategory)
    }

    /**
     * Setting the same id again still makes bindParams recompute; onRetryClick relies on this.
     */
    internal fun onRestaurantSelect(id: String?) {
        restaurantId.value = id
    }

    internal fun setIsEmbedded(isEmbedded: Boolean) {
        this.isEmbedded = isEmbedded
    }
    
    /**
     * Rewrites the activation flags of every subcategory in the clicked group, then replaces this
     * group's entries in the shared activated set.
     */
    internal fun onSubcategoryClick(subcategory: Subcategory, subcategories: SubcategoriesVO) {
        logClickSubcategory(subcategory.id)

        // The clicked subcategory switches on only if it was off, and the "all" entry is always
        // on. Example: with A, B and All, clicking inactive B leaves B and All on; clicking B
        // again leaves only All on.
        subcategories.subcategoriesVO.forEach { subcategoryIteration ->
            subcategoryIteration.isActivated = when {
                !subcategory.isActivated && subcategoryIteration == subcategory -> true
                subcategoryIteration.isSubcategoryAll() -> true
                else -> false
            }
        }

        (activatedSubcategories.value?.toMutableSet() ?: hashSetOf())
            .apply {
                removeAll(subcategories.subcategoriesVO)
                addAll(subcategories.subcategoriesVO.filter {
                    it.isActivated
                })
            }
            .run(activatedSubcategories::postValue)
    }

    /**
     * Returns null while no catalog is loaded, and an empty list when an error is shown or the
     * catalog is empty; otherwise items are built off the main thread.
     */
    internal suspend fun createCatalogItems(): List<ICatalogItem>? {
        val catalog = catalog.value ?: return null

        return if (errorMessage.value != null || catalog.isEmpty()) {
            emptyList()
        } else {
            withContext(Dispatchers.Default) {
                catalogItemsCreator.createCatalogItems(
                    catalog,
                    catalog,
                    activatedSubcategories.value,
                    boundCatalog.value?.bindType == BoundData.BindType.CITY
                )
            }
        }
    }

    internal fun onTopCategoryClick(topCategory: TopCategoryVO) {
        logClickTopCategory(topCategory)
        // A direct click emits the event immediately, without going through the pending id used by
        // activateCategory.
        _activateTopCategoryEvent.value = Event(topCategory)
    }

    /**
     * The view object carries only an id, so the original banner is looked up to get its
     * transition; an id that is no longer loaded does nothing.
     */
    internal fun onBannerClick(banner: BannerVO) {
        boundBanners.value?.data?.firstOrNull { it.id == banner.id }?.let {
            logClickBanner(it.id)
            transitionHelper.onTransition(it.transition, isUserLoggedIn)
        }
    }

    /**
     * Assigns only on a real change so observers are not notified for repeated queries; always
     * returns true.
     */
    internal fun onQueryChange(newQuery: String?): Boolean {
        if (_query.value != newQuery) {
            _query.value = newQuery
        }

        return true
    }

    /**
     * Sets the flag before re-emitting the current id so the rebuilt bind parameters carry
     * invalidate = true.
     */
    internal fun onRetryClick() {
        _refreshFlag.value = true
        onRestaurantSelect(restaurantId.value)
    }

    /**
     * Uses the size's catalog id when a size is chosen, otherwise the product id. With no loaded
     * catalog the bind falls back to NONE with an empty bind id.
     */
    internal fun onProductClick(product: ProductVO, goToProductCallback: (BoundData<String>) -> Unit) {
        logClickProduct(product.id, product.sizeInfo?.title)

        goToProductCallback(
            boundCatalog.value?.let {
                BoundData(
                    bindType = it.bindType,
                    bindId = it.bindId,
                    data = product.sizeInfo?.catalogId ?: product.id
                )
            }
                ?: BoundData(
                    bindType = BoundData.BindType.NONE, 
                    bindId = "",
                    data = product.sizeInfo?.catalogId ?: product.id
                )
        )
    }

    /**
     * The observer removes itself on its first value, so the callback runs once per click with the
     * first token emitted, which may be null.
     */
    internal fun onDeliveryClick(goToDeliveryCallback: (String?) -> Unit) {
        logClickDelivery()

        val data = getDeliveryTokenUseCase()
        data.observe(this, object : Observer<String?> {
            override fun onChanged(token: String?) {
                data.removeObserver(this)
                goToDeliveryCallback(token)
            }
        })
    }

    /**
     * Besides the element id, records the screen and bind parameters and, when the product is
     * found in the catalog, its top category and subcategory.
     */
    internal fun onCompletelyVisibleElement(id: String) {
        viewModelScope.launch {
            analytics.logEvent(
                "product_see_element",
                mutableMapOf<String, Any?>().also {
                    it["element_id"] = id
                    it["view_clicked"] = true
                    addDefaultParams(it)
                    addProductCategoryParam(it, id)
                    addProductSubcategoryParam(it, id)
                }
            )
        }
    }

    internal fun onCompletelyVisibleBanner(id: String) {
        viewModelScope.launch {
            analytics.logEvent(
                "product_see_banner",
                mutableMapOf<String, Any?>().also {
                    it["banner_id"] = id
                    it["view_clicked"] = true
                    addDefaultParams(it)
                }
            )
        }
    }

    /**
     * The when covers every bind type; NONE has no header.
     */
    private fun getHeader(data: BoundData<*>): LiveData<HeaderVO?> {
        return when (data.bindType) {
            BoundData.BindType.RESTAURANT ->
                getHeaderForRestaurant(bindId = data.bindId, isAuto = data.isAuto)
            BoundData.BindType.CITY -> getHeaderForCity(cityId = data.bindId)
            BoundData.BindType.NONE -> MutableLiveData(null)
        }
    }

    /**
     * distinctUntilChanged avoids remapping the header when the restaurant source repeats an equal
     * value.
     */
    private fun getHeaderForRestaurant(bindId: String, isAuto: Boolean): LiveData<HeaderVO?> =
        getRestaurantsUseCase(bindId)
            .distinctUntilChanged()
            .map(HeaderForRestaurantMapper(isAuto))

    private fun getHeaderForCity(cityId: String): LiveData<HeaderVO?> =
        getCityUseCase(cityId)
            .distinctUntilChanged()
            .map(HeaderForCityMapper)

    fun logClickSelectRestaurant() {
        analytics.logEvent(
            "product_click_anotherrest",
            mutableMapOf<String, Any?>().also {
                it["screen_name"] = screenName
                it["view_clicked"] = true
            }
        )
    }

    private fun logClickBanner(bannerId: String) {
        analytics.logEvent(
            "product_open_banner",
            mutableMapOf<String, Any?>().also {
                it["banner_id"] = bannerId
                it["view_clicked"] = true
                addDefaultParams(it)
            }
        )
    }

    private fun logClickProduct(elementId: String, elementParams: String?) {
        analytics.logEvent(
            "product_open_element",
            mutableMapOf<String, Any?>().also {
                it["element_id"] = elementId
                it["view_clicked"] = true
                addDefaultParams(it)
                addProductCategoryParam(it, elementId)
                addProductSubcategoryParam(it, elementId)
                elementParams?.let { params ->
                    it["element_params"] = params
                }
            }
        )
    }

    private fun logClickTopCategory(topCategory: TopCategoryVO) {
        analytics.logEvent(
            "product_click_catnav",
            mutableMapOf<String, Any?>().also {
                it["product_cat"] = topCategory.id
                it["view_clicked"] = true
                addDefaultParams(it)
            }
        )
    }

    private fun logClickSubcategory(subcategoryId: String) {
        analytics.logEvent(
            "product_click_subcatnav",
            mutableMapOf<String, Any?>().also {
                // Ids containing SUBCATEGORY_ID_ALL are logged as -1 instead of their real id.
                it["subcategory_id"] = if (subcategoryId.contains("SUBCATEGORY_ID_ALL")) "-1" else subcategoryId
                it["view_clicked"] = true
                addDefaultParams(it)
                addProductCategoryParam(it, subcategoryId)
            }
        )
    }

    /**
     * Ends the forced refresh, so later bind rebuilds read cached data again.
     */
    fun onViewPaused() {
        _refreshFlag.value = false
    }

    private fun logClickDelivery() {
        analytics.logEvent(
            "goto_web_delivery",
            mutableMapOf<String, Any?>().also {
                it["placing"] = "menu"
                it["screen_name"] = screenName
                it["view_clicked"] = true
                // Added only after the selected city id observer has delivered a value.
                selectedCityId?.let { cityId ->
                    it["city"] = cityId
                }
            }
        )
    }

    /**
     * The bind comes from the loaded catalog: a restaurant bind adds pbo_num, a city bind adds
     * city, and nothing bind-specific is added when no catalog is loaded.
     */
    internal fun addDefaultParams(params: MutableMap<String, Any?>) {
        params["screen_name"] = screenName
        boundCatalog.value?.run {
            when (bindType) {
                BoundData.BindType.RESTAURANT -> params["pbo_num"] = bindId
                BoundData.BindType.CITY -> params["city"] = bindId
                BoundData.BindType.NONE -> Unit
            }
        }
    }

    /**
     * Looks only at root simple category nodes of the top-category type; the elvis return leaves
     * the key unset when no match is found or no catalog is loaded.
     */
    private fun addProductCategoryParam(params: MutableMap<String, Any?>, productId: String) {
        params["product_cat"] = catalog.value
            ?.filterIsInstance<CatalogNode.SimpleCategoryNode>()
            ?.firstOrNull { it.category.type == Category.Type.TOP_CATEGORY && it.hasItem(productId) }
            ?.category
            ?.catalogId ?: return
    }

    /**
     * First finds the top category holding the product, then searches only its direct child
     * subcategories; an item outside any subcategory adds no key.
     */
    private fun addProductSubcategoryParam(params: MutableMap<String, Any?>, productId: String) {
        params["subcategory_id"] = catalog.value
            ?.filterIsInstance<CatalogNode.SimpleCategoryNode>()
            ?.firstOrNull {
                it.category.type == Category.Type.TOP_CATEGORY && it.hasItem(productId)
            }
            ?.nodes
            ?.filterIsInstance<CatalogNode.SimpleCategoryNode>()
            ?.firstOrNull {
                it.category.type == Category.Type.SUBCATEGORY && it.hasItem(productId)
            }
            ?.category
            ?.catalogId ?: return
    }

    /**
     * Searches depth-first: compound products match if any child product has the id, and nested
     * categories are searched recursively.
     */
    private fun CatalogNode.SimpleCategoryNode.hasItem(productId: String): Boolean = this.nodes.any { innerNode ->
        when (innerNode) {
            is CatalogNode.ProductNode.CompoundProductNode -> innerNode.nodes.any {
                it.product.catalogId == productId
            }
            is CatalogNode.ProductNode.SimpleProductNode -> innerNode.product.catalogId == productId
            is CatalogNode.SimpleCategoryNode -> innerNode.hasItem(productId)
        }
    }
}
