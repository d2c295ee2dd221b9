/*
 * Sends the user's push-notification on/off choice to the server as a WorkManager job.
 * buildRequest stores the flag in the input data under "isPushEnabled" and makes the job wait for
 * a connected network. doWork reads the flag back and calls the API on the IO dispatcher.
 * WorkerFactory builds each worker with an Api taken from the injected provider when create is
 * called.
 */
package ru.ralnotra.android.workers.settings

import android.content.Context
import androidx.annotation.Keep
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.worker.coupling.AssistedWorkerFactory
import ru.ralnotra.android.data.remote.Api
import ru.ralnotra.android.data.remote.McDonalds
import ru.ralnotra.android.data.remote.Result as ApiResult
import ru.ralnotra.android.datasource.api.model.request.EnabledRequest

class PushNotificationWorker @Keep
constructor(
    ctx: Context, private val api: Api, params: WorkerParameters) :
    CoroutineWorker(ctx, params) {

    class WorkerFactory(private val mcDonaldsProvider: Provider<McDonalds>) : AssistedWorkerFactory {

        override fun create(appContext: Context, params: WorkerParameters): CoroutineWorker {
            return PushNotificationWorker(appContext, mcDonaldsProvider.get().api(), params)
        }
    }

    companion object {

        fun buildRequest(isEnabled: Boolean): OneTimeWorkRequest {
            // With LINEAR backoff, the wait before each retry grows by 180 seconds per attempt:
            // about 180 s, then 360 s, then 540 s.
            return OneTimeWorkRequest.Builder(PushNotificationWorker::class.java)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setBackoffCriteria(BackoffPolicy.LINEAR, 180L, TimeUnit.SECONDS)
                .setInputData(Data.Builder().putBoolean("isPushEnabled", isEnabled).build())
                .build()
        }
    }

    override suspend fun doWork(): ListenableWorker.Result {
        // A missing key falls back to false, so a request without this entry asks the server to
        // disable pushes.
        val isPushEnabled = inputData.getBoolean("isPushEnabled", false)

        return withContext(Dispatchers.IO) {
            // Errors and exceptions lead to b(), which is retried with the backoff set in buildRequest
            try {
                // The when covers both result types. An Error reply is retried in the same way as
                // a thrown exception, and only Success completes the job.
                when (api.setPushEnabled(EnabledRequest(isPushEnabled))) {
                    is ApiResult.Error -> ListenableWorker.Result.retry()
                    is ApiResult.Success -> ListenableWorker.Result.success()
                }
            } catch (e: Exception) {
                // Any exception thrown by the call, such as a network failure, also leads to a
                // retry under the same linear backoff.
                ListenableWorker.Result.retry()
            }
        }
    }
}
