package ru.ralnotra.android.repository.loyalty.impl

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.Result

/**
 * При изменении локальной копии данных, если первые данные уже получены,
 * эмитит копию в [target].
 */
private class CachedDataObserver(
    private val initialDataResolved: Ref.BooleanRef,
    private val target: MediatorLiveData<Result<Any?>>
) : (LocalCachedData<Any?>?) -> Unit{

    override fun invoke(cachedData: LocalCachedData<Any?>?) {
        // Cache updates that arrive before the first server result are ignored, and a null cache
        // entry never clears the target.
        if (initialDataResolved.element && cachedData != null) {
            target.value = Result.Success(cachedData.data)
        }
    }
}
