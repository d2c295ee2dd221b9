/*
 * Runs the block on the IO dispatcher and waits for its result, then emits that result from the
 * caller's LiveData scope.
 */
package ru.ralnotra.android.repository.loyalty.impl

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.Result

/**
 * Выполняет [block] на IO-диспетчере и эмитит полученный Result.
 */
internal suspend fun <T> LiveDataScope<Result<T>>.emitOneShotResult(block: suspend () -> Result<T>) =
    emit(withContext(Dispatchers.IO) {
        return@withContext block()
    })
