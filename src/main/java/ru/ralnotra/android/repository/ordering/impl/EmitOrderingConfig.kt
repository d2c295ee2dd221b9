/*
 * Binds the LiveData to the config holder's output, then fetches the config on IO and stores it in
 * the holder; a failed fetch stores nothing.
 */
package ru.ralnotra.android.repository.ordering.impl

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.mapToResult
import ru.ralnotra.android.common.model.ordering.OrderingConfig

internal suspend fun OrderingRepositoryImpl.emitOrderingConfig(
    scope: LiveDataScope<Result<OrderingConfig>>
) {
    scope.emitSource(orderingConfigHolder.output.mapToResult())
    withContext(Dispatchers.IO) {
        api.getOrderingConfig().getOrNull()?.let { response ->
            orderingConfigHolder.put(response.toConfig())
            // NonCancellable detaches the handler job, so withContext does not wait for it and
            // cancellation does not stop it.
            launch(NonCancellable) {
                responseHandler.handle(response)
            }
        }
    }
}
