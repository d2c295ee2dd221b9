/*
 * Sends a chosen city id to the backend as a one-off WorkManager job. build stores the id under
 * the "city_id" input key. WorkManager then runs doWork, which reads that key, calls setDeviceCity
 * on the IO dispatcher and maps the outcome to success or retry. The nested Factory takes the API
 * from a McDonalds provider each time it creates a worker.
 */
package ru.ralnotra.android.workers.city

import android.content.Context
import androidx.annotation.Keep
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.datasource.api.model.request.IdRequest
import javax.inject.Inject
import javax.inject.Provider
import ru.ralnotra.android.common.worker.coupling.AssistedWorkerFactory
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.api.McDonaldsApi

class CitySendWorker @Keep constructor (
    context: Context,
    private val api: McDonaldsApi,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): ListenableWorker.Result {
        // A missing id fails the work outright, because a retry would still have no input to read.
        val cityId = inputData.getString("city_id")
            ?: return ListenableWorker.Result.failure()

        return withContext(Dispatchers.IO) {
            try {
                val result = api.setDeviceCity(IdRequest(cityId))
                // A Success from the common Result type finishes the work. An Error asks
                // WorkManager to retry later under its backoff policy.
                when (result) {
                    is ru.ralnotra.android.common.model.Result.Success -> ListenableWorker.Result.success()
                    is ru.ralnotra.android.common.model.Result.Error -> ListenableWorker.Result.retry()
                }
            } catch (e: Exception) {
                // A thrown exception is also retried rather than failing the work.
                ListenableWorker.Result.retry()
            }
        }
    }

    class Factory @Inject constructor(
        private val mcDonalds: Provider<McDonalds>
    ) : AssistedWorkerFactory {

        /**
         * mcDonalds.get() is called on every create, so the API is resolved when the worker is
         * built, not when the factory is injected.
         */
        override fun create(context: Context, parameters: WorkerParameters): CoroutineWorker =
            CitySendWorker(context, mcDonalds.get().api, parameters)

    }

    companion object {
        /**
         * The city id travels as the "city_id" input that doWork reads.
         */
        fun build(cityId: String): OneTimeWorkRequest = OneTimeWorkRequestBuilder<CitySendWorker>()
            .setInputData(workDataOf("city_id" to cityId))
            .build()
    }

}
