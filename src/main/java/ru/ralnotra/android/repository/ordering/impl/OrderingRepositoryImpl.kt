/*
 * Implements six ordering-related repository interfaces on top of one API client, the user and app
 * preferences and a config holder. Offers, awards, order history and the ordering config are
 * exposed as LiveData. Each is driven by a trigger: a MediatorLiveData key or a Unit flag that
 * changes on token, restaurant, channel, authorization or timer events. The trigger feeds either a
 * LiveCache2 or a switchMap that loads on Dispatchers.IO. Read methods map cached results so that
 * offer countdowns shrink by the cache age, and suspend methods wrap single API calls on IO,
 * turning responses into Result.Success or passing Result.Error through. Preference-backed values
 * are written on Dispatchers.Main, and the reordering history reads its page from a StateFlow that
 * postPaginationParams updates.
 */
package ru.ralnotra.android.repository.ordering.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.LiveCache2
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OfferSectionsData
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.OrderCreationParams
import ru.ralnotra.android.common.model.ordering.OrderTotal
import ru.ralnotra.android.common.model.ordering.OrderingConfig
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OfflineOrderDto
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto
import ru.ralnotra.android.datasource.api.model.request.OrderCompleteRequest
import ru.ralnotra.android.datasource.api.model.request.OrderRequest
import ru.ralnotra.android.datasource.db.dao.CitiesDao
import ru.ralnotra.android.datasource.db.dao.RestaurantsDao
import ru.ralnotra.android.datasource.files.OrderingConfigHolder
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.domain.loyalty.LoyaltyOrderingRepository
import ru.ralnotra.android.domain.offers.OffersOrderingRepository
import ru.ralnotra.android.domain.ordering.OrderingRepository
import ru.ralnotra.android.domain.ordering.checkout.OrderingCheckoutRepository
import ru.ralnotra.android.domain.ordering.order.OrdersRepository
import ru.ralnotra.android.domain.monopoly.OrderingRepository as MonopolyOrderingRepository
import unnamed.totalAmountCoroutine

/**
 * One instance serves all six interfaces, so every caller shares the same caches, triggers and
 * pagination state.
 */
class OrderingRepositoryImpl(
    internal val api: McDonaldsApi,
    private val userPreferences: UserPreferences,
    private val preferences: AppPreferences,
    internal val orderingConfigHolder: OrderingConfigHolder,
    citiesDao: CitiesDao,
    restaurantsDao: RestaurantsDao
) : OrderingRepository,
    OrderingCheckoutRepository,
    OrdersRepository,
    MonopolyOrderingRepository,
    OffersOrderingRepository,
    LoyaltyOrderingRepository {

    override val isOrderingGeoClosed = MutableLiveData<Boolean>(false)
    /**
     * Starts at RESTAURANT. Both offer triggers read this value when a restaurant id arrives, so
     * with the default only offersTrigger builds a key.
     */
    override val selectedDistributionChannel = MutableLiveData(DistributionChannel.RESTAURANT)

    /**
     * Holds start position and page size, starting at 0 and 10; getOrdersHistory reads first and
     * second from it as request arguments.
     */
    private val _startPosition2LoadSizePaginationState = MutableStateFlow(Pair(0, 10))
    internal val startPosition2LoadSizePaginationState = _startPosition2LoadSizePaginationState.asStateFlow()

    /**
     * Seeded with Unit so orderHistory loads on first observation, and set again on every access
     * token emission so the short history reloads after the token changes.
     */
    private val ordersUpdateFlag: MediatorLiveData<Unit> =
        MediatorLiveData<Unit>().also { ordersUpdateFlag ->
            ordersUpdateFlag.value = Unit
            ordersUpdateFlag.addSource(userPreferences.accessToken) {
                ordersUpdateFlag.value = Unit
            }
        }

    /**
     * Same scheme as ordersUpdateFlag, but it refires on changes of the authorization flag rather
     * than of the token.
     */
    private val ordersForReorderingUpdateFlag: MediatorLiveData<Unit> =
        MediatorLiveData<Unit>().also { ordersUpdateFlag ->
            ordersUpdateFlag.value = Unit
            ordersUpdateFlag.addSource(userPreferences.isUserAuthorized) {
                ordersUpdateFlag.value = Unit
            }
        }

    private val offerRestaurantIdSource = MutableLiveData<String>()
    private val offerRestaurantIdDeliverySource = MutableLiveData<String>()
    /**
     * Token updates only copy an existing key, so no delivery offers load until a restaurant id
     * has arrived while the channel is DELIVERY.
     */
    private val offersDeliveryTrigger = MediatorLiveData<OffersCacheKey>().apply {
        addSource(userPreferences.accessToken) { token ->
            value?.let { value = it.copy(token = token) }
        }
        // A new delivery restaurant id is ignored unless the selected channel is DELIVERY at the
        // moment it arrives; distinctUntilChanged drops repeats of the same id.
        addSource(offerRestaurantIdDeliverySource.distinctUntilChanged()) {
            if (selectedDistributionChannel.value == DistributionChannel.DELIVERY)
                this.value = OffersCacheKey(
                    userPreferences.accessToken.value,
                    it,
                    System.currentTimeMillis(),
                    DistributionChannel.DELIVERY
                )
        }
        // Periodically renews the key so that the cached offers get reloaded
        addSource(liveData<Unit> {
            // Loops only while the liveData block is active, emitting one tick every
            // OFFERS_CACHE_TTL_MILLIS.
            while (true) {
                delay(OFFERS_CACHE_TTL_MILLIS)
                emit(Unit)
            }
        }) {
            // Ticks before any key exists do nothing; afterwards the fresh time makes the copied
            // key unequal to the old one.
            value?.let { value = it.copy(time = System.currentTimeMillis()) }
        }
    }
    /**
     * Mirror of offersDeliveryTrigger for the RESTAURANT channel, fed by offerRestaurantIdSource.
     */
    private val offersTrigger = MediatorLiveData<OffersCacheKey>().apply {
        addSource(userPreferences.accessToken) { token ->
            value?.let { value = it.copy(token = token) }
        }
        addSource(offerRestaurantIdSource.distinctUntilChanged()) {
            if (selectedDistributionChannel.value == DistributionChannel.RESTAURANT)
                this.value = OffersCacheKey(
                    token = userPreferences.accessToken.value,
                    restaurantId = it,
                    time = System.currentTimeMillis(),
                    distributionChannel = DistributionChannel.RESTAURANT
                )
        }

        // Periodically renews the key so that the cached offers get reloaded
        addSource(liveData<Unit> {
            while (true) {
                delay(OFFERS_CACHE_TTL_MILLIS)
                emit(Unit)
            }
        }) {
            value?.let { value = it.copy(time = System.currentTimeMillis()) }
        }
    }

    /**
     * Restaurant-channel offers cached for 15 minutes; each key from offersTrigger is loaded by
     * emitOrderingOffers inside an IO liveData block.
     */
    private val offers = LiveCache2(
        OFFERS_CACHE_TTL_MILLIS, offersTrigger
    ) { key ->
        liveData(Dispatchers.IO) {
            emitOrderingOffers(this, key)
        }
    }

    /**
     * Delivery-channel counterpart of offers; emitDeliveryOffers also receives this repository
     * along with the key.
     */
    private val deliveryOffers = LiveCache2(
        OFFERS_CACHE_TTL_MILLIS, offersDeliveryTrigger
    ) { key ->
        liveData(Dispatchers.IO) {
            emitDeliveryOffers(this, this@OrderingRepositoryImpl, key)
        }
    }

    /**
     * Its only source is the token, which merely copies an existing key; the key itself is
     * assigned by the two getOrderingAwards methods.
     */
    private val awardsCacheKey = MediatorLiveData<AwardsCacheKey>().apply {
        addSource(userPreferences.accessToken) { token ->
            value?.let { value = it.copy(token = token) }
        }
    }
    /**
     * A key with a null token makes no request and yields a LiveData that already holds
     * Result.Error(IOFailure.AuthError).
     */
    private val cachedAwards = LiveCache2(AWARDS_CACHE_TTL_MILLIS, awardsCacheKey) { cacheKey ->
        cacheKey.token?.let {
            liveData(Dispatchers.IO) {
                emitCachedAwards(this, cacheKey, this@OrderingRepositoryImpl)
            }
        } ?: MutableLiveData<Result<List<Offer>>>(Result.Error(IOFailure.AuthError))
    }

    /**
     * Every Unit from ordersUpdateFlag replaces the previous inner liveData with a new one that
     * emits a single short-history result.
     */
    private val orderHistory: LiveData<Result<List<OrderDto>>> = ordersUpdateFlag.switchMap {
        liveData(Dispatchers.IO) {
            emit(getOrdersDtoShortHistory())
        }
    }

    /**
     * getOrdersHistory reads the pagination state when the flag fires, so new paging takes effect
     * only after postPaginationParams is followed by refreshOrdersForReordering.
     */
    private val ordersForReordering: LiveData<Result<List<OrderDto>>> = ordersForReorderingUpdateFlag.switchMap {
        liveData(Dispatchers.IO) {
            emit(getOrdersHistory())
        }
    }

    internal val responseHandler = ConfigResponseHandler(citiesDao, restaurantsDao)
    /**
     * The trigger is a MutableLiveData(Unit) that is never changed, so the config cache only ever
     * sees one key and relies on its one-hour TTL.
     */
    private val configCache = LiveCache2(TimeUnit.HOURS.toMillis(1), MutableLiveData(Unit)) {
        liveData {
            // The held config is emitted first; the fetch and its handling run on IO.
            emitOrderingConfig(this)
        }
    }

    override suspend fun getTotalAmount(
        restaurantId: String,
        products: List<CartItem>,
        params: OrderCreationParams
    ): Result<OrderTotal> = withContext(Dispatchers.IO) {
        // Bonuses are always excluded from this total.
        totalAmountCoroutine(products, params, restaurantId, useBonuses = false)
    }

    override suspend fun createOrder(
        restaurantId: String,
        params: OrderCreationParams,
        paymentMethod: PaymentMethod?,
        paymentToken: String?,
        pan: String?,
        provider: String?,
        email: String?,
        mailing: Boolean?
    ): Result<OrderDto> {
        // The delivery product is appended before switching threads; the call inside withContext
        // goes to the top-level createOrder, which takes this repository as its first argument.
        val orderProducts = params.products.addDeliveryIfNeeded(params)
        return withContext(Dispatchers.IO) {
            createOrder(
                this@OrderingRepositoryImpl, params, restaurantId, orderProducts,
                paymentMethod, paymentToken, email, mailing, pan, provider
            )
        }
    }

    /**
     * For DeliveryParams with a non-null deliveryProductId, returns a new list with one extra
     * service item. For example, two products become three, and the last one has quantity 1,
     * TYPE_SERVICE and null in the other fields. Any other params, or a null id, return the
     * receiver unchanged.
     */
    internal fun List<OrderProductDto>.addDeliveryIfNeeded(params: OrderCreationParams): List<OrderProductDto> =
        when (params) {
            is OrderCreationParams.DeliveryParams -> params.deliveryProductId
            else -> null
        }?.let { deliveryProductId ->
            this + OrderProductDto(
                productId = deliveryProductId,
                quantity = 1,
                choices = null,
                composition = null,
                canAdds = null,
                name = null,
                price = null,
                type = OrderProductDto.TYPE_SERVICE,
                groupId = null,
                productClass = null
            )
        } ?: this

    /**
     * Exposes the preference LiveData itself, so writes made by setSelectedPickUpType are seen by
     * its observers.
     */
    override val selectedPickUpType = preferences.pickUpType

    override suspend fun setSelectedPickUpType(pickUpType: PickUpType?): Result<Unit> {
        // LiveData.setValue must run on the main thread, hence the switch to Main; the method
        // always returns Success.
        withContext(Dispatchers.Main) {
            this@OrderingRepositoryImpl.preferences.pickUpType.value = pickUpType
        }
        return Result.Success(Unit)
    }

    override fun getOrderingOffers(
        restaurantId: String,
        shouldRefresh: Boolean,
        distributionChannel: DistributionChannel?
    ): LiveData<Result<OfferSectionsData>> {
        // RESTAURANT picks the restaurant cache, and every other channel, null included, picks the
        // delivery cache. A changed id is posted asynchronously, so the trigger sees it only after
        // the main thread runs; an unchanged id with shouldRefresh uses getValueSource() instead
        // of the cache itself.
        val offersSource = when (distributionChannel) {
            DistributionChannel.RESTAURANT -> if (restaurantId != offerRestaurantIdSource.value) {
                offerRestaurantIdSource.postValue(restaurantId)
                offers
            } else {
                if (shouldRefresh) offers.getValueSource()
                else offers
            }
            else -> if (restaurantId != offerRestaurantIdDeliverySource.value) {
                offerRestaurantIdDeliverySource.postValue(restaurantId)
                deliveryOffers
            } else {
                if (shouldRefresh) deliveryOffers.getValueSource()
                else deliveryOffers
            }
        }

        // Countdowns are reduced by the cache age at emission time. With an age of 90,000 ms (90
        // s), an offer with 300 seconds left shows 210 and one with 60 shows max(0, 60 - 90) = 0.
        // Offers with null or non-positive secondsLeft are kept as they are, and nothing changes
        // when the age is at most 1 s or there are no sections.
        return offersSource.map {
            when (it) {
                is Result.Success -> {
                    val data = it.data
                    // The age is read from the same cache the source was chosen from, so a null
                    // channel uses deliveryOffers here too.
                    val timeDiffSeconds = TimeUnit.MILLISECONDS.toSeconds(
                        (if (distributionChannel == DistributionChannel.RESTAURANT) this.offers else this.deliveryOffers).valueAgeMillis
                    )
                    val updatedSections = (data.sections ?: emptyList())
                        .takeIf { timeDiffSeconds > 1 && it.isNotEmpty() }
                        ?.map { section ->
                            section.offers?.map { offer ->
                                offer.secondsLeft?.let { secondsLeft ->
                                    offer.takeIf { secondsLeft > 0 }?.copy(secondsLeft = max(0L, secondsLeft - timeDiffSeconds))
                                } ?: offer
                            }?.let { section.copy(offers = it) } ?: section
                        } ?: data.sections
                    // Null sections become an empty list and a null needPersonalFilter becomes
                    // false.
                    val updatedData =  OfferSectionsData(
                        updatedSections ?: emptyList(),
                        data.needPersonalFilter ?: false,
                        data.segments
                    )
                    Result.Success(updatedData)
                }
                is Result.Error -> it
            }
        }
    }

    override suspend fun getOrderingOffer(
        offerId: String,
        offer: BoundData<*>
    ): Result<Offer> = withContext(Dispatchers.IO) { fetchOrderingOffer(offer, offerId) }

    override suspend fun getOrderingActualOffer(
        offerId: String,
        restaurantId: String,
        updateOfferType: Offer.ChannelType
    ): Result<String> = withContext(Dispatchers.IO) {
        // A success without an id becomes ConflictFailure.Empty.
        when (val apiResponse = api.getActualOrderingOffer(offerId, restaurantId, updateOfferType.value)) {
            is Result.Success -> apiResponse.data.id?.let { id ->
                Result.Success(id)
            } ?: Result.Error(ConflictFailure.Empty)
            is Result.Error -> apiResponse
        }
    }

    override fun getOrderingAwardsForCity(
        cityId: String,
        shouldRefresh: Boolean
    ): LiveData<Result<List<Offer>>> {
        // Sets the value directly, so the caller must be on the main thread; restaurantId is left
        // null for a city lookup.
        awardsCacheKey.value = AwardsCacheKey(this.userPreferences.accessToken.value, cityId, null)
        return (if (shouldRefresh) cachedAwards.getValueSource() else cachedAwards).map {
            when (it) {
                is Result.Success -> {
                    val data = it.data
                    // Uses the same countdown adjustment as getOrderingOffers; an empty list
                    // passes the check and maps to an empty list.
                    val timeDiffSeconds = TimeUnit.MILLISECONDS.toSeconds(this.cachedAwards.valueAgeMillis)
                    val updatedOffers = data.takeIf { timeDiffSeconds > 1 }
                        ?.map { offer ->
                        offer.secondsLeft?.let { secondsLeft ->
                            offer.takeIf { secondsLeft > 0 }?.copy(secondsLeft = max(0L, secondsLeft - timeDiffSeconds))
                        } ?: offer
                    }
                    Result.Success(updatedOffers ?: data)
                }
                is Result.Error -> it
            }
        }
    }

    override fun getOrderingAwardsForRestaurant(
        restaurantId: String,
        shouldRefresh: Boolean
    ): LiveData<Result<List<Offer>>> {
        // Shares awardsCacheKey and cachedAwards with the city variant, so whichever getter ran
        // last decides what observers of either one receive.
        awardsCacheKey.value = AwardsCacheKey(this.userPreferences.accessToken.value, null, restaurantId)
        return (if (shouldRefresh) cachedAwards.getValueSource() else cachedAwards).map {
            when (it) {
                is Result.Success -> {
                    val data = it.data
                    val timeDiffSeconds = TimeUnit.MILLISECONDS.toSeconds(this.cachedAwards.valueAgeMillis)
                    val updatedOffers = data.takeIf { timeDiffSeconds > 1 }?.map { offer ->
                        offer.secondsLeft?.let { secondsLeft ->
                            offer.takeIf { secondsLeft > 0 }?.copy(secondsLeft = max(0L, secondsLeft - timeDiffSeconds))
                        } ?: offer
                    }
                    Result.Success(updatedOffers ?: data)
                }
                is Result.Error -> it
            }
        }
    }

    /**
     * Invalidation runs on Main, matching the main-thread writes to the cache's trigger.
     */
    override suspend fun invalidateAwards() {
        withContext(Dispatchers.Main) {
            this@OrderingRepositoryImpl.cachedAwards.invalidate()
        }
    }

    /**
     * Only the restaurant-channel cache is invalidated here; deliveryOffers is not touched.
     */
    override suspend fun invalidateOffers() {
        withContext(Dispatchers.Main) {
            this@OrderingRepositoryImpl.offers.invalidate()
        }
    }

    override fun getShortOrdersHistorySource(): LiveData<Result<List<OrderDto>>> =
        this.orderHistory

    override suspend fun getOrdersDtoShortHistory(): Result<List<OrderDto>> = withContext(Dispatchers.IO) {
        // Null items become ConflictFailure.Empty, whereas getOrdersHistory turns null items into
        // an empty list.
        when (val apiResponse = api.getOrdersHistoryShort()) {
            is Result.Success -> apiResponse.data.items?.let {
                Result.Success(it)
            } ?: Result.Error(ConflictFailure.Empty)
            is Result.Error -> apiResponse
        }
    }

    override suspend fun getOrder(orderId: String): Result<OrderDto> =
        withContext(Dispatchers.IO) {
            // Makes two API calls: the short history supplies versionPos for the matching id. An
            // error or a missing id sends null instead.
            val versionPos = when (val shortHistory = getOrdersDtoShortHistory()) {
                is Result.Success -> {
                    shortHistory.data.firstOrNull { it.id == orderId }?.versionPos
                }
                else -> null
            }
            api.getOrder(orderId, versionPos)
        }

    override suspend fun markOrderComplete(
        orderId: String,
        restaurantId: Long
    ): Result<Unit> = withContext(Dispatchers.IO) {
        // The response body is discarded; only success or the error is reported.
        when (val result = api.completeOrder(OrderCompleteRequest(orderId, restaurantId))) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> result
        }
    }

    override suspend fun refreshOrders() {
        withContext(Dispatchers.Main) {
            // setValue notifies even when the value is the same Unit, so each call reruns the
            // orderHistory switchMap.
            this@OrderingRepositoryImpl.ordersUpdateFlag.value = Unit
        }
    }

    override fun getOrderingConfig(): LiveData<Result<OrderingConfig>> =
        this.configCache

    override suspend fun getOrdersHistory(): Result<List<OrderDto>> {
        // Does not switch dispatchers itself; inside ordersForReordering it already runs in the IO
        // liveData block.
        return when (val apiResponse = api.getOrdersHistory(this.startPosition2LoadSizePaginationState.value.first, this.startPosition2LoadSizePaginationState.value.second)) {
            is Result.Success -> {
                Result.Success(apiResponse.data.items.orEmpty())
            }
            is Result.Error -> apiResponse
        }
    }

    override suspend fun getOfflineOrdersHistory(startPosition: Int, pageSize: Int): Result<List<OfflineOrderDto>> {
        // Paging comes from the arguments rather than from the shared pagination state.
        return when (val apiResponse = api.getOfflineOrdersHistory(startPosition, pageSize)) {
            is Result.Success -> {
                Result.Success(apiResponse.data.items.orEmpty())
            }
            is Result.Error -> apiResponse
        }
    }

    override fun refreshOrdersForReordering() {
        // postValue allows calls from any thread; several posts before the main thread runs
        // collapse into one reload.
        this.ordersForReorderingUpdateFlag.postValue(Unit)
    }

    override fun postPaginationParams(startPosition: Int, pageSize: Int) {
        // tryEmit on a MutableStateFlow always succeeds, but it does not reload anything by
        // itself.
        this._startPosition2LoadSizePaginationState.tryEmit(Pair(startPosition, pageSize))
    }

    override fun getOrdersListForReordering(): LiveData<Result<List<OrderDto>>> =
        this.ordersForReordering

    override val isCatalogOnBoardingNeeded = preferences.isCatalogOnBoardingNeeded

    /**
     * Same main-thread write pattern as setSelectedPickUpType, used for each onboarding flag
     * below.
     */
    override suspend fun setCatalogOnBoardingNeeded(isNeeded: Boolean): Result<Unit> {
        withContext(Dispatchers.Main) {
            this@OrderingRepositoryImpl.preferences.isCatalogOnBoardingNeeded.value = isNeeded
        }
        return Result.Success(Unit)
    }

    override val isCheckoutOnBoardingNeeded = preferences.isCheckoutOnBoardingNeeded

    override suspend fun setCheckoutOnBoardingNeeded(isNeeded: Boolean): Result<Unit> {
        withContext(Dispatchers.Main) {
            this@OrderingRepositoryImpl.preferences.isCheckoutOnBoardingNeeded.value = isNeeded
        }
        return Result.Success(Unit)
    }

    override val isMopOffersOnBoardingNeeded = preferences.isMopOffersOnBoardingNeeded

    override suspend fun setMopOffersOnBoardingNeeded(isNeeded: Boolean): Result<Unit> {
        withContext(Dispatchers.Main) {
            this@OrderingRepositoryImpl.preferences.isMopOffersOnBoardingNeeded.value = isNeeded
        }
        return Result.Success(Unit)
    }

    /**
     * Yields a table number only for MOP params whose pickup type is AtTable.OnTray; anything else
     * gives null.
     */
    internal fun extractTableNum(params: OrderCreationParams): String? =
        (params as? OrderCreationParams.MOPParams)?.pickUpType
            ?.let { pickUpType -> pickUpType as? PickUpType.AtTable.OnTray }?.number

    /**
     * Yields the formatted short code only for an AtParking pickup in MOP params.
     */
    internal fun extractCarPlate(params: OrderCreationParams): String? =
        (params as? OrderCreationParams.MOPParams)?.pickUpType
            ?.let { pickUpType -> pickUpType as? PickUpType.AtParking }?.formatShortCode()

    // No delivery info is sent unless the partner is fully described
    internal fun OrderCreationParams.toDeliveryInfo(): OrderRequest.DeliveryInfo? = when (this) {
        is OrderCreationParams.DeliveryParams -> {
            // The apartment is dropped when noApartment is set, even if one was entered.
            val address = with(address) {
                OrderRequest.Address(
                    addressString = fullAddress,
                    sflat = if (noApartment) null else apartment,
                    porch = entrance,
                    sfloor = level,
                    doorCode = code,
                    comment = comment,
                    location = location
                )
            }
            // If the partner is null or lacks a name or alias, the whole result is null and the
            // address built above is discarded.
            partner?.takeIf {
                it.name != null && it.alias != null
            }?.let { partner ->
                OrderRequest.DeliveryInfo(
                    address = address,
                    partner = OrderRequest.Partner(
                        externalId = partner.code,
                        name = partner.name!!,
                        type = partner.alias!!
                    )
                )
            }
        }
        else -> null
    }

    /**
     * Because of time, a timer tick or a repeated id always produces a key unequal to the previous
     * one.
     */
    data class OffersCacheKey(
        val token: String?,
        val restaurantId: String,
        val time: Long,
        val distributionChannel: DistributionChannel?
    )

    /**
     * The award getters always set exactly one of cityId and restaurantId.
     */
    internal data class AwardsCacheKey(
        val token: String?,
        val cityId: String?,
        val restaurantId: String?
    )

    companion object {
        /**
         * 15 minutes (900,000 ms) serves as both the offer cache TTL and the refresh timer period
         * in both triggers.
         */
        internal val OFFERS_CACHE_TTL_MILLIS: Long = TimeUnit.MINUTES.toMillis(15)
        /**
         * 5 minutes (300,000 ms) for the awards cache.
         */
        private val AWARDS_CACHE_TTL_MILLIS: Long = TimeUnit.MINUTES.toMillis(5)
    }
}
