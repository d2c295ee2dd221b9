/*
 * Serves subscription data from an API, running one-shot calls on Dispatchers.IO and exposing
 * three reactive paths built from LiveData mediators. Offer lists flow from offersKeySource into a
 * LiveCache, which switchOffersCache replaces whenever the requested key changes. The results of
 * that cache are forwarded into the single shared offersResult. Subscription status flows from
 * statusSource keys into statusCache. Active-subscription queries re-run when statusEvent,
 * activeStatusEvent, the token/city pair or the first observation fires, and the init block keeps
 * both key sources in step with the user's token and city.
 */
package unnamed

import ru.ralnotra.android.domain.subscription.SubscriptionRepository

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.LiveCache
import ru.ralnotra.android.common.model.LiveCache2
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.subscription.CheckoutInfo
import ru.ralnotra.android.common.model.subscription.ExtensionSettings
import ru.ralnotra.android.common.model.subscription.SubscriptionCode
import ru.ralnotra.android.datasource.api.model.subscription.FinishedSubscriptionsContainerDto
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionActiveDto
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionTransactionsHistoryItemDto
import ru.ralnotra.android.datasource.api.model.subscription.UserSubscriptionsInfoDto

internal class SubscriptionRepositoryImpl(
    private val api: ApiService,
    private val session: AppPreferences,
    private val userProfile: UserPreferences
) : SubscriptionRepository {
    /**
     * This is the offers cache currently feeding offersResult, kept so switchOffersCache can
     * detach it before attaching a new one.
     */
    private var cachedOffers: LiveCache<OffersCacheKey, List<Offer>>? = null
    private var lastStatusSource: LiveData<Unit>? = null
    /**
     * Emits StatusCacheKey values for statusCache; the init block sets it from the token/city pair
     * and once on first activation.
     */
    private val statusSource = MediatorLiveData<StatusCacheKey>()

    /**
     * The suspend calls in this class move the api call onto Dispatchers.IO and return its result
     * unchanged, so callers can suspend from the main thread.
     */
    override suspend fun fetchSubscriptionDetails(
        token: String,
        subscriptionCode: String
    ) = withContext(Dispatchers.IO) {
        api.getSubscriptionCheckoutInfo(token, subscriptionCode)
    }

    override suspend fun confirmSubscription(code: String): Result<SubscriptionCode> = withContext(Dispatchers.IO) {
        api.getSubscriptionCode(code)
    }.also {
        // Only a completed transaction counts as a status change. Posting statusEvent re-runs
        // every active-subscription query built by observeActiveSubscription, and the status cache
        // is invalidated on the main dispatcher.
        if (it is Result.Success && it.data.transactionCompleted) {
            statusEvent.postValue(Event(Unit))
            withContext(Dispatchers.Main) {
                statusCache.invalidate()
            }
        }
    }

    /**
     * The api takes pageSize before page, so the arguments are passed in swapped order; the next
     * two methods do the same.
     */
    override fun getTransactionHistoryPage(token: String, page: Int, pageSize: Int) =
        api.getFinishedSubscriptionTransactions(token, pageSize, page)

    override fun getTransactionHistory(
        token: String,
        page: Int,
        pageSize: Int
    ): Result<List<SubscriptionTransactionsHistoryItemDto>> {
        return api.getSubscriptionTransactionHistory(token, pageSize, page)
    }

    override fun getFinishedSubscriptions(page: Int, pageSize: Int): Result<FinishedSubscriptionsContainerDto> =
        api.getFinishedSubscriptions(pageSize, page)

    override fun observeActiveSubscription(
        token: String
    ): LiveData<Result<SubscriptionActiveDto>> {
        lastStatusSource?.also { oldSource -> activeStatusEvent.removeSource(oldSource) }
        activeStatusEvent.value?.consume()
        statusEvent.value?.consume()
        // Each source below only sets trigger to Unit, so any one of them causes a fresh fetch.
        // The sources are a status event, a real change of the token/city pair
        // (distinctUntilChanged drops repeats), the one-shot liveData that emits on first
        // activation, and activeStatusEvent.
        val trigger = MediatorLiveData<Unit>()
        trigger.addSource(statusEvent) { trigger.value = Unit }
        trigger.addSource(
            zipLatestPair(
                    userProfile.tokenLiveData,
                    session.cityId
                ).distinctUntilChanged()
        ) { trigger.value = Unit }
        trigger.addSource(liveData { emit(Unit) }) { trigger.value = Unit }
        trigger.addSource(activeStatusEvent) { trigger.value = Unit }
        // switchMap starts a new IO liveData for each trigger and drops the previous one, so only
        // the newest request's result reaches observers. Every request uses the token passed to
        // this call.
        return trigger.switchMap {
            liveData(Dispatchers.IO) {
                emit(api.getActiveSubscription(token))
            }
        }
    }

    override fun clearStatusCache() {
        statusCache.invalidate()
    }

    override suspend fun purchaseSubscription(
        id: String,
        code: String,
        paymentMethod: CheckoutInfo.Method,
        orderId: String,
        offerId: String,
        extend: Boolean,
        calculateOnly: Boolean
    ) = withContext(Dispatchers.IO) {
        api.purchaseSubscription(id, code, paymentMethod, orderId, offerId, extend, calculateOnly)
    }

    override suspend fun refreshSubscriptionStatus(token: String) = withContext(Dispatchers.IO) {
        api.refreshSubscriptionStatus(token)
    }

    override fun observeOffersLiveData(
        subscriptionId: String,
        cityId: String
    ): MediatorLiveData<Result<List<Offer>>> {
        // The key takes the current token and user city plus the requested city, with no
        // restaurant, so it always uses the city branch of the loader in switchOffersCache.
        val cacheKey = OffersCacheKey(userProfile.token, subscriptionId, session.cityId.value, cityId, null)
        val keySource = offersKeySource
        // OffersCacheKey compares by value, so repeated calls with the same arguments keep the
        // existing cache. A different key first replaces the cache and then sets the new key on
        // offersKeySource.
        if (cacheKey != keySource.value) {
            switchOffersCache()
        }
        keySource.value = cacheKey
        // Every caller shares this one LiveData, so a later call with another key changes what
        // earlier observers receive.
        return offersResult
    }

    override fun getOffersForRestaurant(
        subscriptionId: String,
        restaurantId: String,
        withIngredients: Boolean
    ): LiveData<Result<List<Offer>>> {
        val cacheKey = OffersCacheKey(userProfile.token, subscriptionId, session.cityId.value, null, restaurantId)
        val result = offersResult
        val keySource = offersKeySource
        // There are three cases. If withIngredients is false, the call goes through the shared
        // cache like observeOffersLiveData. If withIngredients is true and the key is current, the
        // shared result is returned untouched. If withIngredients is true and the key differs, the
        // one-off load below runs. The inner test is reached only when withIngredients is false.
        return if (!withIngredients || cacheKey != keySource.value) {
            if (!withIngredients || cacheKey == keySource.value) {
                if (cacheKey != keySource.value) {
                    switchOffersCache()
                }
                keySource.value = cacheKey
                result
            } else {
                // Loads the offers once without replacing the shared offers cache
                liveData(Dispatchers.IO) {
                    // filterNotNull drops null entries from a successful list, and errors pass
                    // through unchanged.
                    val result = api.getSubscriptionOffersForRestaurant(subscriptionId, restaurantId)
                    emit(
                        when (result) {
                            is Result.Success -> Result.Success(result.data.filterNotNull())
                            is Result.Error -> result
                        }
                    )
                }
            }
        } else {
            result
        }
    }

    override suspend fun prolongSubscription(token: String, id: Long) =
        withContext(Dispatchers.IO) {
            api.prolongSubscription(token, id)
        }

    override suspend fun removeSubscription(token: String) = withContext(Dispatchers.IO) {
        api.removeSubscription(token)
    }

    override suspend fun getSubscriptionDetails(token: String) = withContext(Dispatchers.IO) {
        api.getSubscriptionDetails(token)
    }

    override suspend fun getSubscriptionTerms(token: String) = withContext(Dispatchers.IO) {
        api.getSubscriptionTerms(token)
    }

    override suspend fun getAllSubscriptions() = withContext(Dispatchers.IO) {
        api.getAllSubscriptions()
    }

    override suspend fun extendSubscription(token: String, settings: ExtensionSettings) =
        withContext(Dispatchers.IO) {
            api.extendSubscription(token, settings)
        }

    private fun switchOffersCache() {
        // Detaching the old cache first stops its results from reaching offersResult after the
        // switch.
        cachedOffers?.also { offersResult.removeSource(it) }
        LiveCache<OffersCacheKey, List<Offer>>(offersKeySource) { key ->
            val subscriptionId = key.subscriptionId
            val cityId = key.cityId
            val restaurantId = key.restaurantId
            // The loader picks its source from the key: a city id wins over a restaurant id, and a
            // key with neither yields Result.Error(ConflictFailure.Invalid) without sending a
            // request.
            if (cityId != null) {
                when (val result = api.getSubscriptionOffers(subscriptionId, cityId)) {
                    is Result.Success -> Result.Success(result.data.filterNotNull())
                    is Result.Error -> result
                }
            } else if (restaurantId != null) {
                when (val result = api.getSubscriptionOffersForRestaurant(subscriptionId, restaurantId)) {
                    is Result.Success -> Result.Success(result.data.filterNotNull())
                    is Result.Error -> result
                }
            } else {
                Result.Error(ConflictFailure.Invalid)
            }
        }.also {
            cachedOffers = it
            offersResult.addSource(it) { result -> offersResult.value = result }
        }
    }

    /**
     * This is declared after statusSource because property initializers run in declaration order.
     * Its loader stamps each purchased subscription's created field with
     * SystemClock.elapsedRealtime(), milliseconds since boot, before emitting. The first argument
     * is 60 × 60 × 1000 = 3,600,000.
     */
    private val statusCache =
        LiveCache2<StatusCacheKey, UserSubscriptionsInfoDto>(
            60 * 60 * 1000L,
            statusSource
        ) {
            liveData {
                val result = api.getUserSubscriptions()
                if (result is Result.Success) {
                    result.data.purchasedSubscriptions?.forEach {
                        it.created = SystemClock.elapsedRealtime()
                    }
                }
                emit(result)
            }
        }

    private val offersKeySource = MediatorLiveData<OffersCacheKey>()

    private val offersResult = MediatorLiveData<Result<List<Offer>>>()

    private val statusEvent = MutableLiveData<Event<Unit>>()

    private val activeStatusEvent = MediatorLiveData<Event<Unit>>()

    /**
     * The init block runs after every property above it is initialized. Both key sources listen to
     * one shared token/city stream with repeats removed.
     */
    init {
        val tokenAndCity = zipLatestPair(
                userProfile.tokenLiveData,
                session.cityId
            ).distinctUntilChanged()
        statusSource.addSource(tokenAndCity) { (token, cityId) ->
            statusSource.value = StatusCacheKey(token, cityId)
        }
        // This gives statusSource a first key on activation, even if the token/city pair has not
        // emitted yet.
        statusSource.addSource(liveData { emit(Unit) }) {
            statusSource.value = StatusCacheKey(userProfile.token, session.cityId.value)
        }
        // The key is rebuilt only when one already exists. Subscription, city and restaurant are
        // kept while token and user city are refreshed, so a login or city change produces an
        // unequal key.
        offersKeySource.addSource(tokenAndCity) { (token, userCityId) ->
            offersKeySource.value?.let { key ->
                offersKeySource.value = OffersCacheKey(
                    token,
                    key.subscriptionId,
                    userCityId,
                    key.cityId,
                    key.restaurantId
                )
            }
        }
    }

    /**
     * This is the value key for the offers cache. Equality covers all five fields, which lets the
     * != checks above tell a repeated request from a new one.
     */
    private class OffersCacheKey(
        val token: String?,
        val subscriptionId: String,
        val userCityId: String?,
        val cityId: String?,
        val restaurantId: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OffersCacheKey) return false

            if (token != other.token) return false
            if (subscriptionId != other.subscriptionId) return false
            if (userCityId != other.userCityId) return false
            if (cityId != other.cityId) return false
            return restaurantId == other.restaurantId
        }

        override fun hashCode(): Int {
            var result = token?.hashCode() ?: 0
            result = 31 * result + subscriptionId.hashCode()
            // Kotlin's hashCode() on a nullable value returns 0 for null, matching the explicit
            // handling of token, so hashCode stays consistent with equals.
            result = 31 * result + userCityId.hashCode()
            result = 31 * result + cityId.hashCode()
            result = 31 * result + restaurantId.hashCode()
            return result
        }

        override fun toString(): String {
            return "OffersCacheKey(" +
                    "token=$token, " +
                    "subscriptionId=$subscriptionId, " +
                    "userCityId=$userCityId, " +
                    "cityId=$cityId, " +
                    "restaurantId=$restaurantId)"
        }
    }

    /**
     * This is the value key for statusCache: two keys are equal when token and city both match,
     * nulls included.
     */
    private class StatusCacheKey(
        val token: String?,
        val cityId: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StatusCacheKey) return false

            if (token != other.token) return false
            if (cityId != other.cityId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = token?.hashCode() ?: 0
            result = 31 * result + (cityId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "StatusCacheKey(token=$token, cityId=$cityId)"
        }
    }
}
