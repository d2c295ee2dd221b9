package ru.ralnotra.android.repository.loyalty.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.Result

/**
 * Обрабатывает результат, полученный от сервера.
 *
 * В случае успеха закэширует его.
 * В случае ошибки ретранслирует её.
 *
 * @param target ретранслируемая live data.
 * @param oneShotSource onetime live data, получающая данные с сервера.
 * @param cacheKey ключ, по которому будет доступен кэш.
 * @param initialDataResolved получены ли первые данные или нет.
 * @param localCachedData локальный кэш.
 */
private class CacheSourceResultHandler(
    private val target: MediatorLiveData<Result<Any?>>,
    private val oneShotSource: LiveData<*>,
    private val initialDataResolved: Ref.BooleanRef,
    private val localCachedData: MutableLiveData<LocalCachedData<Any?>>,
    private val cacheKey: String
) : (Result<Any?>) -> Unit{

    override fun invoke(result: Result<Any?>) {
        // Detached first so the one-shot source is handled at most once, even if it emits again.
        target.removeSource(oneShotSource)

        // Set before caching so that CachedDataObserver forwards the value written just below.
        initialDataResolved.element = true

        if (result is Result.Success) {
            // Success reaches target only through the cache observer, not directly.
            localCachedData.value = LocalCachedData(
                result.data,
                cacheKey
            )
        } else if (result is Result.Error) {
            // Errors bypass the cache and go straight to target, leaving the cached data
            // unchanged.
            target.value = result
        }
    }
}
