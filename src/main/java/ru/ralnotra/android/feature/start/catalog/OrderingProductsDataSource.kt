/*
 * Builds the ordering-products block of the start screen as a LiveData of Result, and rebuilds it
 * whenever the selected distribution channel changes. For delivery, the selected address is
 * resolved to a restaurant and partner, and their delivery schedule supplies the menu types. The
 * catalog is then bound to that restaurant, or to the selected city when no restaurant was found.
 * For restaurant ordering, the external binding source decides between a restaurant with its
 * schedule and a plain binding. Both paths load catalog nodes and finish in
 * createOrderingProductsStartData, which builds category filters and the items of one category.
 * The selected category index is a single MutableLiveData on the data source, so picking a
 * category re-emits start data without reloading the catalog.
 */
package ru.ralnotra.android.feature.start.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.BoundData.BindType.CITY
import ru.ralnotra.android.common.model.BoundData.BindType.RESTAURANT
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asBound
import ru.ralnotra.android.common.model.asError
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.catalog.filterOutOrderingNonFeatured
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.ordering.DeliveryPartner
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode.SimpleOrderingCategoryNode
import ru.ralnotra.android.common.model.ordering.OrderingNodesAnalyticsData
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.getNearestActiveDayPart
import ru.ralnotra.android.common.ui.Filter
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter.CheckDistributionChannel
import ru.ralnotra.android.domain.bound.GetSubtitleUseCase
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.delivery.GetSelectedAddressUseCase
import ru.ralnotra.android.domain.ordering.CatalogParams
import ru.ralnotra.android.domain.ordering.GetOrderingCatalogNodesUseCase
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase
import ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetSuitableRestaurantAndPartner2UseCase
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase
import ru.ralnotra.android.domain.restaurants.IsRestaurantBlacklistedUseCase
import ru.ralnotra.android.feature.catalog.shared.OrderingCatalogItemsCreator
import ru.ralnotra.android.feature.start.BlockUnavailable
import ru.ralnotra.android.feature.start.R
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.StartDataSource
import ru.ralnotra.android.feature.start.StartDataSourceOrder

/**
 * Implements StartDataSource for OrderingProductsStartData. Every collaborator is a use case
 * invoked as a function, except orderingBindingSource, which is observed directly as the
 * restaurant-mode binding.
 */
class OrderingProductsDataSource(
    private val orderingBindingSource: LiveData<BoundData<Unit>>,
    private val distributionChannelSource: GetSelectedDistributionChannelUseCase,
    private val getFullRestaurantUseCase: GetFullRestaurantUseCase,
    private val getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    private val getSubtitleUseCase: GetSubtitleUseCase,
    private val getSelectedAddressUseCase: GetSelectedAddressUseCase,
    private val getSuitableRestaurantAndPartner: GetSuitableRestaurantAndPartner2UseCase,
    private val getDeliveryScheduleUseCase: GetDeliveryScheduleUseCase,
    private val getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    private val getOrderingCatalogNodesUseCase: GetOrderingCatalogNodesUseCase,
    private val isRestaurantBlacklistedUseCase: IsRestaurantBlacklistedUseCase
) : StartDataSource<StartData.OrderingProductsStartData> {

    /**
     * A single items creator per data source, reused for every category switch and every catalog
     * emission.
     */
    private val catalogItemsCreator = OrderingCatalogItemsCreator()

    override val order: StartDataSourceOrder = StartDataSourceOrder.ORDERING_PRODUCTS

    /**
     * Uses class equality, so only OrderingProductsStartData itself matches; subclasses are not
     * accepted.
     */
    override fun isForDataSource(clazz: Class<out StartData>): Boolean =
        clazz == StartData.OrderingProductsStartData::class.java

    /**
     * The outer switchMap drops the previous inner chain on each channel emission, so a channel
     * change rebuilds everything below it. Every BindParams built here takes its invalidate flag
     * from the same invalidateEvent.
     */
    override fun getStartLiveData(invalidate: Boolean): LiveData<Result<StartData.OrderingProductsStartData>> {
        // Each BindParams reads the caller's flag through consume(), and a null result from
        // consume() becomes false.
        val invalidateEvent = Event(invalidate)
        return distributionChannelSource().switchMap { distributionChannel ->
            when (distributionChannel) {
                // Without a selected channel the block cannot be shown, so a constant error is
                // emitted and nothing is loaded.
                null -> MutableLiveData(Result.Error(BlockUnavailable))
                // Delivery pipeline: address, then restaurant and partner, then delivery schedule,
                // then catalog binding, catalog nodes and start data. Each stage switches on the
                // one before it, so a new address stops the observation of every stage below it.
                DistributionChannel.DELIVERY -> {
                    // A null address skips the restaurant lookup and emits a triple of three
                    // nulls, which later leads to the city binding. The distinctUntilChanged calls
                    // around this stage drop repeated equal addresses and triples.
                    getSelectedAddressUseCase()
                        .distinctUntilChanged()
                        .switchMap { address -> address?.let { getSuitableRestaurantAndPartner(it, true).map { pair -> Triple<RestaurantExt?, DeliveryPartner?, Address?>(pair?.first, pair?.second, it) } }
                            ?: MutableLiveData<Triple<RestaurantExt?, DeliveryPartner?, Address?>>(
                                Triple(null, null, null)
                            )
                        }
                        .distinctUntilChanged()
                        .switchMap { pair ->
                            val restaurant = pair.first
                            val partner = pair.second
                            val address = pair.third
                            // The delivery schedule is requested only when both a restaurant and a
                            // partner were found. With a restaurant but no partner, a null
                            // schedule is supplied, so both menu types of the restaurant binding
                            // end up null.
                            val dayPartSchedule = if (restaurant != null && partner != null)
                                getDeliveryScheduleUseCase(restaurant, partner.code)
                            else
                                MutableLiveData<DayPartSchedule?>(null)
                            // With a restaurant, the catalog is bound to that restaurant and uses
                            // the current and nearest day-part menu types. Without one, it is
                            // bound to the selected city with `overrideAvailability = false`, and an
                            // unknown city becomes an empty bind id.
                            dayPartSchedule.distinctUntilChanged().switchMap { schedule ->
                                (
                                    restaurant?.let {
                                        // `activeMenuType` is the menu available right now, and
                                        // `selectedMenuType` is the nearest active day part.
                                        // Either one is null when there is no schedule.
                                        val bound = CatalogParams(
                                            activeMenuType = schedule?.availableNow?.menuType,
                                            selectedMenuType = schedule?.let { getNearestActiveDayPart(it) }?.menuType,
                                            distributionChannelParameter = CheckDistributionChannel(
                                                distributionChannel
                                            )
                                        ).asBound(
                                            type = RESTAURANT,
                                            key = it.id
                                        )

                                        // The restaurant parameters are passed through live(...),
                                        // so this branch and the city branch of the elvis below
                                        // both give an observable source for switchMap.
                                        live(
                                            BindParams(
                                                bind = bound,
                                                invalidate = invalidateEvent.consume() ?: false
                                            )
                                        )
                                    }
                                ) ?: getSelectedCityIdUseCase().map { cityName ->
                                    val selectedCityBoundData = CatalogParams(
                                        activeMenuType = null,
                                        selectedMenuType = null,
                                        distributionChannelParameter = CheckDistributionChannel(
                                            distributionChannel
                                        ),
                                        overrideAvailability = false
                                    ).asBound(
                                        type = CITY,
                                        key = cityName ?: ""
                                    )
                                    // Every city id emission yields a new BindParams, and the
                                    // distinctUntilChanged after this block drops values equal to
                                    // the previous one, so an unchanged binding does not refetch
                                    // catalog nodes.
                                    BindParams(
                                        bind = selectedCityBoundData,
                                        invalidate = invalidateEvent.consume() ?: false
                                    )
                                }
                            }
                                .distinctUntilChanged()
                                .switchMap { binding ->
                                    getOrderingCatalogNodesUseCase(binding).map { containerResult ->
                                        when (containerResult) {
                                            is Result.Success -> Result.Success(
                                                containerResult.data to binding.bind.data.activeMenuType
                                            )
                                            is Result.Error -> containerResult
                                        }
                                    }
                                }
                                .switchMap { containerResult ->
                                    when (containerResult) {
                                        is Result.Success -> {
                                            // The value destructured as selectedMenuType is the
                                            // activeMenuType that the previous stage attached,
                                            // which is the menu available right now, not the
                                            // nearest day part.
                                            val (container, selectedMenuType) = containerResult.data
                                            // The place name is the address's short form. The
                                            // place counts as available only when both restaurant
                                            // and partner were found. The featured subset feeds
                                            // the category tabs, while the full catalog goes to
                                            // the items creator whole.
                                            createOrderingProductsStartData(
                                                distributionChannel = distributionChannel,
                                                data = container.boundNodes,
                                                featuredCatalog = filterOutOrderingNonFeatured(container.boundNodes.data),
                                                fullCatalog = container.boundNodes.data,
                                                placeName = address?.shortAddress,
                                                isPlaceAvailable = restaurant != null && partner != null,
                                                selectedMenuType = selectedMenuType,
                                                analyticsData = container.analyticsData
                                            )
                                        }
                                        is Result.Error -> MutableLiveData(containerResult)
                                    }
                                }
                        }
                }
                // Restaurant pipeline: the externally supplied binding sets the catalog scope. A
                // RESTAURANT binding is enriched with that restaurant's schedule and availability.
                // Any other bind type keeps its type and id, gets no menu types, and has
                // availability false.
                DistributionChannel.RESTAURANT -> {
                    orderingBindingSource
                        .switchMap { bound ->
                            when (bound.bindType) {
                                // Each new bindId replaces the restaurant lookup, and
                                // distinctUntilChanged drops repeated equal restaurants, so the
                                // schedule is not requested again for the same value.
                                RESTAURANT -> getFullRestaurantUseCase(bound.bindId)
                                    .distinctUntilChanged()
                                    .switchMap { restaurant ->
                                        restaurant?.let {
                                            // A blacklisted restaurant is handled like a missing
                                            // one. The let block yields null, and the elvis below
                                            // then supplies a null schedule with availability
                                            // false.
                                            val restaurantExt = if (isRestaurantBlacklistedUseCase(it)) {
                                                null
                                            } else {
                                                // The Boolean paired with the schedule is
                                                // `isAvailable`, which later drives the
                                                // place-available flag and the subtitle choice.
                                                getRestaurantScheduleUseCase(it).map { schedule ->
                                                    schedule to it.isAvailable
                                                }
                                            }
                                            restaurantExt
                                        }
                                            ?: MutableLiveData<Pair<DayPartSchedule?, Boolean>>(null to false)
                                    }
                                    .distinctUntilChanged()
                                    .map { pair ->
                                        val schedule = pair.first
                                        // Unlike the delivery path, this binding keeps the
                                        // incoming bindType, bindId and isAuto, and replaces only
                                        // the catalog parameters. With a schedule whose
                                        // availableNow is null, activeMenuType is null, while
                                        // selectedMenuType still comes from
                                        // getNearestActiveDayPart.
                                        val bindData = BoundData(
                                            bindType = bound.bindType,
                                            bindId = bound.bindId,
                                            data = CatalogParams(
                                                activeMenuType = schedule?.availableNow?.menuType,
                                                selectedMenuType = schedule?.let { getNearestActiveDayPart(it)?.menuType },
                                                distributionChannelParameter = CheckDistributionChannel(
                                                    distributionChannel = distributionChannel
                                                )
                                            ),
                                            isAuto = bound.isAuto
                                        )
                                        // The availability Boolean travels beside the parameters
                                        // so later stages get it without another lookup. The
                                        // distinctUntilChanged that follows compares the whole
                                        // pair.
                                        BindParams(
                                            bind = bindData,
                                            invalidate = invalidateEvent.consume() ?: false
                                        ) to pair.second
                                    }
                                else -> {
                                    // For any bind type other than RESTAURANT, no restaurant or
                                    // schedule is looked up, so both menu types stay null.
                                    val bindData = BoundData(
                                        bindType = bound.bindType,
                                        bindId = bound.bindId,
                                        data = CatalogParams(
                                            activeMenuType = null,
                                            selectedMenuType = null,
                                            distributionChannelParameter = CheckDistributionChannel(distributionChannel)
                                        ),
                                        isAuto = bound.isAuto
                                    )
                                    val bindParams = BindParams(
                                        bind = bindData,
                                        invalidate = invalidateEvent.consume() ?: false
                                    )
                                    // Availability is false here. For CITY bindings this has no
                                    // visible effect, because createSubtitle picks the city text
                                    // by bind type without reading the flag.
                                    live(bindParams to false)
                                }
                            }
                        }
                        .distinctUntilChanged()
                        .switchMap { pair ->
                            val bindParams = pair.first
                            val isRestaurantForSubtitle = pair.second
                            // Catalog nodes are loaded for each distinct binding. A success is
                            // extended with activeMenuType and the availability flag, and an error
                            // passes through unchanged.
                            getOrderingCatalogNodesUseCase(bindParams).map { result ->
                                when (result) {
                                    is Result.Success -> Result.Success(
                                        Triple(result.data, bindParams.bind.data.activeMenuType, isRestaurantForSubtitle)
                                    )
                                    is Result.Error -> result
                                }
                            }
                        }
                        .switchMap {
                            // Only a success goes on to the subtitle lookup. An error is
                            // re-emitted as a constant LiveData.
                            when (it) {
                                is Result.Success -> {
                                    val (catalogNodesBoundData, selectedMenuType, isRestaurantForSubtitle) = it.data
                                    // In restaurant mode the place name comes from
                                    // getSubtitleUseCase for the bound nodes rather than from an
                                    // address. Each of its emissions rebuilds the start data with
                                    // placeName.data.
                                    getSubtitleUseCase(catalogNodesBoundData.boundNodes)
                                        .switchMap { placeName ->
                                            createOrderingProductsStartData(
                                                distributionChannel = distributionChannel,
                                                data = catalogNodesBoundData.boundNodes,
                                                featuredCatalog = filterOutOrderingNonFeatured(catalogNodesBoundData.boundNodes.data),
                                                fullCatalog = catalogNodesBoundData.boundNodes.data,
                                                placeName = placeName.data,
                                                isPlaceAvailable = isRestaurantForSubtitle,
                                                selectedMenuType = selectedMenuType,
                                                analyticsData = catalogNodesBoundData.analyticsData
                                            )
                                        }
                                }
                                is Result.Error -> MutableLiveData(it)
                            }
                        }
                }
            }
        }
    }

    /**
     * Holds the position in featuredCatalog of the category whose items are shown, starting at the
     * first one. It belongs to the data source, not to one call, so every chain built by
     * getStartLiveData shares it and it persists across catalog reloads.
     */
    private val currentCategoryIndex = MutableLiveData(0)

    /**
     * Each index emission runs a liveData builder on Dispatchers.Default that emits one Result.
     * The switchMap stops observing the builder for an older index once a newer index arrives.
     */
    private fun createOrderingProductsStartData(
        distributionChannel: DistributionChannel,
        data: BoundData<List<OrderingCatalogNode>>,
        featuredCatalog: List<OrderingCatalogNode>,
        fullCatalog: List<OrderingCatalogNode>,
        placeName: String?,
        isPlaceAvailable: Boolean,
        selectedMenuType: MenuType?,
        analyticsData: OrderingNodesAnalyticsData?
    ): LiveData<Result<StartData.OrderingProductsStartData>> =
        currentCategoryIndex
            .switchMap { index ->
                liveData(context = Dispatchers.Default) {
                    // An index past the end gives null and therefore a BlockUnavailable error; for
                    // example, index 3 with only two featured categories. Because the index
                    // persists across reloads, a shorter new catalog can reach this case, and an
                    // empty featured list always does.
                    val currentCategory = featuredCatalog.getOrNull(index ?: 0)
                    // Items are created for the chosen category alone, with the full catalog
                    // passed as well. The last argument is true only for a CITY binding.
                    val result = currentCategory?.let { catCore ->
                        val items = catalogItemsCreator.createCatalogItems(
                            listOf(catCore),
                            fullCatalog,
                            null,
                            data.bindType == CITY
                        )

                        // Filters are made only from SimpleOrderingCategoryNode entries, but
                        // isActive compares positions in featuredCatalog, so skipped nodes still
                        // count. With featured [A, X, B], where X is another node type, the
                        // filters are A and B, and index 2 marks B active.
                        val navigation = featuredCatalog
                            .mapIndexedNotNull { navigationIndex, node ->
                                (node as? SimpleOrderingCategoryNode)?.let { categoryNode ->
                                    Filter(
                                        id = categoryNode.category.catalogId,
                                        textRes = ResourceString(
                                            ru.ralnotra.android.common.ui.R.string.common_ui_plain_text,
                                            categoryNode.category.title
                                        ),
                                        isActive = index?.let { navigationIndex == it } ?: false
                                    )
                                }
                            }
                        // The subtitle is null whenever placeName is null; otherwise it is
                        // whatever createSubtitle returns. The title and the selection text are
                        // chosen by the distribution channel.
                        Result.Success(
                            StartData.OrderingProductsStartData(
                                d = this@OrderingProductsDataSource,
                                filters = navigation,
                                subtitle = placeName?.let { createSubtitle(it, distributionChannel, data, isPlaceAvailable) },
                                title = when (distributionChannel) {
                                    DistributionChannel.DELIVERY -> ResourceString(R.string.feature_start_ordering_delivery_title)
                                    DistributionChannel.RESTAURANT -> ResourceString(R.string.feature_start_ordering_restaurant_title)
                                },
                                boundCatalog = BoundData(
                                    bindType = data.bindType,
                                    bindId = data.bindId,
                                    data = items,
                                    isAuto = data.isAuto
                                ),
                                selectedMenuType = selectedMenuType,
                                distributionChannel = distributionChannel,
                                selectionSubtitle = when (distributionChannel) {
                                    DistributionChannel.DELIVERY ->
                                        ResourceString(R.string.feature_start_action_select_other_ordering_delivery)
                                    // In restaurant mode the "select other" text depends on the
                                    // bind type: the restaurant text for RESTAURANT, and the city
                                    // text for every other bind type.
                                    DistributionChannel.RESTAURANT -> when (data.bindType) {
                                        RESTAURANT -> ResourceString(R.string.feature_start_action_select_other)
                                        else -> ResourceString(R.string.feature_start_action_select_other_ordering_city)
                                    }
                                },
                                selectedCategoryId = (currentCategory as? SimpleOrderingCategoryNode)?.category?.catalogId,
                                onCategorySelected = { categoryCode ->
                                    val featuredFallbackIndex = fullOrFeaturedIndex(featuredCatalog, categoryCode)
                                    if (currentCategoryIndex.value == featuredFallbackIndex) {
                                        // Choosing the category that is already current returns
                                        // null and leaves the index unchanged, so nothing
                                        // re-emits. Otherwise postValue hands the new index to the
                                        // main thread. That re-runs the switchMap above for every
                                        // observer of this shared index.
                                        null
                                    } else {
                                        // Switch to the featured category with this code and report its tag.
                                        currentCategoryIndex.postValue(featuredFallbackIndex)
                                        (featuredCatalog[featuredFallbackIndex] as? SimpleOrderingCategoryNode)?.category?.let { toCategoryTag(it.inMain) }
                                    }
                                },
                                analyticsData = analyticsData,
                                tagOfSelectedCategory = (currentCategory as? SimpleOrderingCategoryNode)?.category?.let { toCategoryTag(it.inMain) }
                            )
                        ) ?: Result.Error(BlockUnavailable)
                    } ?: Result.Error(BlockUnavailable)
                    // One value is emitted per index, built only from the catalog arguments
                    // captured by this call.
                    emit(result)
                }
            }

    /**
     * Searches featuredCatalog only, matching SimpleOrderingCategoryNode entries by catalogId. The
     * first match wins, and no match gives -1.
     */
    private fun fullOrFeaturedIndex(featuredCatalog: List<OrderingCatalogNode>, categoryCode: String): Int {
        return featuredCatalog.indexOfFirst { node ->
            (node is SimpleOrderingCategoryNode) && node.category.catalogId == categoryCode
        }
    }

    // inMain: 1 marks new categories, 2 popular ones.
    private fun toCategoryTag(inMain: Int): String? = when (inMain) {
        // Any inMain value other than 1 or 2, such as 0, falls to the else branch and yields no
        // tag.
        1 -> "new"
        2 -> "popular"
        else -> null
    }

    /**
     * In restaurant mode an automatic restaurant binding takes precedence over availability, so
     * isAuto true with an unavailable restaurant still gets the nearest-restaurant text. A bind
     * type that is neither RESTAURANT nor CITY gives null, so no subtitle is shown.
     */
    @Suppress("MagicNumber")
    private fun createSubtitle(
        placeName: String,
        distributionChannel: DistributionChannel,
        data: BoundData<*>,
        isPlaceAvailable: Boolean
    ): IResourceString? {
        // The when yields a string resource id or null, and only a non-null id is wrapped together
        // with placeName into a ResourceString.
        return when (distributionChannel) {
            DistributionChannel.DELIVERY -> R.string.feature_start_subtitle_ordering_delivery_address
            DistributionChannel.RESTAURANT -> {
                when (data.bindType) {
                    RESTAURANT ->
                        if (data.isAuto) {
                            R.string.feature_start_subtitle_ordering_restaurant_nearest
                        } else if (isPlaceAvailable) {
                            R.string.feature_start_subtitle_ordering_restaurant_selected
                        } else {
                            R.string.feature_start_subtitle_ordering_restaurant_selected_unavailable
                        }
                    CITY -> R.string.feature_start_subtitle_ordering_city
                    else -> null
                }
            }
        }?.let { ResourceString(it, placeName) }
    }
}
