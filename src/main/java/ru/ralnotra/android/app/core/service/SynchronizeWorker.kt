/*
 * Runs a full synchronization over the same model list BootstrapWorker uses. There is no version
 * check, so every run syncs all models. doWork hands off to the companion's runSynchronize, which
 * calls the injected Synchronizer on the IO dispatcher. build creates a one-time request that
 * waits for a connected network. The nested Factory takes a Synchronizer from its provider when
 * WorkManager creates the worker.
 */
package ru.ralnotra.android.app.core.service

import android.content.Context
import androidx.annotation.Keep
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.worker.coupling.AssistedWorkerFactory
import ru.ralnotra.android.synchronization.Synchronizer

open class SynchronizeWorker @Keep constructor(
        context: Context,
        workerParams: WorkerParameters,
        private val synchronizer: @JvmSuppressWildcards Synchronizer
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return runSynchronize(this)
    }

    class Factory @Inject constructor(
            private val synchronizerProvider: Provider<Synchronizer>
    ) : AssistedWorkerFactory {

        override fun create(context: Context, parameters: WorkerParameters): CoroutineWorker {
            return SynchronizeWorker(context, parameters, synchronizerProvider.get())
        }
    }

    companion object {

        /**
         * The result is always success. An exception from a sync is not caught here,
         * unlike BootstrapWorker, which turns failures into a retry.
         */
        suspend fun runSynchronize(worker: SynchronizeWorker): Result {
            return withContext(Dispatchers.IO) {
                // The companion can read the worker's private synchronizer. A throw stops the
                // loop, and the remaining models are left unsynced for this run.
                BootstrapWorker.SYNC_MODELS.forEach { worker.synchronizer.sync(it) }
                Result.success()
            }
        }

        fun build(): OneTimeWorkRequest = OneTimeWorkRequestBuilder<SynchronizeWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
    }
}
