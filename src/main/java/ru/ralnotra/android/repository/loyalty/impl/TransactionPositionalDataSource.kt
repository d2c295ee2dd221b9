/*
 * Pages loyalty transactions for the Android Paging library from a cache kept in the companion
 * object, which every instance shares. loadInitial reuses that cache when it was loaded under the
 * current access token less than four hours ago; otherwise it clears the cache and fetches the
 * first page from the API. When the cached slice is too short, loadInitial and loadRange call
 * loadTransactions, which fetches further pages and appends them to the cache. Each network load
 * posts Running, then Succeed or Failed, to loadState, and initial loads also post to
 * initialLoadState. A failed load stores a retry lambda that retryAllFailed runs once on the IO
 * dispatcher.
 */
package ru.ralnotra.android.repository.loyalty.impl

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.LoadState
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.loyalty.LoyaltyTransaction
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.pref.UserPreferences

class TransactionPositionalDataSource(
        private val api: McDonaldsApi,
        private val userPreferences: UserPreferences
) : PositionalDataSource<LoyaltyTransaction>() {

    /**
     * Holds the list with the access token it was loaded under and the elapsedRealtime when it was
     * loaded; loadInitial checks both before reusing the data.
     */
    private data class CachedData<T>(val data: T, val key: String?, val time: Long)

    val loadState = MutableLiveData<LoadState>()
    val initialLoadState = MutableLiveData<LoadState>()

    /**
     * Holds the most recent failed load; each success sets it to null, so only a load that has not
     * since succeeded is retried.
     */
    private var retry: (() -> Any)? = null

    /**
     * Clears retry before running it, so a retry that fails again can store its new lambda without
     * that lambda being wiped.
     */
    suspend fun retryAllFailed() {
        val prevRetry = retry
        retry = null
        prevRetry?.let { withContext(Dispatchers.IO) { it() } }
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<LoyaltyTransaction>) {
        val cachedTransactions = cachedTransactions?.data ?: listOf()
        val emptyList = listOf<LoyaltyTransaction>()
        // Cache positions match server positions from 0. For example, with 30 cached, start 20 and
        // size 20, the slice is subList(20, 30), which gives 10 items.
        var transactions: List<LoyaltyTransaction> = if (params.startPosition < cachedTransactions.size) {
            cachedTransactions.subList(params.startPosition, min(params.startPosition + params.loadSize, cachedTransactions.size))
        } else {
            emptyList
        }

        // A short slice goes to the network unless the server end was already reached; the cache
        // size is passed as the server offset because positions 0 to size-1 are already held.
        if (transactions.size != params.loadSize && !isTransactionsFullyCached) {
            loadState.postValue(LoadState.Running)
            when (val transactionsResult = loadTransactions(transactions, cachedTransactions.size, params.loadSize)) {
                is Result.Success -> {
                    retry = null
                    loadState.postValue(LoadState.Succeed)
                    callback.onResult(transactionsResult.data)
                }
                is Result.Error -> {
                    // Captures the same params and callback, so a retry delivers its result to the
                    // original request.
                    retry = { loadRange(params, callback) }
                    loadState.postValue(LoadState.Failed(transactionsResult.failure))
                }
            }
        } else {
            callback.onResult(transactions)
        }
    }

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<LoyaltyTransaction>) {
        val cachedData = cachedTransactions
        val time = SystemClock.elapsedRealtime()
        val accessToken = userPreferences.accessToken.value

        // The age must be at least zero and under TTL_MILLIS, and the token must match the one the
        // cache was loaded under.
        if (cachedData != null && accessToken == cachedData.key && time >= cachedData.time && time - cachedData.time < TTL_MILLIS) {
            val transactions: List<LoyaltyTransaction> = if (params.requestedStartPosition < cachedData.data.size) {
                cachedData.data.subList(params.requestedStartPosition, min(params.requestedStartPosition + params.requestedLoadSize, cachedData.data.size))
            } else {
                listOf()
            }
            if (transactions.size != params.requestedLoadSize && !isTransactionsFullyCached) {
                loadState.postValue(LoadState.Running)
                initialLoadState.postValue(LoadState.Running)
                when (val transactionsResult = loadTransactions(transactions, cachedData.data.size, params.requestedLoadSize)) {
                    is Result.Success -> {
                        retry = null
                        loadState.postValue(LoadState.Succeed)
                        initialLoadState.postValue(LoadState.Succeed)
                        callback.onResult(transactionsResult.data, params.requestedStartPosition)
                    }
                    is Result.Error -> {
                        retry = { loadInitial(params, callback) }
                        loadState.postValue(LoadState.Failed(transactionsResult.failure))
                        initialLoadState.postValue(LoadState.Failed(transactionsResult.failure))
                    }
                }
            } else {
                callback.onResult(transactions, params.requestedStartPosition)
            }
        } else {
            // Clears the shared state before refetching, so data from an old token or an expired
            // cache is never mixed with the new page.
            cachedTransactions = null
            isTransactionsFullyCached = false
            loadState.postValue(LoadState.Running)
            initialLoadState.postValue(LoadState.Running)

            when (val transactionsResult = api.getLoyaltyTransactions(params.requestedStartPosition, params.requestedLoadSize)) {
                is Result.Success -> {
                    retry = null
                    loadState.postValue(LoadState.Succeed)
                    initialLoadState.postValue(LoadState.Succeed)
                    val transactions = transactionsResult.data
                            .mapNotNull { it.toLoyaltyTransaction() }
                            .sortedByDescending { it.timeInMillis }
                    cachedTransactions = CachedData(transactions, accessToken, SystemClock.elapsedRealtime())

                    // A page shorter than requested marks the end of the list; for example, 20
                    // requested and 12 returned sets the flag.
                    if (transactions.size < params.requestedLoadSize) {
                        isTransactionsFullyCached = true
                    }
                    callback.onResult(transactions, params.requestedStartPosition)
                }
                is Result.Error -> {
                    retry = { loadInitial(params, callback) }
                    loadState.postValue(LoadState.Failed(transactionsResult.failure))
                    initialLoadState.postValue(LoadState.Failed(transactionsResult.failure))
                }
            }
        }
    }

    /**
     * Fetches pages until the result reaches loadSize or the server returns an empty page,
     * appending each new batch to the shared cache; an error returns at once, and batches already
     * appended stay in the cache.
     */
    private fun loadTransactions(
            loadedTransactions: List<LoyaltyTransaction>,
            startPosition: Int,
            loadSize: Int
    ): Result<List<LoyaltyTransaction>> {
        var _startPosition = startPosition
        var _loadedTransactions = loadedTransactions
        while (true) {
            val transactionsResult = api.getLoyaltyTransactions(_startPosition, loadSize)
            when (transactionsResult) {
                is Result.Success -> {
                    val nextTransactions = transactionsResult.data.mapNotNull { it.toLoyaltyTransaction() }.sortedByDescending { it.timeInMillis }
                    // The offset advances by the mapped count, which leaves out DTOs with no id.
                    _startPosition += nextTransactions.size

                    if (nextTransactions.isEmpty()) {
                        isTransactionsFullyCached = true
                        return Result.Success(_loadedTransactions)
                    }
                    if (_loadedTransactions.isNotEmpty()) {
                        // Skip entries newer than the last loaded one, then drop those already loaded
                        val lastTransaction = _loadedTransactions.last()
                        // Once an entry at or older than the last loaded one appears, every later
                        // entry is kept; subtract then drops equal ones. For example, with the
                        // last time at 100 and next times 120, 100 and 90, the filter keeps 100
                        // and 90, and subtract leaves 90 if the 100 is equal to the loaded entry.
                        var behind = false
                        nextTransactions.filter {
                            if (behind) {
                                true
                            } else {
                                behind = it.timeInMillis <= lastTransaction.timeInMillis
                                it.timeInMillis <= lastTransaction.timeInMillis
                            }
                        }.subtract(_loadedTransactions).toList()
                    } else {
                        nextTransactions
                    }.let { newTransactions ->
                        cachedTransactions?.let {
                            // Appends only while a cache exists; after invalidate, new items reach
                            // the result but not the cache.
                            cachedTransactions = it.copy(data = it.data + newTransactions)
                        }
                        // The result is cut to loadSize, but the cache keeps the whole batch.
                        _loadedTransactions = (_loadedTransactions + newTransactions).take(loadSize)
                    }

                    // If the result is still short, the loop fetches again from the advanced
                    // offset.
                    if (_loadedTransactions.size == loadSize) {
                        return Result.Success(_loadedTransactions)
                    }
                }
                is Result.Error -> {
                    return Result.Error(transactionsResult.failure)
                }
            }
        }
    }

    override fun invalidate() {
        // Resets the companion state, which affects every instance, before the library invalidates
        // this source.
        cachedTransactions = null
        isTransactionsFullyCached = false
        super.invalidate()
    }

    companion object {
        /**
         * Four hours, which is 14,400,000 ms.
         */
        private const val TTL_MILLIS = 1000 * 60 * 60 * 4L

        /**
         * Shared by all instances and kept across invalidations by new sources; Volatile makes
         * writes from loader threads visible to other threads.
         */
        @Volatile
        private var cachedTransactions: TransactionPositionalDataSource.CachedData<List<LoyaltyTransaction>>? = null

        @Volatile
        private var isTransactionsFullyCached = false
    }
}
