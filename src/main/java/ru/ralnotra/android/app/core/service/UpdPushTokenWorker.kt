package ru.ralnotra.android.app.core.service

import android.content.Context
import androidx.annotation.Keep
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.FailureSource
import unnamed.SessionComponent
import unnamed.WorkerFactory

class UpdPushTokenWorker @Keep constructor(
        context: Context,
        workerParams: WorkerParameters,
        private val session: @JvmSuppressWildcards FailureSource
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // Without a push_token input the work fails at once, because a retry would still have no
        // token.
        val newToken = inputData.getString("push_token") ?: return Result.failure()

        return withContext(Dispatchers.IO) {
            // An Error result and any thrown exception both lead to a retry, so the update is
            // attempted again later.
            try {
                when (session.loadCatalog(newToken)) {
                    is ru.ralnotra.android.common.model.Result.Success -> Result.success()
                    is ru.ralnotra.android.common.model.Result.Error -> Result.retry()
                }
            } catch (e: Exception) {
                Result.retry()
            }
        }
    }

    class UpdPushTokenWorkerFactory(
            private val sessionProvider: WorkerProviders.SessionComponentProvider
    ) : WorkerFactory {

        override fun createWorker(context: Context, workerParams: WorkerParameters): CoroutineWorker {
            // The worker receives the value of getState(), not the SessionComponent itself. A
            // provider of another type throws ClassCastException.
            return UpdPushTokenWorker(context, workerParams, (sessionProvider.get() as SessionComponent).getState())
        }
    }
}
