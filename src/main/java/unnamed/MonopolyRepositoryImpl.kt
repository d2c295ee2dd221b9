/*
 * Serves Monopoly promotion data as LiveData derived from one token-keyed, time-limited cache of
 * the stickers response. Stickers, config, major prize, sticker count and bonus progress are all
 * mapped from that cache, so invalidating it refreshes each of them together. Suspend methods run
 * API calls on the IO dispatcher and pass most results to handleResult, which pushes successes
 * into the stickers stream. awaitValue lets coroutines wait for the first value of these streams.
 */
package unnamed

import ru.ralnotra.android.common.util.combineLatest

import ru.ralnotra.android.domain.monopoly.MonopolyRepository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.LiveCache2
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.monopoly.MonopolyBonusStickersProgress
import ru.ralnotra.android.common.model.monopoly.MonopolyConfig
import ru.ralnotra.android.common.model.monopoly.MonopolyForm
import ru.ralnotra.android.common.model.monopoly.MonopolyMajorPrize
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.datasource.api.model.response.MonopolyMajorPrizeDto
import ru.ralnotra.android.datasource.api.model.response.MonopolyStickersResponse
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MonopolyRepositoryImpl(
    val dataSource: ApiService,
    tokenManager: UserPreferences,
    val dispatchers: AppPreferences,
    val application: Application,
    val stickersHolder: StickersHolder,
) : MonopolyRepository, ConfigStore {

    var enabled: Boolean = false
    val cache: LiveCache2<String, MonopolyStickersResponse>
    val stickersResult: MediatorLiveData<Result<List<MonopolySticker>>>
    val configResult: LiveData<Result<TimeBasedData<MonopolyConfig>>>
    val prizeResult: LiveData<Result<MonopolyMajorPrizeDto>>
    val progressResult: LiveData<Result<MonopolyBonusStickersProgress>>

    init {
        // A null token becomes an empty string, and distinctUntilChanged keeps the cache key from
        // changing unless the token really changes.
        val accessToken = tokenManager.accessTokenPref.map {
            it ?: ""
        }.distinctUntilChanged()
        // Stickers response is cached for 10 minutes
        cache = LiveCache2(600_000L, accessToken) {
            // Each cache load runs the stickers request inside a liveData builder.
            liveData { emit(dataSource.getMonopolyStickers()) }
        }
        // This is a MediatorLiveData rather than a plain map, so that handleResult can also post
        // values into it alongside the cache-derived ones.
        stickersResult = MediatorLiveData<Result<List<MonopolySticker>>>().apply {
            addSource(cache.map { it.toStickersResult() }) { value = it }
        }
        configResult = cache.map { it.toConfigResult(application) }
        prizeResult = cache.map { it.toMajorPrizeResult() }
        // Progress also depends on the token, so it is recomputed when either the cached response
        // or the token changes.
        progressResult = combineLatest(cache, accessToken).map { it.toBonusProgressResult() }
    }

    /**
     * Clearing does nothing here; use invalidateCache to drop the cached response.
     */
    override fun clear(): Unit = Unit

    override fun getStickers(forceReload: Boolean): MediatorLiveData<Result<List<MonopolySticker>>> {
        // Forcing a reload invalidates the shared cache, so the config, prize and progress streams
        // reload too, not only stickers.
        if (forceReload) {
            cache.invalidate()
        }

        return stickersResult
    }

    override fun getConfig(forceReload: Boolean): LiveData<Result<TimeBasedData<MonopolyConfig>>> {
        if (forceReload) {
            cache.invalidate()
        }

        return configResult
    }

    override fun getMajorPrize(): LiveData<MonopolyMajorPrize?> {
        // Errors are turned into null rather than passed on.
        return prizeResult.map { result ->
            if (result is Result.Success) result.data.toMajorPrize() else null
        }
    }

    override fun getStickersCount(): LiveData<String> {
        return cache.map { it.toStickersCount() }
    }

    /**
     * Calls the API directly on the caller's thread and wraps the returned value in a new
     * MutableLiveData each time.
     */
    override fun getInitialState() = MutableLiveData(dataSource.getMonopolyPartners())

    override fun getBonusProgress(): LiveData<MonopolyBonusStickersProgress?> = progressResult.map { result ->
        if (result is Result.Success) result.data else null
    }

    override fun getStickersHolderData() = stickersHolder.data

    override fun getMonopolyPreference() = dispatchers.monopolyPreference

    override fun getMonopolyFlagPreference() = dispatchers.monopolyFlagPreference

    override fun invalidateCache() {
        cache.invalidate()
    }

    /**
     * If stickersResult already holds a value, LiveData delivers it as soon as it is observed, so
     * this returns at once.
     */
    override suspend fun awaitMainStickers(): Result<List<MonopolySticker>> = stickersResult.awaitValue()

    override suspend fun awaitStickersHolderData() = stickersHolder.data.awaitValue()

    override suspend fun redeemCode(token: String, code: String) = withContext(Dispatchers.IO) {
        // The request runs on the IO dispatcher, and then handleResult is called with updateCache
        // true.
        dataSource.activateMonopolySticker(token, code)
    }.apply { handleResult(this, true) }

    override suspend fun submitStickers(token: String, position: Int) = withContext(Dispatchers.IO) {
        dataSource.sendMonopolyStickerPosition(token, position)
    }.apply { handleResult(this, true) }

    override suspend fun submitForm(token: String, form: MonopolyForm): Result<Unit> {
        val result = withContext(Dispatchers.IO) {
            dataSource.sendMonopolyForm(token, form)
        }
        handleResult(result, true)
        // The success payload is discarded in favour of Unit; an error is returned unchanged.
        return when (result) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> result
        }
    }

    /**
     * Unlike the other calls, the prize response is not passed to handleResult.
     */
    override suspend fun fetchMajorPrize(token: String) = withContext(Dispatchers.IO) {
        dataSource.requestMonopolyMajorPrize(token)
    }

    override suspend fun loadStickers(token: String) = withContext(Dispatchers.IO) {
        // This is the only call here that passes updateCache false.
        dataSource.loadMonopolyStickers(token)
    }.apply { handleResult(this, false) }

    override suspend fun requestStickers(token: String) = withContext(Dispatchers.IO) {
        dataSource.activateMonopolyStickers(token)
    }.apply { handleResult(this, true) }

    @Suppress("UNCHECKED_CAST")
    suspend fun handleResult(
        value: Result<*>,
        updateCache: Boolean
    ) {
        // Each success is posted to stickersResult; postValue makes this callable off the main
        // thread, with delivery later on the main thread. Errors leave stickersResult unchanged in
        // every branch.
        when (value) {
            is Result.Success -> {
                stickersResult.postValue(value as Result<List<MonopolySticker>>)
            }
            is Result.Error -> {
                if (updateCache) {
                    val failure: Failure = value.failure
                    if (failure != IOFailure.NetworkError && failure != IOFailure.AuthError) {
                        return
                    }
                }
            }
        }
    }

    // Suspends until the first value is delivered, then stops observing
    private suspend inline fun <T> LiveData<T>.awaitValue(): T = suspendCoroutine { continuation ->
        observeForever(object : Observer<T> {
            // This is registered with observeForever, which LiveData allows only on the main
            // thread, so callers must be on it.
            override fun onChanged(value: T) {
                // Removing the observer before resuming makes sure the continuation is resumed
                // only once, even if later values arrive.
                removeObserver(this)
                continuation.resume(value)
            }
        })
    }

}
