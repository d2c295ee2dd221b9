/*
 * Asks the API for the available app version and stores its android field in app preferences,
 * asking WorkManager to retry on an Error result or any exception. build creates the one-time
 * request, which waits for a connected network and uses linear backoff, and Factory lets the
 * multibound factory map construct the worker.
 */
package ru.ralnotra.android.workers.city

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
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.Result as ModelResult
import ru.ralnotra.android.common.worker.coupling.AssistedWorkerFactory
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.pref.AppPreferences

class CheckVersionWorker @Keep constructor(
    ctx: Context,
    private val api: McDonaldsApi,
    private val prefs: AppPreferences,
    params: WorkerParameters
) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): ListenableWorker.Result {
        // The whole try block runs on IO, and its last expression becomes doWork's result.
        return withContext(Dispatchers.IO) {
            try {
                val result = api.getAvailableVersion()
                when (result) {
                    is ModelResult.Success -> {
                        val availableVersion = result.data
                        // Only the android field is kept; the other fields of the version data are
                        // dropped.
                        prefs.availableAppVersion.postValue(availableVersion.android)
                        ListenableWorker.Result.success()
                    }
                    is ModelResult.Error -> {
                        ListenableWorker.Result.retry()
                    }
                }
            } catch (e: Exception) {
                // Exceptions also retry, so this worker never reports failure; with the linear 180
                // s backoff the waits run 180 s, 360 s, 540 s.
                ListenableWorker.Result.retry()
            }
        }
    }

    companion object {
        const val WORK_NAME = "check_version_worker"

        fun build(): OneTimeWorkRequest {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            return OneTimeWorkRequest.Builder(CheckVersionWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 180L, TimeUnit.SECONDS)
                .setInputData(Data.Builder().build())
                .build()
        }
    }

    /**
     * create reads the McDonalds provider for each worker, so the api is looked up when the worker
     * is made, not when Factory is injected.
     */
    class Factory @Inject constructor(
        private val mcDonalds: Provider<McDonalds>,
        private val prefs: AppPreferences
    ) : AssistedWorkerFactory {

        override fun create(appContext: Context, params: WorkerParameters): CoroutineWorker {
            return CheckVersionWorker(appContext, mcDonalds.get().api, prefs, params)
        }
    }
}
