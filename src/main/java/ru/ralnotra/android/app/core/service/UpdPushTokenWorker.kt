package ru.ralnotra.android.app.core.service

import android.content.Context
import androidx.annotation.Keep
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.worker.coupling.AssistedWorkerFactory
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.api.session.SessionStorage

class UpdPushTokenWorker @Keep constructor(
        context: Context,
        workerParams: WorkerParameters,
        private val session: @JvmSuppressWildcards SessionStorage
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // Without a push_token input the work fails at once, because a retry would still have no
        // token.
        val newToken = inputData.getString("push_token") ?: return Result.failure()

        return withContext(Dispatchers.IO) {
            // An Error result and any thrown exception both lead to a retry, so the update is
            // attempted again later.
            try {
                when (session.savePushToken(newToken)) {
                    is ru.ralnotra.android.common.model.Result.Success -> Result.success()
                    is ru.ralnotra.android.common.model.Result.Error -> Result.retry()
                }
            } catch (e: Exception) {
                Result.retry()
            }
        }
    }

    class Factory @Inject constructor(
            private val mcDonalds: Provider<McDonalds>
    ) : AssistedWorkerFactory {

        override fun create(context: Context, parameters: WorkerParameters): CoroutineWorker =
                UpdPushTokenWorker(context, parameters, mcDonalds.get().sessionStorage)
    }

    companion object {
        /**
         * The token travels as the "push_token" input that doWork reads. The upload waits for a
         * network and a battery that is not low, and retries start 60 s apart, growing
         * exponentially.
         */
        fun build(token: String): OneTimeWorkRequest = OneTimeWorkRequestBuilder<UpdPushTokenWorker>()
                .setConstraints(Constraints(requiredNetworkType = NetworkType.CONNECTED, requiresBatteryNotLow = true))
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 60L, TimeUnit.SECONDS)
                .setInputData(workDataOf("push_token" to token))
                .build()
    }
}
