/*
 * Serves subscription data for the app. One-shot suspend methods run a single API call on
 * Dispatchers.IO, while the subscription status, the active subscription and the offers are
 * LiveData that reload when triggers fire. The status cache is keyed by access token and city id
 * and is invalidated at the start of every hour. Offers flow through one shared MediatorLiveData
 * whose LiveCache source is replaced when a request arrives with a different key.
 * getActiveSubscription merges manual, credential, hourly and countdown triggers, reloads the
 * subscription on each tick, writes the fresh counters into the cached status list and re-arms the
 * countdown from secondsLeft.
 */
package ru.ralnotra.android.repository.subscription.impl

import android.os.SystemClock
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.LiveCache
import ru.ralnotra.android.common.model.LiveCache2
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.subscription.CheckoutInfo
import ru.ralnotra.android.common.model.subscription.ExtensionSettings
import ru.ralnotra.android.common.model.subscription.SubscriptionCode
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.common.util.onNext
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.api.model.request.ExtensionSettingsSaveRequest
import ru.ralnotra.android.datasource.api.model.subscription.CheckoutInfoDto
import ru.ralnotra.android.datasource.api.model.subscription.ExtensionSettingsDto
import ru.ralnotra.android.datasource.api.model.subscription.FinishedSubscriptionsContainerDto
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionActiveDto
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionDto
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionTransactionsHistoryItemDto
import ru.ralnotra.android.datasource.api.model.subscription.UserSubscriptionDto
import ru.ralnotra.android.datasource.api.model.subscription.UserSubscriptionsInfoDto
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.domain.subscription.SubscriptionRepository

class SubscriptionRepositoryImpl(
    internal val api: McDonaldsApi,
    private val appPreferences: AppPreferences,
    private val userPreferences: UserPreferences
) : SubscriptionRepository {

    /**
     * Receives a new StatusCacheKey whenever the token/city pair changes; it also carries the
     * hourly source, which only invalidates statusCache and never sets a key.
     */
    private val statusCacheTrigger =
        MediatorLiveData<StatusCacheKey>()
    private val statusCache = LiveCache2<StatusCacheKey, UserSubscriptionsInfoDto>(
        MILLIS_IN_HOUR,
        statusCacheTrigger
    ) {
        // Each load calls getUserSubscriptions on IO and emits that single result.
        liveData(Dispatchers.IO) {
            emit(api.getUserSubscriptions())
        }
    }

    /**
     * Holds the key of the current offers request; the init block and both getOffers methods write
     * it, and the active LiveCache listens to it.
     */
    private val offersTrigger = MediatorLiveData<OffersCacheKey>()
    /**
     * The LiveCache currently feeding offersCache, kept so it can be removed from offersCache
     * before a replacement is added.
     */
    private var offersSource: LiveCache<OffersCacheKey, List<Offer>>? = null
    /**
     * The one LiveData handed to callers, so observers stay attached while the underlying
     * LiveCache is swapped.
     */
    private val offersCache = MediatorLiveData<Result<List<Offer>>>()

    /**
     * Posted by getSubscriptionCode after a completed transaction, so every active-subscription
     * mediator reloads.
     */
    private val manualSubscriptionTrigger = MutableLiveData<Event<Unit>>()
    /**
     * Fires when the countdown built from the last secondsLeft emits; it is shared by every
     * mediator built in getActiveSubscription.
     */
    private val activeSubscriptionTimerTrigger =
        MediatorLiveData<Event<Unit>>()
    /**
     * The countdown LiveData now attached to activeSubscriptionTimerTrigger; it is removed before
     * another is added, so at most one countdown is attached at a time.
     */
    private var activeSubscriptionTimerTriggerSource: LiveData<Unit>? = null

    init {
        // distinctUntilChanged stops a repeated emission of the same token and city from reloading
        // the caches.
        val triggerSources = combineLatest(
            userPreferences.accessToken,
            appPreferences.cityId
        ).distinctUntilChanged()

        statusCacheTrigger.addSource(
            triggerSources
        ) {
            statusCacheTrigger.value = StatusCacheKey(
                it.first,
                it.second
            )
        }

        statusCacheTrigger.addSource(getEveryHourStartTrigger()) {
            statusCache.invalidate()
        }

        // Before any offers request the trigger value is null and nothing is set; afterwards a
        // token or city change rebuilds the key, keeping subscriptionId, cityId and restaurantId.
        // it.first is the token and it.second the user's city.
        offersTrigger.addSource(triggerSources) {
            val subscriptionId = offersTrigger.value?.subscriptionId
            if (subscriptionId != null) {
                offersTrigger.value =
                    OffersCacheKey(
                        it.first,
                        subscriptionId,
                        it.second,
                        offersTrigger.value?.cityId,
                        offersTrigger.value?.restaurantId
                    )
            }
        }
    }

    override suspend fun getSubscription(id: String): Result<SubscriptionDto> = withContext(Dispatchers.IO) {
        api.getSubscription(id)
    }

    override suspend fun getAddCardInfo(): Result<PaymentInfo> =
        withContext(Dispatchers.IO) {
            // Card binding has no purchase or payment service here, so purchaseId is empty and
            // paymentService null; both URLs are null when meta is missing, and errors pass
            // through unchanged.
            when (val result = api.addCardForUser()) {
                is Result.Success -> Result.Success(
                    PaymentInfo(
                        paymentService = null,
                        purchaseId = "",
                        paymentUrl = result.data.meta?.url,
                        postBackUrl = result.data.meta?.postbackUrl
                    )
                )
                is Result.Error -> result
            }
        }

    override suspend fun getSubscriptionSettings(subscriptionId: String): Result<ExtensionSettingsDto> =
        withContext(Dispatchers.IO) {
            api.getSubscriptionSettings(subscriptionId)
        }

    override suspend fun saveExtensionSettings(
        subscriptionId: String,
        settings: ExtensionSettings
    ): Result<Unit> =
        withContext(Dispatchers.IO) {
            api.saveSubscriptionExtensionSettings(subscriptionId, settings.toSaveRequest())
        }

    private fun ExtensionSettings.toSaveRequest(): ExtensionSettingsSaveRequest = ExtensionSettingsSaveRequest(cardId, email, extensionEnabled)

    override fun getActiveSubscription(id: String): LiveData<Result<SubscriptionActiveDto>> {
        // Detaches the previous countdown and calls consume on any pending trigger events before
        // building a new mediator.
        activeSubscriptionTimerTriggerSource?.let {
            activeSubscriptionTimerTrigger.removeSource(it)
        }
        activeSubscriptionTimerTrigger.value?.consume()
        manualSubscriptionTrigger.value?.consume()

        // Merges four sources into Unit ticks: manual reload, token/city change, start of each
        // hour and countdown expiry.
        val mediator = MediatorLiveData<Unit>()

        mediator.addSource(manualSubscriptionTrigger) {
            mediator.value = Unit
        }

        mediator.addSource(combineLatest(
            userPreferences.accessToken,
            appPreferences.cityId
        ).distinctUntilChanged()) {
            mediator.value = Unit
        }

        mediator.addSource(getEveryHourStartTrigger()) {
            mediator.value = Unit
        }

        mediator.addSource(activeSubscriptionTimerTrigger) {
            mediator.value = Unit
        }

        // Each tick replaces the running request with a fresh one; a success carrying secondsLeft
        // re-arms the countdown, whose expiry ticks this mediator again, so the subscription
        // reloads itself.
        return mediator.switchMap {
            getActiveSubscriptionSource(id).onNext { result ->
                if (result is Result.Success) {
                    result.data.secondsLeft?.let {
                        switchActiveSubscriptionTimerSource(it)
                    }
                }
            }
        }
    }

    /**
     * Removes the old countdown source first, so an earlier secondsLeft cannot fire after a newer
     * one has been set.
     */
    private fun switchActiveSubscriptionTimerSource(survivalSecondsLeft: Long) {
        activeSubscriptionTimerTriggerSource?.let {
            activeSubscriptionTimerTrigger.removeSource(it)
        }
        getBeforeAndAfterTrigger(survivalSecondsLeft).let {
            activeSubscriptionTimerTriggerSource = it
            activeSubscriptionTimerTrigger.addSource(it) {
                activeSubscriptionTimerTrigger.value = Event(Unit)
            }
        }
    }

    /**
     * The liveData block runs on the main thread and only the API call moves to IO. On success the
     * DTO's created field is stamped with the monotonic elapsedRealtime clock, and the status
     * cache is patched before the result is emitted.
     */
    private fun getActiveSubscriptionSource(id: String): LiveData<Result<SubscriptionActiveDto>> =
        liveData {
            val result: Result<SubscriptionActiveDto> = withContext(Dispatchers.IO) {
                api.getActiveSubscription(id)
            }
            if (result is Result.Success) {
                val subscription = result.data
                subscription.created = SystemClock.elapsedRealtime()
                refreshStatusCache(subscription)
            }
            emit(result)
        }

    /**
     * Works only when the status cache holds a Success whose purchasedSubscriptions contains an
     * entry with the same id. For example, with entries A and B and an active subscription with
     * B's id, a copied list gets B replaced by a copy carrying the new status, secondsLeft,
     * daysCount and productTodayLeft, and that list is posted as a new Success.
     */
    private fun refreshStatusCache(subscriptionActive: SubscriptionActiveDto) {
        (statusCache.value as? Result.Success)?.data?.let { info ->
            info.purchasedSubscriptions?.firstOrNull { it.id == subscriptionActive.id }?.let { subscription ->
                val updatedSubscriptions =
                    info.purchasedSubscriptions?.let { ArrayList<UserSubscriptionDto>(it) } ?: ArrayList()
                // indexOf uses data-class equality, so it returns the first entry equal to the one
                // just found.
                val index = info.purchasedSubscriptions?.indexOf(subscription) ?: -1
                if (index >= 0) {
                    updatedSubscriptions[index] = subscription.copy(
                        status = subscriptionActive.status,
                        secondsLeft = subscriptionActive.secondsLeft,
                        daysCount = subscriptionActive.daysCount,
                        productTodayLeft = subscriptionActive.productTodayLeft
                    ).apply {
                        // Stamps the patched entry with the same clock used for the active
                        // subscription.
                        created = SystemClock.elapsedRealtime()
                    }
                    statusCache.postValue(
                        Result.Success(
                            info.copy(purchasedSubscriptions = updatedSubscriptions)
                        )
                    )
                }
            }
        }
    }

    override fun updateUserSubscriptions() {
        statusCache.invalidate()
    }

    /**
     * Without force, callers get the shared cache; with force, they get the cache's
     * getValueSource().
     */
    override fun getUserSubscriptionStatus(force: Boolean): LiveData<Result<UserSubscriptionsInfoDto>> = if (!force)  {
        statusCache
    } else {
        statusCache.getValueSource()
    }

    override suspend fun getSubscriptionCheckoutInfo(
        id: String,
        optionId: String?
    ): Result<CheckoutInfoDto> =
        withContext(Dispatchers.IO) {
            api.getSubscriptionCheckoutInfo(id, optionId)
        }

    override suspend fun getSubscriptionPaymentInfo(
        id: String,
        cityId: String?,
        method: CheckoutInfo.Method,
        sessionId: String?,
        email: String,
        isNewCard: Boolean,
        useFakePostback: Boolean
    ): Result<PaymentInfo> =
        withContext(Dispatchers.IO) {
            SubscriptionPaymentInfoLoader(cityId, method, sessionId, email, isNewCard, useFakePostback, this@SubscriptionRepositoryImpl, id).load()
        }

    override suspend fun getSubscriptionMobilePaymentInfo(
        id: String,
        method: CheckoutInfo.Method,
        phone: String
    ): Result<PaymentInfo> =
        withContext(Dispatchers.IO) {
            fetchSubscriptionMobilePaymentInfo(id, phone, method)
        }

    override suspend fun getSubscriptionOfferId(id: String): Result<String> =
        withContext(Dispatchers.IO) {
            // A success whose data has a null id becomes ConflictFailure.Empty; errors pass
            // through.
            when (val activeSubscriptionResult = api.getActualSubscription(id)) {
                is Result.Success -> {
                    val offerId = activeSubscriptionResult.data.id
                    if (offerId != null)
                        Result.Success(offerId)
                    else
                        Result.Error(ConflictFailure.Empty)
                }
                is Result.Error -> activeSubscriptionResult
            }
        }

    /**
     * Only the API call runs on IO; the repository triggers fire only when the code result reports
     * transactionCompleted.
     */
    override suspend fun getSubscriptionCode(offerId: String): Result<SubscriptionCode> {
        val result = withContext(Dispatchers.IO) {
            api.getSubscriptionCode(offerId)
        }
        if (result is Result.Success && result.data.transactionCompleted) {
            // Posts because this method can resume on any thread; it makes every
            // active-subscription mediator reload.
            manualSubscriptionTrigger.postValue(Event(Unit))
            invalidateCachedData()
        }
        return result
    }

    override suspend fun selectProduct(productId: String, optionId: Long): Result<Unit> =
        withContext(Dispatchers.IO) {
            SubscriptionProductSelector(optionId, this@SubscriptionRepositoryImpl, productId).select()
        }

    /**
     * The key records the current token and user city, leaves cityId null and sets restaurantId,
     * so it differs from any key built by getOffersForCity.
     */
    override fun getOffersForRestaurant(subscriptionId: String, restaurantId: String, force: Boolean): LiveData<Result<List<Offer>>> {
        val cacheKey = OffersCacheKey(
            userPreferences.accessToken.value,
            subscriptionId,
            appPreferences.cityId.value,
            null,
            restaurantId
        )

        // A forced request for a key other than the cached one is loaded once, bypassing the cache
        val offersLiveData = if (force && cacheKey == offersTrigger.value) {
            // Forced request for the current key: the existing source reloads and callers keep the
            // shared LiveData.
            offersSource?.invalidate()
            offersCache
        } else if (force && cacheKey != offersTrigger.value) {
            liveData<Result<List<Offer>>>(Dispatchers.IO) {
                emit(
                    when (val result = api.getSubscriptionOffersByRestaurant(subscriptionId, restaurantId)) {
                        is Result.Success -> Result.Success(result.data.filterNotNull())
                        is Result.Error -> result
                    }
                )
            }
        } else {
            // A new key gets a fresh LiveCache before the trigger value is set, so the new cache
            // is attached when the key arrives.
            if (cacheKey != offersTrigger.value) {
                switchOffersCache()
            }
            offersTrigger.value = cacheKey
            offersCache
        }
        return offersLiveData
    }

    override fun getOffersForCity(
        subscriptionId: String,
        cityId: String
    ): LiveData<Result<List<Offer>>> {
        // Unlike the restaurant variant there is no force flag; a changed key always replaces the
        // cache and an unchanged one reuses it.
        val cacheKey = OffersCacheKey(
            userPreferences.accessToken.value,
            subscriptionId,
            appPreferences.cityId.value,
            cityId,
            null
        )
        if (cacheKey != offersTrigger.value) {
            switchOffersCache()
        }
        offersTrigger.value = cacheKey
        return offersCache
    }

    /**
     * Blocking call on the caller's thread; the API takes pageSize before pageNumber, the reverse
     * of this method's parameters.
     */
    @WorkerThread
    override fun getSubscriptionHistory(
        serialId: String,
        pageNumber: Int,
        pageSize: Int
    ): Result<List<SubscriptionTransactionsHistoryItemDto>> =
        api.getSubscriptionHistory(serialId, pageSize, pageNumber)

    /**
     * Runs on the caller's thread with the same swapped page argument order.
     */
    override fun getFinishedSubscriptions(
        pageNumber: Int,
        pageSize: Int
    ): Result<FinishedSubscriptionsContainerDto> =
        api.getFinishedSubscriptions(pageSize, pageNumber)

    /**
     * Runs on the caller's thread with the same swapped page argument order.
     */
    override fun getFinishedSubscriptionTransactions(
        subscriptionId: String,
        pageNumber: Int,
        pageSize: Int
    ): Result<List<SubscriptionTransactionsHistoryItemDto>> =
        api.getFinishedSubscriptionTransactions(subscriptionId, pageSize, pageNumber)

    override suspend fun cancelSubscription(subscriptionId: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            api.cancelSubscription(subscriptionId)
        }

    /**
     * Detaching the old source first keeps its late results from reaching offersCache.
     */
    private fun switchOffersCache() {
        offersSource?.let {
            offersCache.removeSource(it)
        }

        val cache = LiveCache<OffersCacheKey, List<Offer>>(MediatorLiveData()) { cacheKey ->
            val subscriptionId = cacheKey.subscriptionId
            val cityId = cacheKey.cityId
            val restaurantId = cacheKey.restaurantId

            // City takes precedence: a key with both cityId and restaurantId loads by city, and a
            // key with neither yields ConflictFailure.Invalid without a call. Null offers are
            // dropped from successful lists.
            when {
                cityId != null -> when (val result = api.getSubscriptionOffersByCity(subscriptionId, cityId)) {
                    is Result.Success -> Result.Success(result.data.filterNotNull())
                    is Result.Error -> result
                }
                restaurantId != null -> when (val result = api.getSubscriptionOffersByRestaurant(
                    subscriptionId,
                    restaurantId
                )) {
                    is Result.Success -> Result.Success(result.data.filterNotNull())
                    is Result.Error -> result
                }
                else -> Result.Error(ConflictFailure.Invalid)
            }
        }
        // Every new key on offersTrigger reloads this cache through liveInvalidate.
        cache.addSource(offersTrigger) { cache.liveInvalidate(it) }
        offersSource = cache
        offersCache.addSource(cache) {
            offersCache.value = it
        }
    }

    /**
     * Runs both invalidations on the main thread, since getSubscriptionCode may resume elsewhere.
     */
    private suspend fun invalidateCachedData() = withContext(Dispatchers.Main) {
        statusCache.invalidate()
        offersSource?.invalidate()
    }

    /**
     * Sleeps until the next full hour and emits, while the coroutine is active. At 14:37:20,
     * minutesBeforeHourEnd is 23 and secondsBeforeNextMinute 40, so sleepTime is 22 × 60000 +
     * 40000 = 1360000 ms, which ends at 15:00:00; exactly on the hour it waits 3600000 ms.
     */
    private fun getEveryHourStartTrigger(): LiveData<Unit> = liveData {
        while (currentCoroutineContext().isActive) {
            val calendar = Calendar.getInstance()
            val currMinute = calendar.get(Calendar.MINUTE)
            val currSecond = calendar.get(Calendar.SECOND)
            val minutesBeforeHourEnd = 60 - currMinute
            val secondsBeforeNextMinute = 60 - currSecond
            val sleepTime = ((minutesBeforeHourEnd - 1) * MILLIS_IN_MINUTE) + (secondsBeforeNextMinute * 1000L)
            delay(sleepTime)
            emit(Unit)
        }
    }

    /**
     * Emits once the whole minutes of survivalSecondsLeft have passed, then waits the rest of a
     * 60-hour span. For 5430 s, minutesLeft is 90, so before is 1 h 30 min (the extra 30 s are
     * truncated) and after is 58 h + 29 min + 60 s. The same two delays repeat on each loop,
     * because they depend only on the fixed argument.
     */
    private fun getBeforeAndAfterTrigger(survivalSecondsLeft: Long): LiveData<Unit> = liveData {
        while (currentCoroutineContext().isActive) {

            val survivalMillisLeft = survivalSecondsLeft * 1000L
            val minutesLeft = survivalMillisLeft / MILLIS_IN_MINUTE
            val minutesInHour = 60
            val minutesLeftInHour = minutesLeft % minutesInHour

            val beforeHoursMillis = (minutesLeft / minutesInHour) * MILLIS_IN_HOUR
            val beforeMinutesMillis = minutesLeftInHour * MILLIS_IN_MINUTE
            val beforeMillis = beforeHoursMillis + beforeMinutesMillis

            // Under 60 seconds left gives zero, so the trigger emits at once.
            if (beforeMillis > 0) {
                delay(beforeMillis)
            }
            emit(Unit)

            val afterHoursMillis = ((minutesInHour - 1 - minutesLeft / minutesInHour) * MILLIS_IN_HOUR)
            val afterMinutesMillis = (minutesInHour - 1 - minutesLeftInHour) * MILLIS_IN_MINUTE
            val afterSeconds = 60
            val afterMillis = afterHoursMillis + afterMinutesMillis + afterSeconds * 1000L

            // afterHoursMillis goes negative once minutesLeft reaches 60 hours, and this check
            // then skips the wait.
            if (afterMillis > 0) {
                delay(afterMillis)
            }
        }
    }

    /**
     * Data-class equality decides whether a request reuses the offers cache; any differing field
     * means a new LiveCache. userCityId comes from preferences, while cityId is the requested
     * city.
     */
    private data class OffersCacheKey(
        val token: String?,
        val subscriptionId: String,
        val userCityId: String?,
        val cityId: String?,
        val restaurantId: String?
    )

    /**
     * Equality of token and city decides whether the status cache gets a new key.
     */
    private data class StatusCacheKey(
        val token: String?,
        val cityId: String?
    )

    /**
     * Durations in milliseconds used by the status cache, the hourly trigger and the countdown.
     */
    companion object {
        private const val MILLIS_IN_HOUR = 3600000L
        private const val MILLIS_IN_MINUTE = 60000L
    }
}
