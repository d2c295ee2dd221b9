/*
 * Saves profile settings to the server in the background as a WorkManager job. A request from
 * build carries the settings as a JSON string. doWork decodes that string with the injected
 * converter and sends it through the api's saveSettings. A Success result maps to success, while
 * an Error result or a thrown exception maps to retry. Missing or undecodable input fails at once,
 * because retrying would read the same input again. The nested Factory takes a fresh api and
 * converter from its providers for each worker it creates.
 */
package ru.ralnotra.android.workers.settings

import android.content.Context
import androidx.annotation.Keep
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.common.model.Result as ApiResult
import ru.ralnotra.android.common.model.profile.Settings
import javax.inject.Inject
import javax.inject.Provider
import ru.ralnotra.android.common.worker.coupling.AssistedWorkerFactory
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.api.McDonaldsApi

class SettingsWorker @Keep constructor(
        context: Context,
        params: WorkerParameters,
        private val api: McDonaldsApi,
        private val jsonConverter: JsonConverter
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Give up once the attempt limit from the input data (10 by default) is reached
        val maxRunAttemptCount =
                inputData.keyValueMap["maxRunAttemptCount"] as? Int ?: 10
        // runAttemptCount starts at 0, so with the default of 10 the attempts numbered 0 to 9 may
        // send, and attempt 10 fails before sending. A limit stored as anything other than Int,
        // such as Long, falls back to 10 through the safe cast.
        if (runAttemptCount >= maxRunAttemptCount) return Result.failure()

        val profileSettings = inputData.getString("profileSettings")
                ?: return Result.failure()

        // Both a parse that throws and a parse that yields null end the work as failure.
        val settings = try {
            jsonConverter.fromJson(profileSettings, Settings::class.java)
        } catch (e: Exception) {
            return Result.failure()
        } ?: return Result.failure()

        // The network call runs on the IO dispatcher, and the delay before a retry is left to
        // WorkManager's backoff policy.
        return withContext(Dispatchers.IO) {
            try {
                when (api.saveSettings(settings)) {
                    is ApiResult.Error -> Result.retry()
                    is ApiResult.Success -> Result.success()
                }
            } catch (e: Exception) {
                Result.retry()
            }
        }
    }

    class Factory @Inject constructor(
            private val mcDonalds: Provider<McDonalds>,
            private val jsonConverterProvider: Provider<JsonConverter>
    ) : AssistedWorkerFactory {
        override fun create(
                context: Context,
                parameters: WorkerParameters
        ): CoroutineWorker = SettingsWorker(
                context,
                parameters,
                mcDonalds.get().api,
                jsonConverterProvider.get()
        )
    }

    companion object {
        /**
         * The settings travel as the "profileSettings" JSON that doWork reads.
         */
        fun build(profileSettings: String): OneTimeWorkRequest = OneTimeWorkRequestBuilder<SettingsWorker>()
            .setInputData(workDataOf("profileSettings" to profileSettings))
            .build()
    }
}
