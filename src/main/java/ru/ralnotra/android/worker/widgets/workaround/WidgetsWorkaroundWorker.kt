/*
 * Provides a WorkManager coroutine worker that does nothing and reports success at once, plus a
 * factory that creates it from a context and parameters through the AssistedWorkerFactory
 * interface.
 */
package ru.ralnotra.android.worker.widgets.workaround

import android.content.Context
import androidx.annotation.Keep
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Inject
import ru.ralnotra.android.common.worker.coupling.AssistedWorkerFactory

class WidgetsWorkaroundWorker @Keep constructor (
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): ListenableWorker.Result {
        // nothing to do
        return ListenableWorker.Result.success()
    }

    /**
     * Has no dependencies, so create passes the context and parameters straight to a new worker on
     * each call.
     */
    class Factory @Inject constructor() : AssistedWorkerFactory {

        override fun create(context: Context, parameters: WorkerParameters): CoroutineWorker =
            WidgetsWorkaroundWorker(context, parameters)

    }

}
