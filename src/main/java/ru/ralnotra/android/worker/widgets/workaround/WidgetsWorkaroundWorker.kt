package ru.ralnotra.android.worker.widgets.workaround

import android.content.Context
import androidx.annotation.Keep
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import unnamed.WorkerFactory

class WidgetsWorkaroundWorker @Keep constructor (
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * Always reports success and does no work, so running this worker never leads to a retry or a
     * failure.
     */
    override suspend fun doWork(): ListenableWorker.Result {
        // nothing to do
        return ListenableWorker.Result.success()
    }

    class ProviderFactory : WorkerFactory {

        override fun createWorker(context: Context, parameters: WorkerParameters): CoroutineWorker =
            WidgetsWorkaroundWorker(context, parameters)

    }

}
