/*
 * Builds a live ordering view of one loyalty offer for a bound context, re-emitting whenever the
 * user's login state, the offer, catalog prices, restaurants, schedule or current time changes.
 * Data flows through three chained switchMap stages: the login state is paired with the offer,
 * then the offer's product ids are priced through the ordering catalog, and finally four sources
 * are merged in a MediatorLiveData. Each switchMap drops the previous downstream source when its
 * upstream emits, so a new login state or offer reloads everything after it. An error at any stage
 * is passed on as a single-value LiveData instead of continuing the chain.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.ordering.isNotInOutage
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.util.Quadruple
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto
import ru.ralnotra.android.datasource.api.model.ordering.ProductClass
import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCityUseCase
import ru.ralnotra.android.domain.loyalty.GetLoyaltyOfferUseCase
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

/**
 * Combines the injected use cases into one LiveData; it keeps no state of its own between
 * invocations.
 */
class GetOrderingLoyaltyOfferUseCase @Inject constructor(
    private val getLoyaltyOfferUseCase: GetLoyaltyOfferUseCase,
    private val getRestaurantsUseCase: GetRestaurantsUseCase,
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    private val getOrderingCatalogUseCase: GetOrderingCatalogUseCase,
    private val getCurrentTime: GetCurrentTimeInSelectedCityUseCase,
    private val getOrderingComplexProductsUseCase: GetOrderingComplexProductsUseCase,
) {

    /**
     * The bindType, bindId and isAuto of boundOfferId are copied into the emitted BoundData and
     * reused for the catalog, schedule and time lookups.
     */
    operator fun invoke(
        boundOfferId: BoundData<String>
    ): LiveData<Result<BoundData<OrderingLoyaltyOfferData>>> =
        isUserAuthorizedUseCase()
            .distinctUntilChanged()
            .switchMap { isAuth ->
                return@switchMap getLoyaltyOfferUseCase(boundOfferId.data).map {
                    // The login flag is paired with the offer so later stages still have it after
                    // switchMap replaces the auth source.
                    when (it) {
                        is Result.Error -> it
                        is Result.Success -> Result.Success(it.data to isAuth)
                    }
                }
            }
            .switchMap {
                // An error becomes a fresh MutableLiveData holding only that error, so nothing
                // else is requested for it.
                when (it) {
                    is Result.Error -> MutableLiveData(it)
                    is Result.Success -> {
                        val (offer, isAuth) = it.data
                        // Product ids from every product set are flattened and deduplicated, so
                        // sets {1, 2} and {2, 3} give {1, 2, 3}; null productSets gives an empty
                        // set.
                        val productIds = offer.productSets?.flatMap { it.value }?.map {
                            it.productId
                        }?.toSet().orEmpty()
                        // With no products the catalog is not queried, and the next stage receives
                        // empty ids and an empty price map.
                        if (productIds.isEmpty())
                            MutableLiveData(
                                Result.Success(
                                    Quadruple(
                                        first = offer,
                                        second = emptySet<Long>(),
                                        third = emptyMap<Long, CatalogItemDto>(),
                                        fourth = isAuth
                                    )
                                )
                            )
                        else
                            getOrderingCatalogUseCase(
                                BindParams(
                                    BoundData(
                                        boundOfferId.bindType,
                                        boundOfferId.bindId,
                                        productIds,
                                        boundOfferId.isAuto
                                    )
                                )
                            ).map { result ->
                                when (result) {
                                    is Result.Error -> result
                                    is Result.Success -> {
                                        // The Quadruple carries the offer, the requested ids, the
                                        // catalog items keyed by product id, and the login flag
                                        // into the merge stage.
                                        Result.Success(
                                            Quadruple(
                                                first = offer,
                                                second = productIds,
                                                third = result.data.productsMap,
                                                fourth = isAuth
                                            )
                                        )

                                    }
                                }
                            }
                    }
                }
            }
            .switchMap {
                when (it) {
                    is Result.Error -> MutableLiveData(it)
                    is Result.Success -> {

                        // Here prices is the catalog map from the previous stage; it is used both
                        // for product class and for the outage check.
                        val (offer, productIds, prices, isAuth) = it.data
                        // An offer with no restaurant list gets an empty-list source, so the merge
                        // still receives a value for it.
                        val restaurantsSource =
                            offer.availableInRestaurants?.let { restaurantIds ->
                                getRestaurantsUseCase(*restaurantIds.toTypedArray())
                            } ?: MutableLiveData(emptyList())
                        // Complex products are built only when there are ids; otherwise an
                        // empty-list source stands in so the merge can complete.
                        val productsSource =
                            if (productIds.isNotEmpty())
                                getOrderingComplexProductsUseCase(
                                    productIds,
                                    prices
                                )
                            else
                                MutableLiveData(emptyList())
                        // A schedule is fetched only for a RESTAURANT binding; any other binding
                        // gets a null schedule, which leaves menuType null and marks every product
                        // unavailable.
                        val scheduleSource =
                            if (boundOfferId.bindType == BoundData.BindType.RESTAURANT)
                                getRestaurantScheduleUseCase(boundOfferId.bindId)
                            else
                                MutableLiveData<DayPartSchedule?>(null)
                        // The current time is looked up for the same binding and feeds the
                        // per-product time-limit check.
                        val currentTime = getCurrentTime(boundOfferId)
                        MediatorLiveData<Result<BoundData<OrderingLoyaltyOfferData>>>().apply {
                            // A value is emitted only after every source has delivered at least once
                            var restaurantsChangesCount = -1
                            // Each counter becomes 0 on its source's first delivery; only the sign
                            // of each counter is checked, never its size.
                            var productsChangesCount = -1
                            var scheduleChangesCount = -1
                            var timeChangesCount = -1
                            // The source that triggered the call passes the value it delivered,
                            // and the other three are read from their sources' current values.
                            fun emitState(
                                restaurants: List<RestaurantShort>? = restaurantsSource.value,
                                products: List<Product>? = productsSource.value,
                                schedule: DayPartSchedule? = scheduleSource.value,
                                time: DayTime? = currentTime.value,
                            ) {
                                if (
                                    restaurantsChangesCount >= 0 &&
                                    productsChangesCount >= 0 &&
                                    scheduleChangesCount >= 0 &&
                                    timeChangesCount >= 0
                                ) {
                                    // The menu type comes from the schedule part that is active
                                    // now and is null when there is no schedule or no active part.
                                    val menuType = schedule?.availableNow?.menuType
                                    // The result follows the iteration order of productIds; an id
                                    // missing from products or prices, or whose class is neither
                                    // PRODUCT nor VALUE_MEAL, gives null and is removed by
                                    // filterNotNull.
                                    val loyaltyProductsData = productIds.map { productId ->
                                        val product = products?.find {
                                            it.productId == productId
                                        }
                                        // The catalog entry is looked up only after a matching
                                        // product was found.
                                        val dto = product?.let { prices[it.productId] }
                                        if (product != null && dto != null &&
                                            (
                                                    dto.productClass == ProductClass.PRODUCT ||
                                                            dto.productClass == ProductClass.VALUE_MEAL
                                                    )
                                        ) {
                                            // A product counts as available only if it is not in
                                            // outage, a menu type is active, the product belongs
                                            // to that menu type, and it is within its time limits;
                                            // the time check runs last, so it is reached only when
                                            // the earlier checks pass.
                                            val isProductAvailable =
                                                dto.isNotInOutage(prices) &&
                                                        menuType != null && product.isAvailableFor(
                                                    menuType
                                                ) &&
                                                        product.isAvailableAccordingToTimeLimits(
                                                            time!!
                                                        )
                                            // Products that pass the class check are kept even
                                            // when unavailable, carrying isAvailable = false.
                                            OrderingLoyaltyOfferData.ProductData(
                                                isAvailable = isProductAvailable, product = product
                                            )
                                        } else null
                                    }.filterNotNull()
                                    // A null restaurants value becomes an empty list, so the offer
                                    // data always has a list.
                                    val orderingData = OrderingLoyaltyOfferData(
                                        offer,
                                        isLoggedIn = isAuth,
                                        menuType,
                                        restaurants.orEmpty(),
                                        productsData = loyaltyProductsData
                                    )
                                    // Each call replaces the previous value, so once all four
                                    // sources have delivered, any change from one of them emits a
                                    // rebuilt result.
                                    this.value = Result.Success(
                                        BoundData(
                                            boundOfferId.bindType,
                                            boundOfferId.bindId,
                                            orderingData,
                                            boundOfferId.isAuto
                                        )
                                    )
                                }
                            }
                            // MediatorLiveData observes these sources only while it is itself
                            // observed, so the counters change only during active observation.
                            addSource(restaurantsSource) {
                                restaurantsChangesCount++
                                emitState(restaurants = it)
                            }
                            addSource(productsSource) {
                                productsChangesCount++
                                emitState(products = it)
                            }
                            addSource(scheduleSource) {
                                scheduleChangesCount++
                                emitState(schedule = it)
                            }
                            addSource(currentTime) {
                                timeChangesCount++
                                emitState(time = it)
                            }
                        }
                    }
                }
            }


}
