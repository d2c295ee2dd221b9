package ru.ralnotra.android.workers.sync.monopoly

import android.content.Context
import androidx.annotation.Keep
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.app.core.service.CoreServiceComponent
import unnamed.ChildWorkerFactory
import unnamed.MonopolyContentSourceService
import unnamed.ServiceResolver

class MonopolySyncWorker @Keep constructor(
    context: Context,
    params: WorkerParameters,
    private val synchronizer: ServiceResolver
) : CoroutineWorker(context, params) {

    /**
     * The resolved instance is not used; success only means resolve returned without throwing.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            synchronizer.resolve(MonopolyContentSourceService::class.java)
            Result.success()
        } catch (e: Exception) {
            // Any exception ends as failure rather than retry, so WorkManager does not rerun this
            // work after an error.
            Result.failure()
        }
    }

    class MonopolySyncWorkerFactory(
        private val synchronizerProvider: CoreServiceComponent.ConfigProvider
    ) : ChildWorkerFactory {
        override fun create(
            context: Context,
            parameters: WorkerParameters
        ): CoroutineWorker = MonopolySyncWorker(
            context,
            parameters,
            synchronizerProvider.get()
        )
    }
}
