/*
 * Keeps price catalogs per bind type and id in PricesCache and refreshes them through the abstract
 * update methods that subclasses supply. getBoundPrices reads the cache first. Only on a miss does
 * it take a per-key Mutex, check the cache again and update it. getLiveBoundPrices hands out one
 * shared PricesSource per key. Its flow updates the cache when it is empty or when invalidation is
 * forced, observes the cache's LiveData, and repeats every five minutes. Both paths and the
 * explicit update methods share the same per-key Mutex, so updates for one key never overlap.
 */
package ru.ralnotra.android.repository.catalog.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.ordering.CatalogData
import ru.ralnotra.android.datasource.files.PricesCache
import ru.ralnotra.android.domain.catalog.PricesRepository

/**
 * 5 minutes is 300000 ms, the pause between cache checks in buildPriceDataSource.
 */
private val CATALOG_CACHE_TTL_MILLIS = TimeUnit.MINUTES.toMillis(5)

/**
 * Base implementation of [PricesRepository] with data caching
 */
abstract class BasePricesRepository(
    protected val pricesCache: PricesCache
) : PricesRepository {

    // Entries are created on first use and never removed, so each key keeps one Mutex for the
    // repository's lifetime.
    private val mutexMap = hashMapOf<Pair<BoundData.BindType, String>, Mutex>()
    // Sources are kept for the repository's lifetime, so repeated calls for a key return the same
    // LiveData.
    private val sources = hashMapOf<Pair<BoundData.BindType, String>, PricesSource>()
    private val sourcesLock = ReentrantLock()

    private fun getMutex(type: BoundData.BindType, bindId: String): Mutex {
        val key = type to bindId
        // Synchronized so that concurrent callers for a new key all get the same Mutex.
        return synchronized(mutexMap) { mutexMap[key] ?: Mutex().apply { mutexMap[key] = this } }
    }

    override fun getLiveBoundPrices(
        bindType: BoundData.BindType,
        bindId: String,
        invalidate: Boolean
    ): LiveData<Result<CatalogData>> {

        // Lookup and insert happen under one lock, so concurrent first callers share one
        // PricesSource.
        sourcesLock.withLock {
            val key = bindType to bindId
            val source = sources[key] ?: PricesSource(bindType, bindId).apply {
                sources[key] = this
            }
            // A forced invalidation restarts the source's flow even when the cache already holds
            // data.
            if (invalidate) source.invalidate()
            return source.liveData
        }
    }

    override suspend fun getBoundPrices(
        type: BoundData.BindType,
        bindId: String
    ): CatalogData? {
        getPricesFromCache(type, bindId)?.let { return it }
        return getMutex(type, bindId).withLock {
            when {
                // Another caller may have filled the cache while this one waited for the Mutex.
                hasPricesInCache(type, bindId) -> getPricesFromCache(type, bindId)
                else -> {
                    // The update result is discarded. If the update fails, whatever the cache
                    // returns is returned, possibly null.
                    updatePricesInCache(type, bindId)
                    getPricesFromCache(type, bindId)
                }
            }
        }
    }

    private suspend fun getPricesFromCache(
        type: BoundData.BindType,
        bindId: String
    ): CatalogData? = when (type) {
        BoundData.BindType.CITY -> pricesCache.getPricesByCity(bindId)
        BoundData.BindType.RESTAURANT -> pricesCache.getPricesByRestaurant(bindId)
        else -> null
    }

    private suspend fun hasPricesInCache(type: BoundData.BindType, bindId: String): Boolean =
        when (type) {
            BoundData.BindType.CITY -> pricesCache.hasCityPrices(bindId)
            BoundData.BindType.RESTAURANT -> pricesCache.hasRestaurantPrices(bindId)
            else -> false
        }

    // Types other than CITY and RESTAURANT produce an Error and leave the cache untouched.
    private suspend fun updatePricesInCache(type: BoundData.BindType, bindId: String) = when (type) {
        BoundData.BindType.CITY -> innerUpdateCityPrices(bindId)
        BoundData.BindType.RESTAURANT -> innerUpdateRestaurantPrices(bindId)
        else -> Result.Error(ConflictFailure.Invalid)
    }

    override suspend fun updateCityPrices(cityId: String): Result<Unit> = getMutex(BoundData.BindType.CITY, cityId).withLock { innerUpdateCityPrices(cityId) }

    override suspend fun updateRestaurantPrices(restaurantId: String): Result<Unit>  = getMutex(BoundData.BindType.RESTAURANT, restaurantId).withLock { innerUpdateRestaurantPrices(restaurantId) }

    protected abstract suspend fun innerUpdateCityPrices(cityId: String): Result<Unit>
    
    protected abstract suspend fun innerUpdateRestaurantPrices(restaurantId: String): Result<Unit>

    private inner class PricesSource(
        val bindType: BoundData.BindType,
        val bindId: String
    ) {
        // With replay 1, the initial flag still reaches a collector that starts later, when the
        // LiveData becomes active. DROP_OLDEST keeps tryEmit from failing.
        private val invalidateAction = MutableSharedFlow<InvalidateFlag>(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

        // flatMapLatest cancels the running refresh loop whenever a new flag arrives. A null
        // catalog is reported as ConflictFailure.Empty.
        val liveData: LiveData<Result<CatalogData>> = invalidateAction
            .flatMapLatest { invalidateFlag ->
                buildPriceDataSource(invalidate = invalidateFlag.consume())
            }
            .map { data -> data?.asSuccess() ?: Result.Error(ConflictFailure.Empty) }
            .flowOn(Dispatchers.Default)
            .asLiveData()

        init {
            // The first emission builds the source without forcing an update.
            invalidateAction.tryEmit(InvalidateFlag(false))
        }

        fun invalidate() {
            invalidateAction.tryEmit(InvalidateFlag(true))
        }

        fun buildPriceDataSource(invalidate: Boolean) = flow {
            var forceInvalidate = invalidate
            // The loop ends when flatMapLatest cancels it or the LiveData's collector stops.
            while (coroutineContext.isActive) {
                if (forceInvalidate || !hasPricesInCache(bindType, bindId)) {
                    getMutex(bindType, bindId).withLock {
                        // This checks again under the lock because another path may have updated
                        // the cache while this one waited.
                        if (forceInvalidate || !hasPricesInCache(bindType, bindId)) {
                            val result = updatePricesInCache(bindType, bindId)
                            // The flag is cleared only on success, so a failed forced update is
                            // retried after the next delay.
                            if (result is Result.Success) {
                                forceInvalidate = false
                            }
                        }
                    }
                }
                val priceLiveData: LiveData<CatalogData?> = when (bindType) {
                    BoundData.BindType.CITY ->  pricesCache.getLivePricesByCity(bindId)
                    BoundData.BindType.RESTAURANT ->  pricesCache.getLivePricesByRestaurant(bindId)
                    // NONE has no cached data, so it emits null, which the map above turns into an
                    // Empty error.
                    BoundData.BindType.NONE -> MutableLiveData(null)
                }
                // The trailing flatMapLatest switches to the newest cache flow each cycle and
                // drops the previous one.
                emit(priceLiveData.asFlow())
                delay(CATALOG_CACHE_TTL_MILLIS)
            }
        }.flatMapLatest { it }
    }

    // consume yields the stored value once and then false. For example, after invalidate() the
    // first collection gets true, but a later collector receiving the replayed flag gets false and
    // does not force another update.
    private class InvalidateFlag(private var value: Boolean) {
        fun consume(): Boolean = value.also { value = false }
    }
}
