/*
 * Caches one result of the bigfest info request in LiveData and derives two streams from it: a
 * per-channel festival state that also depends on login, and an onboarding event that depends on
 * the last stored tag. Network work takes one of two paths. awaitAndPostInfo reloads the whole
 * info, at most once every two seconds. loadInfoForChannel sends an action request and merges the
 * returned list into the cached info. notifyMutex serializes each complete request-and-post
 * sequence, and fetchMutex guards reads and writes of the cached result; where both are held,
 * notifyMutex is always taken first. Auto-update chains restart on every new cached result and
 * schedule the next reload from the config's time ranges.
 */
package unnamed

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.wrapFailure
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.model.bigfest.BigfestActionType
import ru.ralnotra.android.common.model.bigfest.BigfestInfo
import ru.ralnotra.android.common.model.bigfest.BigfestOnboardingDisplayMode
import ru.ralnotra.android.common.model.bigfest.BigfestState
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

/**
 * userPreferences is not kept as a field; it is read only while bigfestState is being built.
 */
class BigfestRepositoryImpl(
    private val apiService: ApiService,
    userPreferences: UserPreferences,
    private val appPreferences: AppPreferences,
    private val preferenceStore: PreferenceStore3
) : BigfestRepository {

    /**
     * Starts as null, so it emits at once. Null and every channel other than DELIVERY select
     * config index 0 and the pickup (mop) templates and actions.
     */
    private val distributionChannel =
        MutableLiveData<DistributionChannel?>(null)

    /**
     * Guards reads and posts of bigfestInfoResult and the isLoaded flag, so that a read never
     * interleaves with a post.
     */
    private val fetchMutex = Mutex()

    /**
     * Held for a whole request plus the post that follows it, so a full reload and an action
     * request never run at the same time and the lastFetchTime check sees a settled value.
     */
    private val notifyMutex = Mutex()

    /**
     * Has no initial value. Writers use postValue, so a new result becomes the value only once the
     * main thread delivers it.
     */
    private val bigfestInfoResult =
        MutableLiveData<Result<TimedValue<BigfestInfo>>>()

    /**
     * The auto-update chains and the city and login reload triggers are joined to the state
     * through combineWith. Their liveData blocks therefore run only while this state has an active
     * observer.
     */
    private val bigfestState: LiveData<BigfestState> = run {
        val loggedIn = userPreferences.isLoggedIn.distinctUntilChanged()
        val channel = distributionChannel.distinctUntilChanged()
        val stateSource = MediatorLiveData<TimedValue<BigfestState>>().apply {
            // Each source waits until the other two have emitted at least once
            var infoUpdates = -1
            var loggedUpdates = -1
            var channelUpdates = -1
            addSource(bigfestInfoResult) {
                infoUpdates++
                if (loggedUpdates >= 0 && channelUpdates >= 0) {
                    // loggedUpdates >= 0 means loggedIn has already emitted, so its current value
                    // is read directly.
                    val logged = loggedIn.value as Boolean
                    val channelValue = channel.value
                    value = stateFor(it, channelValue, logged)
                }
            }
            addSource(loggedIn) {
                loggedUpdates++
                if (infoUpdates >= 0 && channelUpdates >= 0) {
                    val channelValue = channel.value
                    // infoUpdates >= 0 means a result has been delivered, which is why the
                    // non-null assertion holds here.
                    value = stateFor(bigfestInfoResult.value!!, channelValue, it)
                }
            }
            addSource(channel) {
                channelUpdates++
                if (loggedUpdates >= 0 && infoUpdates >= 0) {
                    val logged = loggedIn.value as Boolean
                    value = stateFor(bigfestInfoResult.value!!, it, logged)
                }
            }
        }
        // Each distinct login value restarts this block, and switchMap cancels the previous one.
        // The block emits a tick and requests a full reload; with no skip condition, only the
        // two-second throttle can suppress that reload.
        val loginChanges = loggedIn.switchMap {
            liveData<Unit> {
                emit(Unit)
                awaitAndPostInfo(null)
            }
        }
        // Works the same way as loginChanges, but is driven by distinct city ids.
        val cityChanges = appPreferences.cityId.distinctUntilChanged().switchMap {
            liveData<Unit> {
                emit(Unit)
                awaitAndPostInfo(null)
            }
        }
        stateSource.combineWith(
            liveBigfestStateChangeAutoUpdateEventChain()
                .combineWith(liveBigfestInfoActionsAutoUpdateEventChain())
                .combineWith(cityChanges.combineWith(loginChanges))
        ).map { it.value }
    }

    /**
     * Uses the same wait-until-all-emitted counters as stateSource. The distinctUntilChanged call
     * before wrapping in Event means a new Event is created only when the display mode actually
     * changes.
     */
    private val onboardingEvent: LiveData<Event<BigfestOnboardingDisplayMode>> =
        appPreferences.lastBigfestTag.distinctUntilChanged().let { lastTag ->
            MediatorLiveData<BigfestOnboardingDisplayMode>().apply {
                var tagUpdates = -1
                var infoUpdates = -1
                var channelUpdates = -1
                addSource(lastTag) {
                    tagUpdates++
                    if (infoUpdates >= 0 && channelUpdates >= 0) {
                        // infoUpdates >= 0 here, so the result passed in is non-null, which
                        // onboardingMode relies on.
                        value = onboardingMode(bigfestInfoResult.value, distributionChannel.value, it)
                    }
                }
                addSource(bigfestInfoResult) {
                    infoUpdates++
                    if (tagUpdates >= 0 && channelUpdates >= 0) {
                        value = onboardingMode(it, distributionChannel.value, lastTag.value)
                    }
                }
                addSource(distributionChannel) {
                    channelUpdates++
                    if (tagUpdates >= 0 && infoUpdates >= 0) {
                        value = onboardingMode(bigfestInfoResult.value, it, lastTag.value)
                    }
                }
            }
        }.distinctUntilChanged().map { Event(it) }

    /**
     * Local elapsed-realtime timestamp at which the last full reload started. Starting it at 0
     * lets the first reload through once the clock passes 2000 ms.
     */
    private var lastFetchTime: Long = 0L

    /**
     * Set to true only after a full reload has been posted. getBigfestState uses it to skip
     * reloading unless forceRefresh is set.
     */
    private var isLoaded = false

    /**
     * Stores the id of the current channel's config as the last bigfest tag. For example, with
     * DELIVERY selected, config[1] is used; if its id is 42, tag 42 is posted, and onboardingMode
     * then returns IGNORE for that config.
     */
    override fun clearEvents() {
        bigfestInfoResult.value?.getOrNull()?.let {
            val selectedConfig = it.value?.config?.getOrNull(
                when (distributionChannel.value) {
                    DistributionChannel.DELIVERY -> 1
                    else -> 0
                }
            )
            selectedConfig?.let { config ->
                appPreferences.lastBigfestTag.postValue(config.id)
            }
        }
    }

    override fun getOnboardingEvent(): LiveData<Event<BigfestOnboardingDisplayMode>> {
        return onboardingEvent
    }

    /**
     * Uses the channel argument, not the selected channel. A successful activation is turned into
     * a SURPRISE or BONUSES action picked from the returned list.
     */
    override suspend fun fetchStateForChannel(
        index: Int,
        channel: DistributionChannel
    ): Result<BigfestAction> {
        return when (val result = loadInfoForChannel(channel) {
            apiService.activateSurpriseAction(index, channel)
        }) {
            is Result.Success -> {
                buildActionForChannel(
                    listOf(BigfestActionType.SURPRISE, BigfestActionType.BONUSES),
                    result.data,
                    channel
                )
            }
            is Result.Error -> {
                result
            }
        }
    }

    /**
     * Takes fetchMutex so the check cannot interleave with a post of a new result.
     */
    private suspend fun hasBigfestInfo(): Boolean {
        return fetchMutex.withLock {
            bigfestInfoResult.awaitValue() != null
        }
    }

    /**
     * asFlow delivers the current channel value, which may still be the initial null. The returned
     * list is merged into the cache by loadInfoForChannel, and the result is discarded.
     */
    private suspend fun refreshForCurrentChannel() {
        val channel = distributionChannel.asFlow().first()
        loadInfoForChannel(channel) {
            apiService.getBigfestActions(channel)
        }
    }

    /**
     * Runs only the order request on the IO dispatcher; the cached info is left unchanged.
     */
    override suspend fun processChannelOrder(
        channel: DistributionChannel
    ): Result<*> {
        return withContext(Dispatchers.IO) {
            apiService.processBigfestOrder(channel)
        }
    }

    /**
     * Waits for the currently selected channel, then activates a daily action and picks a DAILY
     * action from the response.
     */
    override suspend fun fetchStateForIndex(index: Int): Result<BigfestAction> {
        val channel = distributionChannel.asFlow().first()
        return when (val result = loadInfoForChannel(channel) {
            apiService.activateDailyAction(index, channel)
        }) {
            is Result.Success -> {
                buildActionForChannel(listOf(BigfestActionType.DAILY), result.data, channel)
            }
            is Result.Error -> {
                result
            }
        }
    }

    /**
     * Each call builds a new LiveData. It first forwards the shared state and then reloads, unless
     * info is already loaded and no refresh was forced. distinctUntilChanged drops repeated equal
     * states.
     */
    override fun getBigfestState(forceRefresh: Boolean): LiveData<BigfestState> {
        return liveData(Dispatchers.IO) {
            emitSource(bigfestState)
            awaitAndPostInfo { isLoaded && !forceRefresh }
        }.distinctUntilChanged()
    }

    /**
     * The full reload runs whether or not the request succeeded, and the request's own result is
     * returned.
     */
    override suspend fun fetchChannelState(
        channel: DistributionChannel
    ): Result<*> {
        val result = withContext(Dispatchers.IO) {
            apiService.fetchBigfestState(channel)
        }
        awaitAndPostInfo(null)
        return result
    }

    /**
     * Follows the same flow as fetchStateForIndex, but activates a morning action and picks a
     * MORNING action.
     */
    override suspend fun fetchIndexState(index: Int): Result<BigfestAction> {
        val channel = distributionChannel.asFlow().first()
        return when (val result = loadInfoForChannel(channel) {
            apiService.activateMorningAction(index, channel)
        }) {
            is Result.Success -> {
                buildActionForChannel(listOf(BigfestActionType.MORNING), result.data, channel)
            }
            is Result.Error -> {
                result
            }
        }
    }

    /**
     * postValue allows this to be called from any thread. Dependent state is recomputed once the
     * main thread delivers the new channel.
     */
    override fun selectDistributionChannel(channel: DistributionChannel) {
        distributionChannel.postValue(channel)
    }

    /**
     * Reads the cached info. Every failure maps to ConflictFailure.Invalid: a failed or empty
     * result, a missing config, a time outside the active range, or a selection that is not
     * Defined.
     */
    private suspend fun buildActionForChannel(
        types: List<BigfestActionType>,
        actions: List<BigfestAction>,
        channel: DistributionChannel?
    ): Result<BigfestAction> {
        val result = bigfestInfoResult.awaitValue()
        if (result !is Result.Success<*>) {
            return wrapFailure(ConflictFailure.Invalid)
        }
        val timed = result.getOrNull() ?: return wrapFailure(ConflictFailure.Invalid)
        val info = timed.value
        val time = timed.time
        // DELIVERY uses config[1] and every other channel, including null, uses config[0]. An
        // index that is out of range yields Invalid.
        val selectedConfig = when (channel) {
            DistributionChannel.DELIVERY -> info.config.getOrNull(1)
            else -> info.config.getOrNull(0)
        } ?: return wrapFailure(ConflictFailure.Invalid)
        if (time in selectedConfig.activeRange) {
            val action = selectBigfestAction(info, types, actions, time, channel)
            if (action !is BigfestAction.Defined) {
                return wrapFailure(ConflictFailure.Invalid)
            }
            return Result.Success(action)
        }
        return wrapFailure(ConflictFailure.Invalid)
    }

    /**
     * Returns Empty when the cache holds no successful info. The returned list is checked against
     * the templates; if valid, it replaces the cached mop actions (for non-delivery channels) or
     * the dff actions (for DELIVERY).
     */
    private suspend fun loadInfoForChannel(
        channel: DistributionChannel?,
        block: suspend () -> Result<List<BigfestAction>>
    ): Result<List<BigfestAction>> {
        return notifyMutex.withLock {
            val timed = fetchMutex.withLock {
                bigfestInfoResult.awaitValue()?.getOrNull()
            } ?: return wrapFailure(ConflictFailure.Empty)
            val info = timed.value
            // Actions must match either the pickup or the delivery templates
            val result: Result<List<BigfestAction>> = when (val loaded = block()) {
                is Result.Success -> {
                    val list = loaded.data
                    // The list is rejected only when it fits neither the pickup nor the delivery
                    // templates.
                    if (!isValidForTemplates(list, info.mopActionTemplates) &&
                        !isValidForTemplates(list, info.dffActionTemplates)
                    ) {
                        wrapFailure(ConflictFailure.Invalid)
                    } else {
                        Result.Success(list)
                    }
                }
                is Result.Error -> loaded
            }
            if (result is Result.Success) {
                val actions = result.data
                fetchMutex.withLock {
                    // For example, with channel null the mop actions are replaced by the new list
                    // and the dff actions are kept.
                    val updated = info.copy(
                        mopActions = if (channel == DistributionChannel.DELIVERY) info.mopActions else actions,
                        dffActions = if (channel != DistributionChannel.DELIVERY) info.dffActions else actions
                    )
                    // The local clock is stamped afresh, while the server time from the previous
                    // result is kept.
                    bigfestInfoResult.postValue(
                        Result.Success(
                            TimedValue(updated, SystemClock.elapsedRealtime(), timed.serverTime)
                        )
                    )
                }
            }
            result
        }
    }

    /**
     * skipIf is evaluated under notifyMutex; a null skipIf never skips. Throttle example: with
     * lastFetchTime 10000, a call at 11500 gives a difference of 1500, which is not over 2000, so
     * no request is made; a call at 12001 does request.
     */
    private suspend fun awaitAndPostInfo(
        skipIf: (suspend () -> Boolean)?
    ) {
        notifyMutex.withLock {
            val skip = skipIf?.invoke() ?: false
            // Reloads at most once every two seconds
            if (!skip && SystemClock.elapsedRealtime() - lastFetchTime > 2000L) {
                val result = withContext(Dispatchers.IO) {
                    // The timestamp is taken before the request, so the throttle window counts
                    // from the start of the request rather than its end.
                    lastFetchTime = SystemClock.elapsedRealtime()
                    apiService.getBigfestInfo()
                }
                fetchMutex.withLock {
                    isLoaded = true
                    bigfestInfoResult.postValue(result)
                }
            }
        }
    }

    /**
     * Restarts on each new cached result. It waits until the config's next boundary and then
     * refreshes the cached value: startTime while time is between 0 and the end of the teaser
     * range, endTime while time is in the active range. It stops early if the result failed,
     * either timestamp is not positive, the config is missing, or time is outside both ranges.
     */
    private fun liveBigfestStateChangeAutoUpdateEventChain(): LiveData<Unit> =
        bigfestInfoResult.switchMap { result ->
            liveData<Unit> {
                // The channel is read when the block restarts, so a channel change alone does not
                // reschedule this chain.
                val channel = distributionChannel.value
                emit(Unit)
                val timed = result.getOrNull() ?: return@liveData
                if (timed.elapsedRealtime <= 0L || timed.serverTime <= 0L) {
                    return@liveData
                }
                val time = timed.time
                val info = timed.value
                val selectedConfig = when (channel) {
                    DistributionChannel.DELIVERY -> info.config.getOrNull(1)
                    else -> info.config.getOrNull(0)
                } ?: return@liveData
                val nextChangeTime = when {
                    time in 0L..selectedConfig.teaserRange.last -> selectedConfig.startTime
                    time in selectedConfig.activeRange -> selectedConfig.endTime
                    else -> return@liveData
                }
                // For example, time 1000 and startTime 61000 give a wait of 60000 ms before the
                // refresh.
                delay(nextChangeTime - time)
                bigfestInfoResult.refreshValue(null)
            }
        }

    /**
     * While the festival is active and the next ten-minute mark comes before the next hour mark,
     * waits until that mark plus a random delay and then reloads only the actions. Otherwise it
     * waits until the next hour and does a full reload. If the result failed or its timestamps are
     * invalid, it waits 15 minutes and does a full reload.
     */
    private fun liveBigfestInfoActionsAutoUpdateEventChain(): LiveData<Unit> =
        bigfestInfoResult.switchMap { result ->
            val channel = distributionChannel.value
            liveData<Unit> {
                emit(Unit)
                if (result is Result.Success) {
                    val timed = result.value
                    if (timed.elapsedRealtime > 0L && timed.serverTime > 0L) {
                        val time = timed.time
                        val info = timed.value
                        val selectedConfig = when (channel) {
                            DistributionChannel.DELIVERY -> info.config.getOrNull(1)
                            else -> info.config.getOrNull(0)
                        } ?: return@liveData
                        // Example: time 4,500,000 gives sinceHourStart 900,000 and untilNextHour
                        // 2,700,000. 4,500,000 % 600,000 is 300,000, so untilNextTenMinutes is
                        // also 300,000, and the ten-minute branch is taken.
                        val sinceHourStart = time % 3600000L
                        val untilNextHour = 3600000L - sinceHourStart
                        val untilNextTenMinutes = if (time in selectedConfig.activeRange) {
                            600000L - time % 600000L
                        } else {
                            -1L
                        }
                        // When both marks coincide, for example time 3,300,000 giving 300,000 for
                        // each, the comparison is false and the hourly branch wins.
                        if (untilNextTenMinutes >= 0L && untilNextHour > untilNextTenMinutes) {
                            delay(RandomDelay.next() + untilNextTenMinutes)
                            refreshForCurrentChannel()
                            return@liveData
                        }
                        // If the checkpoint has not been reached and falls within the coming hour,
                        // a fixed 2000 ms is added instead of the random delay.
                        val beforeCheckpoint = time < selectedConfig.checkpointTime
                        val checkpointWithinHour = time + untilNextHour >= selectedConfig.checkpointTime
                        val extraDelay = if (beforeCheckpoint && checkpointWithinHour) {
                            2000L
                        } else {
                            RandomDelay.next()
                        }
                        delay(untilNextHour + extraDelay)
                        awaitAndPostInfo(null)
                        return@liveData
                    }
                }
                // This fallback is reached when the result failed or its timestamps are not
                // positive.
                delay(900000L)
                awaitAndPostInfo(null)
            }
        }

    private companion object {
        /**
         * The first matching range wins, so the order of the when branches decides the state. A
         * failed result or a missing config yields Disabled, built with the single-argument
         * constructor.
         */
        fun stateFor(
            result: Result<TimedValue<BigfestInfo>>,
            channel: DistributionChannel?,
            loggedIn: Boolean
        ): TimedValue<BigfestState> {
            val timed = result.getOrNull() ?: return TimedValue(BigfestState.Disabled)
            val time = timed.time
            val info = timed.value
            // Follows the same channel rule as the config index: DELIVERY uses the dff templates,
            // and everything else uses the mop templates.
            val templates = when (channel) {
                DistributionChannel.DELIVERY -> info.dffActionTemplates
                else -> info.mopActionTemplates
            }
            val selectedConfig = when (channel) {
                DistributionChannel.DELIVERY -> info.config.getOrNull(1)
                else -> info.config.getOrNull(0)
            } ?: return TimedValue(BigfestState.Disabled)

            val state = when {
                // Covers every time from 0 to the end of the teaser range, so preStartRange can
                // only match later times.
                time in 0L..selectedConfig.teaserRange.last -> {
                    BigfestState.Enabled.Inactive.Preparing
                }
                time in selectedConfig.preStartRange -> {
                    BigfestState.Enabled.Active.Teaser(
                        config = selectedConfig,
                        currentTime = time
                    )
                }
                time in selectedConfig.activeRange -> {
                    when {
                        // Logged in with templates gives Authorized. Logged out gives Unauthorized
                        // whether or not templates exist. Logged in with an empty template list
                        // gives EmptyActionTemplates.
                        loggedIn && templates.isNotEmpty() -> {
                            BigfestState.Enabled.Active.Authorized(
                                config = selectedConfig,
                                currentTime = time,
                                dailyOptions = buildDailyActionOptions(
                                    bigfestInfo = info,
                                    channel = channel
                                ),
                                dailyAction = selectBigfestAction(
                                    bigfestInfo = info,
                                    types = listOf(BigfestActionType.DAILY),
                                    actions = null,
                                    currentTime = time,
                                    channel = channel
                                ),
                                morningAction = selectBigfestAction(
                                    bigfestInfo = info,
                                    types = listOf(BigfestActionType.MORNING),
                                    actions = null,
                                    currentTime = time,
                                    channel = channel
                                ),
                                surpriseAction = selectBigfestAction(
                                    bigfestInfo = info,
                                    types = listOf(
                                        BigfestActionType.SURPRISE,
                                        BigfestActionType.BONUSES
                                    ),
                                    actions = null,
                                    currentTime = time,
                                    channel = channel
                                ),
                                activateOffline = channel != null
                            )
                        }
                        !loggedIn -> {
                            BigfestState.Enabled.Active.Unauthorized(
                                config = selectedConfig,
                                currentTime = time
                            )
                        }
                        else -> {
                            BigfestState.Enabled.Inactive.EmptyActionTemplates
                        }
                    }
                }
                time in selectedConfig.endedRange -> {
                    BigfestState.Enabled.Inactive.Ended
                }
                else -> {
                    BigfestState.Disabled
                }
            }
            // Carries over both timestamps of the source result unchanged.
            return TimedValue(state, timed.elapsedRealtime, timed.serverTime)
        }

        fun onboardingMode(
            result: Result<TimedValue<BigfestInfo>>?,
            channel: DistributionChannel?,
            lastTag: Long?
        ): BigfestOnboardingDisplayMode {
            // A null tag returns IGNORE before the result is touched. The non-null assertion on
            // result below relies on callers passing a delivered result.
            if (lastTag == null) {
                return BigfestOnboardingDisplayMode.IGNORE
            }
            val configs = result!!.getOrNull()?.value?.config
                ?: return BigfestOnboardingDisplayMode.IGNORE
            val selectedConfig = when (channel) {
                DistributionChannel.DELIVERY -> configs.getOrNull(1)
                else -> configs.getOrNull(0)
            } ?: return BigfestOnboardingDisplayMode.IGNORE
            return if (selectedConfig.onboardingTime in selectedConfig.activeRange) {
                // A tag of 0 or less never matches, so any config whose onboardingTime falls in
                // its active range is shown. For example, lastTag 0 gives MUST_DISPLAY, and
                // lastTag equal to the config id gives IGNORE.
                if (lastTag > 0L && selectedConfig.id == lastTag) {
                    BigfestOnboardingDisplayMode.IGNORE
                } else {
                    BigfestOnboardingDisplayMode.MUST_DISPLAY
                }
            } else {
                BigfestOnboardingDisplayMode.IGNORE
            }
        }
    }
}
