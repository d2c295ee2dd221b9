/*
 * Runs one synchronization of the monopoly content as a WorkManager job. doWork passes
 * SyncMonopoly's class to the injected Synchronizer on the IO dispatcher. The Factory takes a
 * Synchronizer from its provider for each worker it creates. build makes a one-time request that
 * waits for a network.
 */
package ru.ralnotra.android.workers.sync.monopoly

import android.content.Context
import androidx.annotation.Keep
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.worker.coupling.AssistedWorkerFactory
import ru.ralnotra.android.sync.SyncMonopoly
import ru.ralnotra.android.synchronization.Synchronizer

class MonopolySyncWorker @Keep constructor(
    context: Context,
    params: WorkerParameters,
    private val synchronizer: Synchronizer
) : CoroutineWorker(context, params) {

    /**
     * Success only means the monopoly content synchronized without throwing.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            synchronizer.sync(SyncMonopoly::class.java)
            Result.success()
        } catch (e: Exception) {
            // This returns failure rather than retry, so an exception ends this request, and a new
            // request must be enqueued to try again.
            Result.failure()
        }
    }

    class Factory @Inject constructor(
        private val synchronizerProvider: Provider<Synchronizer>
    ) : AssistedWorkerFactory {
        /**
         * The provider is called on every create, so each worker gets whatever instance the
         * Synchronizer binding supplies at that moment.
         */
        override fun create(
            context: Context,
            parameters: WorkerParameters
        ): CoroutineWorker = MonopolySyncWorker(
            context,
            parameters,
            synchronizerProvider.get()
        )
    }

    companion object {
        /**
         * The only constraint is a connected network.
         */
        fun build(): OneTimeWorkRequest = OneTimeWorkRequestBuilder<MonopolySyncWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
    }
}
