/*
 * Serves loyalty data as LiveData: status and awards through LiveCache2 caches keyed by token and
 * city, offer sections through one shared slot, and transactions as paged lists. Setting
 * manualStatusTrigger invalidates both caches and queues a transactions refresh event, and a
 * transactions initial load sets it in turn, with Refreshing breaking that loop. init turns rises
 * in the authorized user's bonus count into events, and bonus-loss warning states are kept per
 * profile phone.
 */
package ru.ralnotra.android.repository.loyalty.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.Config
import androidx.paging.PagedList
import androidx.paging.toLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Listing
import ru.ralnotra.android.common.model.LiveCache2
import ru.ralnotra.android.common.model.LoadState
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.loyalty.BonusLossWarnState
import ru.ralnotra.android.common.model.loyalty.LoyaltyCode
import ru.ralnotra.android.common.model.loyalty.LoyaltyTransaction
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OfferSectionData
import ru.ralnotra.android.common.model.offers.OfferSectionsData
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.common.util.filter
import ru.ralnotra.android.common.util.filterNotNull
import ru.ralnotra.android.common.util.suspendObserveSingleValueTimed
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.api.model.LoyaltyAwardsDto
import ru.ralnotra.android.datasource.api.model.LoyaltyStatusDto
import ru.ralnotra.android.datasource.api.model.request.LoyaltyAwardRequest
import ru.ralnotra.android.datasource.api.model.response.OffersSectionsResponse
import ru.ralnotra.android.datasource.files.BonusLossWarnStatesCache
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.domain.loyalty.LoyaltyData.LossInfo
import ru.ralnotra.android.domain.loyalty.LoyaltyRepository

class LoyaltyRepositoryImpl(
    internal val api: McDonaldsApi,
    appPreferences: AppPreferences,
    private val userPreferences: UserPreferences,
    private val bonusLossWarnStatesCache: BonusLossWarnStatesCache
) : LoyaltyRepository, CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {
    /**
     * Set from the token-and-city key and hit by manualStatusTrigger; the factory fetches awards
     * on IO.
     */
    private val awardsCacheTrigger = MediatorLiveData<LoyaltyCacheKey>()
    private val awardsCache = LiveCache2(
        MILLIS_IN_4_HOURS,
        awardsCacheTrigger
    ) { liveData(Dispatchers.IO) { emit(api.getLoyaltyAwards()) } }

    private val statusCacheTrigger = MediatorLiveData<LoyaltyCacheKey>()
    private val statusCache = LiveCache2(
        MILLIS_IN_4_HOURS,
        statusCacheTrigger
    ) {
        // Unauthorized users get a MutableLiveData with no value, so no status request is made
        // until isUserAuthorized turns true.
        userPreferences.isUserAuthorized.switchMap { isAuthorized ->
            if (isAuthorized == true) createApiLoyaltyStatusSource() else MutableLiveData()
        }
    }

    /**
     * Set by getLoyaltyStatus, spendLoyaltyAward and the transactions initial load; both cache
     * triggers listen to it.
     */
    private val manualStatusTrigger = MutableLiveData<Unit>()

    /**
     * Starts holding Unit so every sections switchMap builds its source as soon as it is observed.
     */
    private val sectionsRefreshTrigger = MutableLiveData<Unit>(Unit)

    private val transactionsRefreshTrigger = MutableLiveData<Event<Unit>>()

    /**
     * Shared by every listing this instance builds; UNKNOWN acts like NONE for the first initial
     * load.
     */
    private var refreshing = Refreshing.UNKNOWN

    var suppressNextBonusCountIncreaseEvent: Boolean = false
    val bonusCountIncreaseEvents: MutableLiveData<Event<Unit>> = MutableLiveData()

    override fun getBonusCountIncreaseEvents(): LiveData<Event<Unit>> = bonusCountIncreaseEvents

    init {
        val cacheKeySource = userPreferences.accessToken
            .combineWith(appPreferences.cityId) { accessToken, cityId -> accessToken to cityId }
            .distinctUntilChanged()

        statusCacheTrigger.addSource(cacheKeySource) { (accessToken, cityId) ->
            statusCacheTrigger.value =
                LoyaltyCacheKey(accessToken, cityId)
        }

        statusCacheTrigger.addSource(manualStatusTrigger) {
            statusCache.invalidate()
            // The transactions event follows the invalidation; the listing reacts to it through
            // the Refreshing state.
            transactionsRefreshTrigger.value = Event(Unit)
        }

        awardsCacheTrigger.addSource(cacheKeySource) { (accessToken, cityId) ->
            awardsCacheTrigger.value = LoyaltyCacheKey(accessToken, cityId)
        }

        awardsCacheTrigger.addSource(manualStatusTrigger) {
            // Unlike the status path, no transactions event is sent here.
            awardsCache.invalidate()
        }

        // Increase baseline shared by the lambdas below; null, at start or after logout, makes the
        // next count yield 0.
        var lastBonusCount: Int? = null

        // При любых изменениях состояния, отправляем события об увеличении количества баллов
        val bonusChangeEvents = statusCache.distinctUntilChanged()
            .combineWith(userPreferences.isUserAuthorized.distinctUntilChanged()) { status, isAuthorized ->
                // Выбираем события только, если пользователь авторизован
                if (isAuthorized == true) {
                    status
                } else {
                    lastBonusCount = null
                    null
                }
            }
            .map { status ->
                if (status is Result.Success) {
                    status.data.bonusCount
                } else {
                    null
                }
            }
            .filterNotNull()
            .map { bonusCount ->
                val increase = lastBonusCount?.let { bonusCount - it } ?: 0
                // For example, a baseline of 120 and a new count of 150 yield 30; with no baseline
                // the result is 0 and is dropped below.
                lastBonusCount = bonusCount
                increase
            }
            .filter {
                // Cleared by the first value reaching this check, increase or not, so one
                // suppression covers one value at most.
                val suppress = suppressNextBonusCountIncreaseEvent
                suppressNextBonusCountIncreaseEvent = false
                it > 0 && !suppress
            }

        launch {
            // observeForever must run on the main thread, but this scope runs on IO.
            withContext(Dispatchers.Main) {
                bonusChangeEvents.observeForever {
                    // Each kept increase posts a new Event; the amount itself is not carried.
                    bonusCountIncreaseEvents.value = Event(Unit)
                }
            }
        }
    }

    private fun createApiLoyaltyStatusSource(): LiveData<Result<LoyaltyStatusDto>> {
        // Each call makes a new source whose block calls getLoyaltyStatus on IO once it becomes
        // active.
        val apiSource = liveData(Dispatchers.IO) {
            emit(
                api.getLoyaltyStatus()
            )
        }
        return apiSource
    }

    override fun setNextBonusIncreaseEventSuppressed() {
        suppressNextBonusCountIncreaseEvent = true
    }

    /**
     * setValue here requires the main thread; with invalidate, the method then returns the cache's
     * value source rather than the cache.
     */
    override fun getLoyaltyStatus(invalidate: Boolean): LiveData<Result<LoyaltyStatusDto>> {
        return if (invalidate) {
            manualStatusTrigger.value = Unit
            statusCache.getValueSource()
        } else statusCache
    }

    override fun getLoyaltyStatusFresh(invalidate: Boolean): LiveData<Result<LoyaltyStatusDto>> {
        // Always a new request; only a success with invalidate set invalidates statusCache, and
        // errors leave it alone.
        val apiSource = createApiLoyaltyStatusSource()
        return apiSource.map { result ->
            if (invalidate && result is Result.Success) {
                statusCache.invalidate()
            }
            result
        }
    }

    override fun getLoyaltyAwards(invalidate: Boolean): LiveData<Result<LoyaltyAwardsDto>> {
        // Unlike getLoyaltyStatus, invalidate here only picks the value source and does not fire
        // manualStatusTrigger.
        return if (invalidate) awardsCache.getValueSource() else awardsCache
    }

    override suspend fun spendLoyaltyAward(
        productId: String,
        offerId: String
    ): Result<String> {
        // A success lacking awardId becomes ConflictFailure.Empty. The status refresh below runs
        // after either outcome and uses postValue, so it can be queued from any thread.
        return when (val result = withContext(Dispatchers.IO) {
            api.exchangeLoyaltyBonuses(LoyaltyAwardRequest(productId = productId))
        }) {
            is Result.Success -> result.data.awardId?.let { Result.Success(it) } ?: Result.Error(ConflictFailure.Empty)
            is Result.Error -> result
        }.also {
            // После покупки обновляем статус вне очереди
            manualStatusTrigger.postValue(Unit)
        }

    }

    override fun getLoyaltyTransactions(pageSize: Int): Listing<LoyaltyTransaction> {
        // Each call builds its own factory; the first load asks for twice pageSize, e.g. 40 items
        // for 20.
        val sourceFactory = TransactionDataSourceFactory(api, userPreferences)
        val pagedList = sourceFactory.toLiveData(
            Config(
                pageSize = pageSize,
                enablePlaceholders = false,
                initialLoadSizeHint = pageSize * 2
            ),
            fetchExecutor = Dispatchers.IO.asExecutor()
        )

        // Invalidate the data source on refresh events
        val pagedListInvalidations =
            sourceFactory.sourceLiveData
                .combineWith(transactionsRefreshTrigger) { dataSource, event -> dataSource to event }

        // Forwards every new paged list and turns refresh events into invalidations of the current
        // data source.
        val refreshablePagedList = MediatorLiveData<PagedList<LoyaltyTransaction>>().apply {
            addSource(pagedList) { value = it }
            // consume must return non-null for an event to count. In NONE the data source is
            // invalidated and TRANSACTIONS is recorded, so the reload does not refresh status
            // again. In STATUS the event is taken as the echo of the status refresh an initial
            // load started, so it is dropped and the state returns to NONE. In UNKNOWN or
            // TRANSACTIONS the event is consumed with no effect. Trace: the first load runs,
            // UNKNOWN becomes STATUS, and the queued event resets it to NONE without reloading.
            addSource(pagedListInvalidations) { (dataSource, event) ->
                if (event?.consume() != null) {
                    if (refreshing == Refreshing.NONE) {
                        refreshing = Refreshing.TRANSACTIONS
                        dataSource?.invalidate()
                    } else if (refreshing == Refreshing.STATUS) {
                        // Do not allow more dataSource invalidations
                        refreshing = Refreshing.NONE
                    }
                }
            }
        }

        val networkState = sourceFactory.sourceLiveData.switchMap { it.loadState }

        val refreshState = MediatorLiveData<LoadState>().apply {
            val source = sourceFactory.sourceLiveData.switchMap { it.initialLoadState }
            // Only NONE or UNKNOWN start a status refresh, so a reload from a refresh event does
            // not loop. A non-running state ends a TRANSACTIONS refresh, and every state is
            // forwarded.
            addSource(source) { state ->
                if (state is LoadState.Running) {
                    // Loading transactions also refreshes the loyalty status
                    if (refreshing == Refreshing.NONE || refreshing == Refreshing.UNKNOWN) {
                        refreshing = Refreshing.STATUS
                        manualStatusTrigger.value = Unit
                    }
                } else if (refreshing == Refreshing.TRANSACTIONS) {
                    refreshing = Refreshing.NONE
                }
                value = state
            }
        }

        // The refresh and retry lambdas act on the latest published data source and do nothing
        // before one exists.
        return Listing(
            refreshablePagedList,
            networkState,
            refreshState,
            { sourceFactory.sourceLiveData.value?.invalidate() },
            { sourceFactory.sourceLiveData.value?.retryAllFailed() },
            null
        )
    }

    override suspend fun getLoyaltyCode(): Result<LoyaltyCode> {
        return withContext(Dispatchers.IO) { api.getLoyaltyCode() }
    }

    override fun getSectionsForRestaurant(
        restaurantId: String,
        invalidate: Boolean
    ): LiveData<Result<OfferSectionsData>> {
        return sectionsRefreshTrigger.switchMap {
            // The key includes the current hour and access token, so a new hour or login gives a
            // new key.
            val cacheKey = createCacheKey("rest-$restaurantId")

            createSectionsSource(cacheKey, invalidate) { fetchSectionsForRestaurant(restaurantId) }
        }
    }

    override fun getSectionsForCity(
        cityId: String,
        invalidate: Boolean
    ): LiveData<Result<OfferSectionsData>> {
        return sectionsRefreshTrigger.switchMap {
            val cacheKey = createCacheKey("city-$cityId")

            createSectionsSource(cacheKey, invalidate) { fetchSectionsForCity(cityId) }
        }
    }

    override fun getSectionsForRestaurants(
        restaurantId: String?,
        restaurantIdDff: String?,
        invalidate: Boolean,
    ): LiveData<Result<OfferSectionsData>> {
        return sectionsRefreshTrigger.switchMap {
            val cacheKey = createCacheKey("restaurantId-$restaurantId restaurantIdDff-$restaurantIdDff")

            createSectionsSource(cacheKey, invalidate) {
                api.getOffersByRestaurants(restaurantId, restaurantIdDff)
            }
        }
    }

    private fun createSectionsSource(
        cacheKey: String,
        invalidate: Boolean,
        fetcher: suspend () -> Result<OffersSectionsResponse>
    ): LiveData<Result<OfferSectionsData>> {
        val cached = cachedSections.value

        // Refetches when asked, when the slot is empty or holds another key, or when the entry is
        // at least an hour old.
        return if (invalidate || cached == null || cacheKey != cached.key || cached.ageMillis >= MILLIS_IN_HOUR) {
            createCacheSource(cachedSections, cacheKey) {
                // Null sections become an empty list and a null needPersonalFilter becomes false.
                when (val result = fetcher()) {
                    is Result.Success -> Result.Success(
                        OfferSectionsData(result.data.sections.orEmpty(), result.data.needPersonalFilter ?: false, result.data.segments)
                    )
                    is Result.Error -> result
                }
            }
        } else {
            // This keeps following the shared slot, so later writes to it, even for another key,
            // reach this observer too.
            cachedSections.map { Result.Success(it.data) }
        }
    }

    /**
     * Runs function once. A success is written to data and returns through the first source as
     * Success, while an error goes straight to result. Only entries whose key equals cacheKey are
     * forwarded.
     */
    private fun <R> createCacheSource(
        data: MutableLiveData<LocalCachedData<R>>,
        cacheKey: String,
        function: suspend () -> Result<R>
    ): LiveData<Result<R>> {
        val result = MediatorLiveData<Result<R>>()
        // Cached values are forwarded only after the one-shot load has completed
        var loaded = false
        result.addSource(data) { cached ->
            if (loaded && cached != null && cached.key == cacheKey) {
                result.value = Result.Success(cached.data)
            }
        }
        val cacheUpdate = liveData { emitOneShotResult(function) }
        result.addSource(cacheUpdate) { update ->
            result.removeSource(cacheUpdate)
            // loaded must be true before data.value is set, because that write at once runs the
            // data callback above, which would otherwise drop the new entry.
            loaded = true
            if (update is Result.Success) {
                data.value = LocalCachedData(update.data, cacheKey)
            } else {
                result.value = update
            }
        }

        return result
    }

    override fun getSectionForRestaurant(
        sectionId: String,
        restaurantId: String,
        invalidate: Boolean
    ): LiveData<Result<OfferSectionData>> {
        return getSectionsForRestaurant(restaurantId, invalidate).map {
            it.flatMapToSection(sectionId)
        }
    }

    override fun getSectionForCity(
        sectionId: String,
        cityId: String,
        invalidate: Boolean
    ): LiveData<Result<OfferSectionData>> {
        return getSectionsForCity(cityId, invalidate).map {
            it.flatMapToSection(sectionId)
        }
    }

    /**
     * Picks the section with a matching id, keeping the response's needPersonalFilter and
     * segments; a missing id gives ConflictFailure.Invalid and errors pass through.
     */
    private fun Result<OfferSectionsData>.flatMapToSection(sectionId: String): Result<OfferSectionData> {
        return when (val result = this) {
            is Result.Success -> result.data.let { data ->
                data.sections.find { it.id == sectionId }?.let {
                    Result.Success(OfferSectionData(it, data.needPersonalFilter, data.segments))
                } ?: Result.Error(ConflictFailure.Invalid)
            }
            is Result.Error -> result
        }
    }

    override suspend fun getLoyaltyOffer(offerId: String): Result<Offer> {
        return withContext(Dispatchers.IO) { api.getLoyaltyOffer(offerId) }
    }

    override suspend fun getBonusLossWarnState(id: LossInfo.LossIsImminent.Transaction.TransactionId): BonusLossWarnState {
        // Waits for a non-null profile, passing 2000L as the time limit. No profile or no phone
        // yields NeverShown without touching the cache.
        return userPreferences.profile.filterNotNull().suspendObserveSingleValueTimed(2000L)
            ?.let { profile ->
                profile.phone?.let { phone -> bonusLossWarnStatesCache.get(phone.getId(id)) }
            } ?: BonusLossWarnState.NeverShown
    }

    override suspend fun setBonusLostWarnShowed(
        timeMillis: Long,
        transaction: LossInfo.LossIsImminent.Transaction
    ) {
        // Writes nothing without a profile or phone; otherwise stores days left and the stamp
        // under the key getBonusLossWarnState reads.
        userPreferences.profile.filterNotNull().suspendObserveSingleValueTimed(2000L)
            ?.let { profile ->
                profile.phone?.let { phone ->
                    val temporalStamp = transaction.buildTemporalStamp(timeMillis)
                    bonusLossWarnStatesCache.set(
                        phone.getId(transaction.transactionId),
                        BonusLossWarnState.LastShowInfo(
                            transaction.daysLeft,
                            temporalStamp
                        )
                    )
                }
            }
    }

    /**
     * Main uses the phone itself as key; an Id is appended to it, so a receiver X with id 7 gives
     * X-7.
     */
    private fun String.getId(id: LossInfo.LossIsImminent.Transaction.TransactionId) = when (id) {
        LossInfo.LossIsImminent.Transaction.TransactionId.Main -> this
        is LossInfo.LossIsImminent.Transaction.TransactionId.Id -> "$this-${id.id}"
    }

    /**
     * E.g. at 10,800,000 ms with city-5 it gives 3-city-5- followed by the token, or the text null
     * without one.
     */
    private fun createCacheKey(cacheKey: String): String =
        "${System.currentTimeMillis() / MILLIS_IN_HOUR}-$cacheKey-${userPreferences.accessToken.value}"

    enum class Refreshing {
        UNKNOWN, NONE, TRANSACTIONS, STATUS
    }

    companion object {
        private const val MILLIS_IN_HOUR = 60 * 60 * 1000L // 1 hour
        private const val MILLIS_IN_4_HOURS = 4 * MILLIS_IN_HOUR
        /**
         * Held in the companion, so one entry is shared by all instances; fetching sections for
         * another key replaces it.
         */
        private val cachedSections = MutableLiveData<LocalCachedData<OfferSectionsData>>(null)
    }
}
