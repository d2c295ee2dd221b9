package ru.ralnotra.android.repository.advent.impl

import kotlin.random.Random
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.advent.AdventInfo
import ru.ralnotra.android.common.model.advent.AdventOnboardingDisplayMode
import ru.ralnotra.android.common.model.advent.AdventSelectedOfferId
import ru.ralnotra.android.common.model.advent.AdventState
import ru.ralnotra.android.common.model.asError
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.util.alongWith
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.common.util.getValueThreadSafe
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.common.util.mapSuspend
import ru.ralnotra.android.common.util.reEmitSafe
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.AppVersionPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.domain.advent.AdventRepository
import ru.ralnotra.android.repository.bigfest.impl.TimedData

private const val MINUTE_MILLIS: Long = 60000
/**
 * 60000 * 60 * 24 = 86400000 ms.
 */
private const val DAY_MILLIS: Long = MINUTE_MILLIS * 60 * 24
private const val JITTER_MIN_VAL: Long = 2000
private const val JITTER_MAX_VAL = MINUTE_MILLIS * 1
private const val INFO_UPDATE_PERIOD: Long = MINUTE_MILLIS * 60
private const val INFO_UPDATE_THROTTLE: Long = 2000
private const val FAILURE_RETRY_DELAY: Long = MINUTE_MILLIS * 15

// Random delay between JITTER_MIN_VAL and JITTER_MAX_VAL, both inclusive.
internal fun randomJitter() = Random.nextLong(JITTER_MIN_VAL, JITTER_MAX_VAL + 1)

class AdventRepositoryImpl(
    private val api: McDonaldsApi,
    userPrefs: UserPreferences,
    private val appPrefs: AppPreferences,
    private val appVersionPreferences: AppVersionPreferences
) : AdventRepository {

    private val cacheInitMutex = Mutex()
    private val infoUpdateMutex = Mutex()
    internal val infoCache = MutableLiveData<Result<TimedData<AdventInfo>>>()
    private var cacheInitialized = false
    private var lastInfoRequestTime = 0L

    private val isAuthorizedLive = userPrefs.isUserAuthorized.distinctUntilChanged()
    /**
     * Maps the cached info to a state that is re-evaluated on each auth change, using the local
     * time captured with that info. A failed or missing fetch result is reported as Disabled.
     */
    private val adventStateLive: LiveData<TimedData<AdventState>> =
        infoCache.switchMap { result ->
            val timedData = result.getOrNull() ?: return@switchMap live(TimedData<AdventState>(
                AdventState.Disabled
            ))

            val localTimeNowMillis = timedData.localTimeNowMillis
            val data = timedData.data
            val config = data.config
            isAuthorizedLive
                .map(AdventStateMapper(localTimeNowMillis, config, data))
                .map(AdventStateToTimedData(timedData))
        }

    /**
     * Every distinct authorisation value triggers a refetch, and so does every distinct city
     * below.
     */
    private val authBasedUpdateLive: LiveData<Unit> = isAuthorizedLive.mapSuspend {
        fetchAndStoreAdventInfo()
    }

    private val selectedCityBasedUpdateChain: LiveData<Unit> = appPrefs.cityId.distinctUntilChanged().mapSuspend {
        fetchAndStoreAdventInfo()
    }

    private val liveAdventStateChangeAutoUpdateEventChain: LiveData<Unit> = infoCache.switchMap { result ->
        liveData<Unit>(Dispatchers.Default) {
            //refresh advent info once the current advent state is expected to change
            // A switchMap cancels the previous liveData block when infoCache changes, so only the
            // delay for the latest info stays pending. Each re-emit then schedules the next one.
            with(AdventStateChangeAutoUpdateChain(result, this@AdventRepositoryImpl)) { execute() }
        }
    }

    private val liveAdventInfoActionsAutoUpdateEventChain: LiveData<Unit> = infoCache.switchMap { result ->
        liveData<Unit>(Dispatchers.Default) {
            //refresh advent info once the available user actions are expected to change
            with(AdventInfoAutoUpdateChain(result, this@AdventRepositoryImpl)) { execute() }
        }
    }

    /**
     * These chains only run while observed. Merging them into the state outlet keeps them active
     * for as long as anyone observes the advent state.
     */
    private val timedUpdateChains = liveAdventStateChangeAutoUpdateEventChain.alongWith(
        liveAdventInfoActionsAutoUpdateEventChain
    )
    private val appStateUpdateChains = selectedCityBasedUpdateChain.alongWith(
        authBasedUpdateLive
    )
    private val allUpdateChains = timedUpdateChains.alongWith(
        appStateUpdateChains
    )

    /**
     * Only the state values are passed on. The Unit emissions from the update chains drive
     * refreshes and are dropped here.
     */
    private val liveAdventStateOutlet: LiveData<AdventState> =
        adventStateLive.alongWith(allUpdateChains).map { timedState -> timedState.data }

    /**
     * Both sources are deduplicated, so onboarding events are emitted only when the saved tag or
     * the state actually changes. Each value is wrapped in an Event.
     */
    override val onboardingDisplayControlEvent: LiveData<Event<AdventOnboardingDisplayMode>> =
        appPrefs.lastAdventTag.distinctUntilChanged()
            .combineWith(liveAdventStateOutlet) { lastAdventTag, state -> lastAdventTag to state }
            .distinctUntilChanged()
            .map { (lastAdventTag, state) -> Event(onboardingDisplayModeFor(lastAdventTag, state)) }

    override fun getState(invalidate: Boolean): LiveData<AdventState> {
        return liveData(Dispatchers.IO) {
            // The outlet is attached before fetching, so observers get the cached state at once
            // while the refresh runs.
            emitSource(liveAdventStateOutlet)
            fetchAndStoreAdventInfo { !invalidate && isAdventCacheInitialized() }
        }.distinctUntilChanged()
    }

    override suspend fun selectDailyOffer(): Result<AdventSelectedOfferId> {
        // Waits for the first state the outlet emits. Any state other than an ongoing active one
        // is rejected as a conflict.
        val currentState = liveAdventStateOutlet.asFlow().first() as? AdventState.Enabled.Active.Ongoing
            //early exit: can't select daily offer in the current advent state
            ?: return ConflictFailure.Invalid.asError()

        //early success: daily offer is already selected by user in the current advent session
        currentState.selectedDayOfferId?.let { dayOfferId ->
            return AdventSelectedOfferId(
                id = dayOfferId,
                isFromCache = true
            ).asSuccess()
        }

        //stage 1 - select daily offer for the user
        val selectResult = withContext(Dispatchers.IO) { api.selectAdventDayOffer() }
        return when (selectResult) {

            //early exit - the select request finished somehow wrong
            is Result.Error -> selectResult

            //stage 2 - if advent event was successfully updated, handle its `AdventUserActionsResponse` to save for later
            is Result.Success -> when (val actionsModelResult = selectResult.data.toDomainModel()) {

                //early exit - failed to handle `AdventUserActionsResponse` and thus selected daily offer was not saved
                is Result.Error -> actionsModelResult

                //stage 3 - AdventUserActionsResponse was successfully handled, and we can save selected day offer for later use
                is Result.Success -> {

                    //store the selected day offer in the cached advent info and re-emit it
                    val dayOfferId = actionsModelResult.data
                    // Updating the selected offer under cacheInitMutex keeps it from interleaving
                    // with a fetch posting new info. A cached error is re-emitted unchanged.
                    cacheInitMutex.withLock {
                        infoCache.reEmitSafe(SelectedOfferApplier(dayOfferId))
                    }

                    //notify caller with new daily offer selected
                    Result.Success(
                        AdventSelectedOfferId(
                            id = dayOfferId,
                            isFromCache = false
                        )
                    )
                }
            }
        }
    }

    /**
     * Does nothing when the cache is empty or holds an error, so no tag is saved in that case.
     */
    override fun markOnboardingAsShown() {
        //yep, we fully rely on `infoCache` when posting current advent tag a saved one.
        infoCache.value?.getOrNull()?.data?.config?.let { config ->
            appPrefs.lastAdventTag.postValue(config.id)
        }
    }

    /**
     * Serialises every advent info refresh. The optional action runs under the lock and returns
     * true to skip fetching. getState passes one that skips when the cache already holds a value
     * and no invalidation was asked for.
     */
    internal suspend fun fetchAndStoreAdventInfo(privilegedFetchAction: (suspend () -> Boolean)? = null) {
        infoUpdateMutex.withLock {

            if (privilegedFetchAction?.invoke() == true) return

            //don't make requests if they have been made during the last 2 seconds
            if (shouldBlockApiAccess()) return

            val info = retrieveAdventInfo()
            // Marking the cache initialised and posting the new result happen under
            // cacheInitMutex, the same lock isAdventCacheInitialized and selectDailyOffer take, so
            // neither sees a half-updated cache.
            cacheInitMutex.withLock {
                cacheInitialized = true
                infoCache.postValue(info)
            }
        }
    }

    private suspend fun retrieveAdventInfo(): Result<TimedData<AdventInfo>> {
        return withContext(Dispatchers.IO) {

            // The request time is recorded before the version check, so a request rejected by app
            // version also starts the 2 second block.
            lastInfoRequestTime = SystemClock.elapsedRealtime()

            val appVersionName = appVersionPreferences.getAppVersionName()
            val minAppVersionName = appVersionPreferences.getMinAppVersionNameForAdvent()
            //early exit - don't request advent info, it's definitely unavailable on this app version
            if (!isAdventAvailableByAppVersionName(appVersionName, minAppVersionName)) {
                return@withContext ConflictFailure.Empty.asError()
            }

            when (val result = api.getAdventInfo()) {
                is Result.Success -> {
                    val infoResult = result.data.toDomainModel()
                    if (infoResult is Result.Error) {
                        infoResult
                    } else {
                        // Safe cast, because the Error branch above already returned.
                        val success = infoResult as Result.Success<AdventInfo>
                        TimedData(
                            success.data,
                            serverLocalTimeMillis = success.data.config.localCityTimeMillis
                        ).asSuccess()
                    }
                }
                is Result.Error -> result
            }
        }
    }

    private suspend fun isAdventCacheInitialized() = cacheInitMutex.withLock {
        infoCache.getValueThreadSafe() != null
    }

    /**
     * Uses elapsedRealtime, which keeps counting through sleep and ignores wall-clock changes.
     * Since lastInfoRequestTime starts at 0, the first call is blocked only within 2 seconds of
     * boot.
     */
    private fun shouldBlockApiAccess() = (SystemClock.elapsedRealtime() - lastInfoRequestTime) <= 2000

    //return false on invalid or empty values
    private fun isAdventAvailableByAppVersionName(appVersionName: String?, minAppVersionName: String?): Boolean {

        // Null or empty versions disable advent rather than raising an error.
        if (appVersionName.isNullOrEmpty() || minAppVersionName.isNullOrEmpty()) return false

        //e.g.: appVersion [1.8.0.0(930)] > minAppVersion [1.8(10)]
        //get list of appVersionName ints by splitting appVersion to source parts (by dot character)
        //get list of minAppVersionName ints by splitting minAppVersion to source parts (by dot character)
        val appVerNamePartsArray = appVersionName.split(".").map { part ->
            try {
                part.toInt()
            } catch (e: NumberFormatException) {
                // Any part that is not a plain integer, such as "0(930)", is compared as 0.
                0
            }
        }
        val minAppVerNamePartsArray = minAppVersionName.split(".").map { part ->
            try {
                part.toInt()
            } catch (e: NumberFormatException) {
                0
            }
        }

        //run checking cycle; missing app version parts count as 0
        minAppVerNamePartsArray.forEachIndexed { i, minVerNamePart ->
            val appVerNamePart = appVerNamePartsArray.getOrElse(i) { 0 }
            if (minVerNamePart != appVerNamePart) {
                return when (minVerNamePart > appVerNamePart) {
                    true -> false //reject
                    else -> true //allow (fast positive result - we don't need to check other arrays' elements)
                }
            }
        }
        // Every minimum part matched, so the app version counts as equal or newer. Extra trailing
        // app parts are never checked.
        return true
    }
}

/**
 * Onboarding must be shown when the id of the ongoing advent differs from the last shown one; with
 * no ongoing advent or no stored id it is ignored.
 */
private fun onboardingDisplayModeFor(lastAdventTag: Long?, state: AdventState?): AdventOnboardingDisplayMode {
    val ongoingId = (state as? AdventState.Enabled.Active.Ongoing)?.id
    return if (ongoingId != null && lastAdventTag != null && ongoingId != lastAdventTag) {
        AdventOnboardingDisplayMode.MUST_DISPLAY
    } else {
        AdventOnboardingDisplayMode.IGNORE
    }
}
