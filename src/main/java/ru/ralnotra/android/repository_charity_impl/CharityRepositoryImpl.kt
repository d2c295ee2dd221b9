/*
 * Keeps a shared, self-refreshing LiveData cache of the charity campaign state loaded from the
 * API, with plain suspend calls for transactions and email changes. getCharityCached and
 * getCharity both write into liveCharityState through retrieveCharityFromServer, and every new
 * value there restarts a timer chain that later calls getCharity again. One mutex guards the
 * initialized flag and cache writes, the other serializes server fetches. A successful email
 * change patches the cached Available state instead of refetching.
 */
package ru.ralnotra.android.repository_charity_impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.toResult
import ru.ralnotra.android.common.model.charity.CharityState
import ru.ralnotra.android.common.model.charity.CharityTransaction
import ru.ralnotra.android.common.util.alongWith
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.api.model.request.CharityEmailChangeRequest
import ru.ralnotra.android.domain_charity.CharityRepository

class CharityRepositoryImpl(
    private val api: McDonaldsApi
) : CharityRepository {

    private var stateCacheInitialized = false
    private var liveCharityState = MutableLiveData<Result<CharityState>>()
    private val charityStateCacheInitMutex = Mutex()
    private val charityStateFetchMutex = Mutex()

    /**
     * switchMap drops the previous inner liveData whenever liveCharityState changes, so each
     * posted result cancels the pending wait and starts a new one, keeping one scheduled refresh
     * at a time.
     */
    private val liveAutoUpdateEventChain = liveCharityState.switchMap { result ->
        liveData<Unit>(Dispatchers.IO) {
            emit(Unit)

            // ждём окончания акции или интервала по умолчанию, затем обновляем
            val defaultDelay = 600_000L // 10 минут

            val charityState = if (result is Result.Success) result.data else null

            val delay = if (charityState is CharityState.Available) {
                // Waits the smaller of ten minutes and the time left until dateEnd, e.g. 120_000
                // left gives 120_000. If dateEnd has already passed, the difference is negative
                // and delay returns at once.
                min(defaultDelay, charityState.config.dateEnd - charityState.config.currentTime)
            } else defaultDelay

            delay(delay)
            getCharity() // запрашиваем свежую информацию
        }
    }

    private val liveCharityStateOutlet = liveCharityState.alongWith(
        liveAutoUpdateEventChain
    )

    /**
     * Every caller gets the same outlet. A fetch happens only on first use or when updateCached is
     * true, and distinctUntilChanged hides repeated equal results.
     */
    override fun getCharityCached(updateCached: Boolean): LiveData<Result<CharityState>> {
        return liveData(Dispatchers.IO) {
            emitSource(liveCharityStateOutlet)

            // Fast path: skips taking the lock a second time and fetching when the cache is
            // already filled.
            if (charityStateCacheInitMutex.withLock { stateCacheInitialized } && !updateCached) return@liveData

            charityStateCacheInitMutex.withLock {
                // double-checked locking
                if (stateCacheInitialized && !updateCached) return@withLock
                // The fetch runs while holding the init lock, so concurrent first callers wait
                // here and then see the flag set instead of fetching again.
                liveCharityState.postValue(retrieveCharityFromServer())
                stateCacheInitialized = true
            }
        }.distinctUntilChanged()
    }

    /**
     * Always fetches, then publishes the result, including errors, to the shared cache and returns
     * it to the caller.
     */
    override suspend fun getCharity(): Result<CharityState> {
        return withContext(Dispatchers.IO) {
            val result = retrieveCharityFromServer()

            charityStateCacheInitMutex.withLock {
                liveCharityState.postValue(result)
                stateCacheInitialized = true
            }

            result
        }
    }

    private suspend fun retrieveCharityFromServer(): Result<CharityState> =
        charityStateFetchMutex.withLock {
            // API errors pass through. A null config means Disabled, and a mapping exception
            // becomes an Error through runCatching.
            when (val charityConfigResult = api.getCharityConfig()) {
                is Result.Success -> with(charityConfigResult.data) {
                    if (config != null) {
                        when (val availableResult = runCatching {
                            CharityState.Available(
                                config = requireNotNull(config).toDomainModel(),
                                userData = userData?.toDomainModel()
                            )
                        }.toResult()) {
                            is Result.Success -> {
                                val charityState = availableResult.data
                                val activeInterval = with(charityState.config) {
                                    dateStart..dateEnd
                                }

                                Result.Success(
                                    if (charityState.config.currentTime !in activeInterval) {
                                        CharityState.Disabled
                                    } else charityState
                                )
                            }
                            is Result.Error -> availableResult
                        }
                    } else {
                        CharityState.Disabled.asSuccess()
                    }
                }
                is Result.Error -> charityConfigResult
            }
        }

    /**
     * One item that fails to map turns the whole list into an Error.
     */
    override suspend fun getTransactions(configId: Long): Result<List<CharityTransaction>> =
        withContext(Dispatchers.IO) {
            when (val charityTransactions = api.getCharityTransactions(configId)) {
                is Result.Success -> charityTransactions.data.runCatching {
                    map { it.toDomainModel() }
                }.toResult()
                is Result.Error -> charityTransactions
            }
        }

    override suspend fun updateUserEmail(newEmail: String): Result<String> =
        withContext(Dispatchers.IO) {
            when (val charityEmailChange = api.updateCharityEmail(CharityEmailChangeRequest(newEmail))) {
                is Result.Success -> with(charityEmailChange.data.email) {
                    // The cache is changed only when it holds a successful Available state with
                    // non-null userData. Otherwise it stays as it was, and the new email is still
                    // returned.
                    charityStateCacheInitMutex.withLock {
                        (liveCharityState.value?.getOrNull() as? CharityState.Available)?.let {
                            it.userData?.copy(email = this)?.let { userData ->
                                liveCharityState.postValue(it.copy(userData = userData).asSuccess())
                            }
                        }
                    }
                    Result.Success(this)
                }
                is Result.Error -> charityEmailChange
            }
        }
}
