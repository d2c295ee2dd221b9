/*
 * Runs a one-off background synchronization of the FAQ category once the device has a network
 * connection. buildRequest creates the request, and WorkerFactory supplies a Synchronizer from the
 * injected provider. doWork passes SyncFaqCategory's class to that Synchronizer on the IO
 * dispatcher.
 */
package ru.ralnotra.android.workers.sync.faq

import android.content.Context
import androidx.annotation.Keep
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.worker.coupling.AssistedWorkerFactory
import ru.ralnotra.android.sync.SyncFaqCategory
import ru.ralnotra.android.synchronization.Synchronizer

class FaqSyncWorker @Keep
constructor(context: Context, params: WorkerParameters, private val synchronizer: Synchronizer) :
    CoroutineWorker(context, params) {

    class WorkerFactory(
        private val synchronizerProvider: Provider<Synchronizer>
    ) : AssistedWorkerFactory {

        override fun create(appContext: Context, params: WorkerParameters): CoroutineWorker {
            // The provider is queried on each create call, so every worker gets whatever
            // Synchronizer the provider returns at that moment.
            val synchronizer = synchronizerProvider.get()
            return FaqSyncWorker(appContext, params, synchronizer)
        }
    }

    companion object {

        /**
         * No backoff criteria or input data are set, so WorkManager defaults apply and the only
         * condition is a connected network.
         */
        fun buildRequest(): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(FaqSyncWorker::class.java)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
        }

    }

    override suspend fun doWork(): ListenableWorker.Result {
        return withContext(Dispatchers.IO) {
            try {
                synchronizer.sync(SyncFaqCategory::class.java)
                ListenableWorker.Result.success()
            } catch (e: Exception) {
                // Unlike PushNotificationWorker, a failed sync is not retried. failure() ends this
                // work request, and any work chained after it fails as well.
                ListenableWorker.Result.failure()
            }
        }
    }
}
