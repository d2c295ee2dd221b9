/*
 * Keeps one cached Result of the fetched BigfestInfo, stamped with server city time, and derives
 * from it the festival state and the onboarding event that screens observe. The cache is filled by
 * fetchAndStoreBigfestInfo and partly rewritten by storeBigfestActions, which swaps in user
 * actions returned by the select calls or by a timed reload. Both writers run under
 * bigfestInfoUpdateMutex and post under bigfestCacheInitMutex, taking them in that order. Each
 * post restarts the switchMap chains, which recompute the state and wait for the next edge of the
 * first config's active range. City and authorization changes refetch only after a first fetch has
 * run, and each info request holds off further fetches and timed action reloads for two seconds.
 */
package ru.ralnotra.android.repository.bigfest.impl

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asError
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.model.bigfest.BigfestActionTemplate
import ru.ralnotra.android.common.model.bigfest.BigfestActionType
import ru.ralnotra.android.common.model.bigfest.BigfestInfo
import ru.ralnotra.android.common.model.bigfest.BigfestOnboardingDisplayMode
import ru.ralnotra.android.common.model.bigfest.BigfestState
import ru.ralnotra.android.common.model.bigfest.BigfestUserAction
import ru.ralnotra.android.common.model.bigfest.BigfestUserSpin
import ru.ralnotra.android.common.util.alongWith
import ru.ralnotra.android.common.util.getValueThreadSafe
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.common.util.mapSuspend
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.AppVersionPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.domain.bigfest.BigfestRepository

/**
 * Every chain below is a lazy LiveData; nothing is fetched until getBigfestState is observed,
 * since that is where the first fetchAndStoreBigfestInfo call happens.
 */
class BigfestRepositoryImpl(
    internal val api: McDonaldsApi,
    userPrefs: UserPreferences,
    private val appPrefs: AppPreferences,
    private val appVersionPreferences: AppVersionPreferences
) : BigfestRepository {

    /**
     * Set to true after the first fetch posts a result, even an error result, and never reset;
     * until then, city and authorization changes cause no requests.
     */
    private var bigfestCacheInitialized = false

    // Отдельные мьютексы для заполнения кэша и для обновления BigfestInfo
    private val bigfestCacheInitMutex: Mutex = Mutex()
    /**
     * Held across the whole network call of a fetch or action update, so those updates run one
     * after another. Neither mutex is reentrant, so code run under it must not call
     * fetchAndStoreBigfestInfo or storeBigfestActions again.
     */
    private val bigfestInfoUpdateMutex: Mutex = Mutex()
    /** Используем последнее время запроса обновления BigfestInfo чтоб заблокировать лишние запросы */
    private var lastInfoRequestTime = 0L

    /**
     * Has no value until the first fetch posts one; the switchMap chains below therefore stay idle
     * until then.
     */
    private val bigfestInfoCache = MutableLiveData<Result<TimedData<BigfestInfo>>>()

    /**
     * Repeated equal values are dropped, so re-posting the same authorization flag does not
     * trigger a refetch.
     */
    private val isAuthorizedLive = userPrefs.isUserAuthorized
        .distinctUntilChanged()

    /**
     * Состояние БигФеста по данным кэша и признаку авторизации; без данных - Disabled
     * */
    private val bigfestStateLive: LiveData<TimedData<BigfestState>> =
        bigfestInfoCache.switchMap {
            // A cached error makes getOrNull give null, so a failed fetch shows as Disabled rather
            // than leaving the last state in place.
            val result = it.getOrNull() ?: return@switchMap live(
                TimedData<BigfestState>(
                    BigfestState.Disabled
                )
            )
            // The state is judged at the server city time held with the data, not at the device
            // clock.
            val timestamp = result.localTimeNowMillis
            val bigfestInfo = result.data
            // Only the first config entry is used, here and in every other method that reads the
            // config.
            val config = bigfestInfo.config.getOrNull(0) ?: return@switchMap live(
                TimedData<BigfestState>(BigfestState.Disabled)
            )
            // A new inner chain is built for each cache value, so a change of authorization alone
            // re-selects the state against the same timestamp and config.
            val finalLive = isAuthorizedLive
                .map(BigfestStateSelector(timestamp, config, bigfestInfo))

            finalLive.map(BigfestStateToTimedData(result))
        }

    /**
     * Обновление данных при авторизации или деавторизации
     * */
    private val authBasedUpdateLive: LiveData<Unit> =
        isAuthorizedLive
            .mapSuspend {
                // The result of the fetch is not emitted; this chain only exists to run the fetch
                // when it is observed through the state outlet.
                if (bigfestCacheInitialized) fetchAndStoreBigfestInfo()
            }

    /**
     * Обновление данных при смене выбранного города
     * */
    private val selectedCityBasedUpdateChain: LiveData<Unit> =
        appPrefs.cityId
            .distinctUntilChanged()
            .mapSuspend {
                if (bigfestCacheInitialized) fetchAndStoreBigfestInfo()
            }

    /**
     * Срабатывает при наступлении ближайшей границы периода активности,
     * подталкивая пересчёт [bigfestStateLive]
     * */
    private val liveBigfestStateChangeAutoUpdateEventChain =
        bigfestInfoCache.switchMap { result ->
            liveData<Unit>(context = Dispatchers.Default) {
                // One event at once: the state outlet waits for every chain's first value.
                emit(Unit)
                // An error result or missing config ends the block after the first emit, so no
                // wake-up is scheduled.
                val timedInfo = result?.getOrNull() ?: return@liveData
                val now = timedInfo.localTimeNowMillis
                val range = timedInfo.data.config.getOrNull(0)?.activeRange ?: return@liveData
                // Example: now 1000, range 5000..9000 gives a wake-up at 5000; now 6000 gives
                // 9000; now 9500 is past the range and nothing is scheduled.
                val nextChange = when {
                    now < range.first -> range.first
                    now <= range.last -> range.last
                    else -> return@liveData
                }
                // The wait is cancelled when a new cache value arrives, because switchMap drops
                // the previous liveData block.
                delay(nextChange - now)
                emit(Unit)
            }
        }

    /**
     * Данные кэша меняются, о чем "сигналит" [liveBigfestStateChangeAutoUpdateEventChain],
     * а подгрузка действий пользователя запускается отсюда
     * */
    private val liveBigfestInfoActionsAutoUpdateEventChain =
        bigfestInfoCache.switchMap { result ->
            liveData<Unit>(context = Dispatchers.Default) {
                // Same schedule as the state chain, but at the range edge it reloads user actions
                // first.
                emit(Unit)
                val timedInfo = result?.getOrNull() ?: return@liveData
                val now = timedInfo.localTimeNowMillis
                val range = timedInfo.data.config.getOrNull(0)?.activeRange ?: return@liveData
                val nextChange = when {
                    now < range.first -> range.first
                    now <= range.last -> range.last
                    else -> return@liveData
                }
                delay(nextChange - now)
                // The reload posts a new cache value, which restarts both timed chains with the
                // new timestamp. It is skipped inside storeBigfestActions when an info request ran
                // in the last two seconds.
                retrieveAndStoreUserActions()
                emit(Unit)
            }
        }

    /**
     * Обновления по времени, в том числе обновление действий
     * */
    private val timedUpdateChains =
        liveBigfestStateChangeAutoUpdateEventChain.alongWith(
                liveBigfestInfoActionsAutoUpdateEventChain)

    /**
     * Обновления при смене города и авторизации
     * */
    private val appStateUpdateChains =
        selectedCityBasedUpdateChain.alongWith(
                authBasedUpdateLive)

    /**
     * Merges the timed and app-state chains so that the state outlet is observed only while one of
     * them is active.
     */
    private val allUpdateChains = timedUpdateChains.alongWith(appStateUpdateChains)

    /**
     * Состояние БигФеста, пересчитываемое при любом событии обновления
     * */
    private val liveCharityStateOutlet: LiveData<BigfestState> =
        bigfestStateLive.alongWith(
                allUpdateChains).map(LiveCharityStateOutlet)

    /**
     * Событие показа онбординга по последнему показанному тегу БигФеста и данным кэша
     * */
    private val onboardingDisplayControlEvent =
        mediatedOnboardingControlChain(appPrefs.lastBigfestTag.distinctUntilChanged(), bigfestInfoCache)
            .distinctUntilChanged()
            .map(OnboardingDisplayControlEvent)


    // Начало логики репозитория -------------------------------------------------------------------


    private suspend fun isBigfestCacheInitialized(): Boolean =
        bigfestCacheInitMutex.withLock {
            // Any posted Result counts, including an error, so an error is enough to skip the load
            // when invalidate is false.
            bigfestInfoCache.getValueThreadSafe() != null
        }

    /**
     * The returned LiveData reflects the shared outlet; repeated equal states are filtered so
     * observers see only real changes.
     */
    override fun getBigfestState(invalidate: Boolean): LiveData<BigfestState> =
        liveData(context = Dispatchers.IO) {
            // The source is attached before the fetch, so observers get the current cached state
            // at once and the fetched one when it is posted.
            emitSource(liveCharityStateOutlet)
            // true - данные уже в кэше и загрузка не нужна
            fetchAndStoreBigfestInfo(function = { !invalidate && isBigfestCacheInitialized() })
        }.distinctUntilChanged()

    /**
     * Sends the chosen template, stores the returned actions into the cache, then finds the daily
     * action among them.
     */
    override suspend fun selectDailyOption(optionTemplateId: Int): Result<BigfestAction.Defined> {
        val actionsFromRemote = storeBigfestActions {
            withContext(Dispatchers.IO) {
                selectDailyOptionUserActions(optionTemplateId)
            }
        }
        // An error from the request or a failed template check is returned unchanged, and the
        // cache is left as it was.
        val resultingActions = when (actionsFromRemote) {
            is Result.Success -> actionsFromRemote.data
            is Result.Error -> return actionsFromRemote
        }
        return extractSelectedAction(targets = listOf(BigfestActionType.DAILY), data = resultingActions)
    }

    override suspend fun selectMorningOption(optionTemplateId: Int): Result<BigfestAction.Defined> {
        val actionsFromRemote = storeBigfestActions {
            withContext(Dispatchers.IO) {
                selectMorningOptionUserActions(optionTemplateId)
            }
        }
        val resultingActions = when (actionsFromRemote) {
            is Result.Success -> actionsFromRemote.data
            is Result.Error -> return actionsFromRemote
        }
        return extractSelectedAction(targets = listOf(BigfestActionType.MORNING), data = resultingActions)
    }

    /**
     * Without a successful cached config holding a user spin there is no template to send, so the
     * call fails with Empty before any request.
     */
    override suspend fun selectSecretOffer(isFinalSelect: Boolean): Result<BigfestAction.Defined> {
        // The request names the secret-offer template the held info gives the channel (its spin
        // template); it has no field for isFinalSelect, so the first and the final select send the same.
        val templateId = bigfestInfoCache.getValueThreadSafe()?.getOrNull()?.data?.config?.getOrNull(0)
            ?.userSpin?.firstResultTemplateId ?: return ConflictFailure.Empty.asError()
        val actionsFromRemote = storeBigfestActions {
            withContext(Dispatchers.IO) {
                selectSecretOfferUserActions(templateId)
            }
        }
        val resultingActions = when (actionsFromRemote) {
            is Result.Success -> actionsFromRemote.data
            is Result.Error -> return actionsFromRemote
        }
        // Either a surprise or a bonuses action in the response counts as the selection.
        return extractSelectedAction(targets = listOf(BigfestActionType.SURPRISE, BigfestActionType.BONUSES), data = resultingActions)
    }

    /**
     * Needs a successful cache whose first config has an active range containing the cached
     * timestamp; otherwise Invalid. Actions come from the passed pair, while config and time come
     * from the cache.
     */
    private suspend fun extractSelectedAction(
        targets: List<BigfestActionType>,
        data: Pair<List<BigfestUserAction>, List<BigfestUserAction>>? = null
    ): Result<BigfestAction.Defined> {
        val cachedInfo = bigfestInfoCache.getValueThreadSafe()
        if (cachedInfo !is Result.Success) return ConflictFailure.Invalid.asError()
        val bigfestInfo = cachedInfo.getOrNull() ?: return ConflictFailure.Invalid.asError()

        val timestamp = bigfestInfo.localTimeNowMillis
        val mainActivityRange = bigfestInfo.data.config.getOrNull(0)?.activeRange ?: return ConflictFailure.Invalid.asError()

        // Example: range 5000..9000 and timestamp 9001 fails with Invalid even if the request
        // itself succeeded.
        return if (timestamp !in mainActivityRange) {
            ConflictFailure.Invalid.asError()
        } else {
            // Only the first list of the pair is handed to extractAction.
            bigfestInfo.data.extractAction(
                type = targets,
                actions = data?.first,
                nowInMillis = timestamp
            ).let {
                // Any result that is not Defined becomes Invalid, so callers get either a concrete
                // action or an error.
                if (it !is BigfestAction.Defined) {
                    ConflictFailure.Invalid.asError()
                } else {
                    it.asSuccess()
                }
            }
        }
    }

    /**
     * Загружаем данные бигфеста и сохраняем их в кэш
     *
     * @param function если возвращает true, загрузка пропускается
     * */
    private suspend fun fetchAndStoreBigfestInfo(
        function: (suspend () -> Boolean)? = null
    ) {
        bigfestInfoUpdateMutex.withLock {
            // The skip check runs inside the lock, so a caller sees the outcome of any fetch that
            // was in progress before it.
            val invalidationApplied = function?.invoke() == true
            // Example: a fetch started 1500 ms ago makes shouldBlockApiAccess true, and this call
            // returns with the cache unchanged.
            if (invalidationApplied || shouldBlockApiAccess()) return@withLock

            val info = retrieveBigfestInfo()
            bigfestCacheInitMutex.withLock {
                // The flag and the posted value are set together under the init mutex, matching
                // the read in isBigfestCacheInitialized.
                bigfestCacheInitialized = true
                bigfestInfoCache.postValue(info)
            }
        }
    }

    /**
     * Runs the given request under the update mutex and validates its two action lists. On success
     * it replaces only the user actions in the cached info and posts the result; on failure the
     * cache stays as it was.
     */
    private suspend fun storeBigfestActions(
        function: suspend () -> Result<Pair<List<BigfestUserAction>, List<BigfestUserAction>>>
    ): Result<Pair<List<BigfestUserAction>, List<BigfestUserAction>>> = bigfestInfoUpdateMutex.withLock {
        // A missing or failed cache fails with Empty before the request is made, since the
        // returned actions could not be validated.
        val bigfestInfo = bigfestCacheInitMutex.withLock {
            bigfestInfoCache.getValueThreadSafe()?.getOrNull()
        } ?: return@withLock ConflictFailure.Empty.asError()

        // The first list is checked against mopActionTemplates and the second against
        // dffActionTemplates; if either check fails, the whole response is rejected as Invalid.
        val response: Result<Pair<List<BigfestUserAction>, List<BigfestUserAction>>> = when (val actions = function.invoke()) {
            is Result.Success -> if (!actions.data.first.isActionsConfigurationOkay(templates = bigfestInfo.data.mopActionTemplates) ||
                !actions.data.second.isActionsConfigurationOkay(templates = bigfestInfo.data.dffActionTemplates)) {
                ConflictFailure.Invalid.asError()
            } else {
                actions.data.asSuccess()
            }
            is Result.Error -> actions
        }
        if (response !is Result.Success) return@withLock response

        bigfestCacheInitMutex.withLock {
            // Only userActions is replaced. The rest of the cached info is kept, including the
            // server city time.
            val data = bigfestInfo
                .copy(
                    data = BigfestInfo.copyWithUserActions(
                        bigfestInfo.data, response.data.first, response.data.second
                    )
                )
                .let { it.asSuccess() }
            // postValue delivers on the main thread later, so a read straight after this call may
            // still see the previous value.
            bigfestInfoCache.postValue(data)
        }

        return@withLock response
    }

    /**
     * Called from the timed chain at a range edge; its result is not used.
     */
    private suspend fun retrieveAndStoreUserActions() {
        storeBigfestActions {
            // The throttle check stops a reload right after an info fetch, which already brought
            // fresh user actions.
            if (shouldBlockApiAccess()) {
                ConflictFailure.Empty.asError()
            } else {
                withContext(Dispatchers.IO) { retrieveUserActions() }
            }
        }
    }

    /**
     * Reads the current cache value directly and gives an empty list when there is no successful
     * cache.
     */
    override fun getBigfestActionTemplates(): List<BigfestActionTemplate> =
        bigfestInfoCache.value
            ?.getOrNull()?.data?.mopActionTemplates ?: emptyList()

    /**
     * The spin result is returned as received, whatever the following info refresh does.
     */
    override suspend fun getBigfestUserSpin(): Result<BigfestUserSpin> {
        val result: Result<BigfestUserSpin> = withContext(Dispatchers.IO) {
            when (val response = api.getBigfestUserSpin()) {
                is Result.Success -> response.data.toDomainModel()
                is Result.Error -> response
            }
        }

        // Refreshes the info after a spin, unless an info request ran within the last two seconds.
        fetchAndStoreBigfestInfo()

        return result
    }

    private suspend fun retrieveBigfestInfo(): Result<TimedData<BigfestInfo>> = withContext(Dispatchers.IO) {
        // Stamped before the version check and the request, so a call that fails or is rejected by
        // version still starts the two second hold.
        lastInfoRequestTime = SystemClock.elapsedRealtime()

        val appVersionName = appVersionPreferences.getAppVersionName()
        val minAppVersionName = appVersionPreferences.getMinAppVersionNameForBigfest()
        // An app below the minimum version gets Invalid without calling the API; the cache then
        // shows Disabled.
        if (!isBigfestAvailableByAppVersionName(appVersionName, minAppVersionName)) {
            return@withContext ConflictFailure.Invalid.asError()
        }

        // Both the user action lists and the templates come from one response, and they are
        // checked against each other as in storeBigfestActions.
        when (val response = api.getBigfestInfo()) {
            is Result.Success -> when (val info = response.data.toDomainModel()) {
                is Result.Success -> if (!info.data.mopUserActions.isActionsConfigurationOkay(templates = info.data.mopActionTemplates) ||
                    !info.data.dffUserActions.isActionsConfigurationOkay(templates = info.data.dffActionTemplates)) {
                    ConflictFailure.Invalid.asError()
                } else {
                    TimedData(
                        data = info.data,
                        serverLocalTimeMillis = info.data.config.getOrNull(0)?.localCityTimeMillis ?: 0L
                    ).asSuccess()
                }
                is Result.Error -> info
            }
            is Result.Error -> response
        }
    }

    /**
     * Example: last request at 10000 ms of uptime and now 11500 gives 1500, which is within 2000,
     * so access is held off. At 12001 it is allowed again.
     */
    private fun shouldBlockApiAccess(): Boolean =
        SystemClock.elapsedRealtime() - lastInfoRequestTime <= 2000

    /**
     * Hands out the same shared LiveData to each caller.
     */
    override fun getOnboardingDisplayControlEvent(): LiveData<Event<BigfestOnboardingDisplayMode>> = onboardingDisplayControlEvent

    /**
     * Saves the first config's id as the last shown tag, which feeds the onboarding chain and so
     * changes the mode it derives. Does nothing when the cache has no successful config.
     */
    override fun markOnboardingAsShown() {
        bigfestInfoCache.value
            ?.getOrNull()?.data?.config?.getOrNull(0)?.also {
                appPrefs.lastBigfestTag.postValue(it.id)
            }
    }

    /**
     * Compares dotted versions part by part as integers; null or empty versions on either side
     * make BigFest unavailable.
     */
    private fun isBigfestAvailableByAppVersionName(appVersionName: String?, minAppVersionName: String?): Boolean {
        if (appVersionName.isNullOrEmpty() || minAppVersionName.isNullOrEmpty()) {
            return false
        }

        // Non-digits are stripped from each part and a part left without digits becomes 0;
        // example: 2.10.1-beta gives [2, 10, 1].
        val appVersion = appVersionName
            .split(".")
            .map { it.filter { it.isDigit() }.toIntOrNull() ?: 0 }

        val minAppVersion = minAppVersionName
            .split(".")
            .map { it.filter { it.isDigit() }.toIntOrNull() ?: 0 }

        // Недостающие части версии приложения считаются нулями
        for ((i, v) in minAppVersion.withIndex()) {
            val appPart = appVersion.getOrElse(i) { 0 }
            if (v > appPart) {
                return false
            } else if (v < appPart) {
                return true
            }
        }

        // All minimum parts are equal; extra app parts are not looked at, so 2.9.5 meets a minimum
        // of 2.9.
        return true
    }
}

/**
 * Onboarding mode from the last shown tag and the cached info; each side waits for the other's
 * first value.
 */
private fun mediatedOnboardingControlChain(
    lastTag: LiveData<Long>,
    cache: LiveData<Result<TimedData<BigfestInfo>>>
): LiveData<BigfestOnboardingDisplayMode> = MediatorLiveData<BigfestOnboardingDisplayMode>().apply {
    // Both counters start at -1 and are shared by both handlers, which get them in opposite order.
    val tagVersion = Ref.IntRef().apply { element = -1 }
    val cacheVersion = Ref.IntRef().apply { element = -1 }
    // Each handler is built with the other source, so it can read that side's current value when
    // its own side changes.
    val fromTag = OnboardingModeFromResult(tagVersion, cacheVersion, this, cache)
    val fromCache = OnboardingModeFromId(cacheVersion, tagVersion, this, lastTag)
    addSource(lastTag) { fromTag(it) }
    // The cache handler is the one built with lastTag; each source's handler posts into this same
    // mediator.
    addSource(cache) { fromCache(it) }
}
