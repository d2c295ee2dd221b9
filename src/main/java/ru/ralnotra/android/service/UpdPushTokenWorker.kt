/*
 * Sends a push token to the backend in the background and stores it locally once the backend
 * accepts it. The companion's createRequest puts the token into the input data under PUSH_TOKEN
 * and adds network and battery constraints. doWork reads the token back, attaches the current auth
 * header and calls updatePushToken on the IO dispatcher. A Success saves the push token and may
 * store a new auth token; an Error or any thrown exception returns retry, so WorkManager runs the
 * worker again after the exponential backoff. WorkerFactory resolves its providers each time it
 * creates a worker.
 */
package ru.ralnotra.android.service

import android.content.Context
import androidx.annotation.Keep
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.core.work.factory.CoroutineWorkerFactory
import ru.ralnotra.android.data.api.Api
import ru.ralnotra.android.data.api.ApiClient
import ru.ralnotra.android.data.prefs.AppPreferences
import ru.ralnotra.android.data.prefs.UserPreferences
import ru.ralnotra.android.datasource.api.model.request.TokenRequest
import java.util.concurrent.TimeUnit
import javax.inject.Provider

class UpdPushTokenWorker @Keep constructor(
    context: Context,
    params: WorkerParameters,
    private val api: Api,
    private val appPrefs: AppPreferences,
    private val userPreferences: UserPreferences
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Without input data the worker fails for good rather than retrying, because a retry would
        // get the same empty input.
        val pushToken = inputData.getString(PUSH_TOKEN) ?: return Result.failure()
        return withContext(Dispatchers.IO) {
            try {
                // The auth token is read when the worker runs, not when the work is enqueued, so a
                // retried attempt sends whatever token is stored at that moment.
                val authToken = ApiClient.authHeader(userPreferences.token.value)
                return@withContext when (val tokenAnswer = api.updatePushToken(
                    authToken,
                    TokenRequest(pushToken)
                )) {
                    is ru.ralnotra.android.data.api.Result.Success -> {
                        // postValue is used because this runs on an IO thread, and LiveData's
                        // setValue may only be called on the main thread.
                        appPrefs.pushToken.postValue(pushToken)
                        // Replace the stored auth token only when one is already present.
                        tokenAnswer.data.token?.also { newToken ->
                            userPreferences.token.value?.also { _ ->
                                userPreferences.token.postValue(newToken)
                            }
                        }
                        Result.success()
                    }
                    is ru.ralnotra.android.data.api.Result.Error -> Result.retry()
                }
            } catch (e: Exception) {
                // Network or parsing failures are handled like a server Error: the work is retried
                // with backoff instead of failing.
                return@withContext Result.retry()
            }
        }
    }

    companion object {
        private const val PUSH_TOKEN = "push_token"

        fun createRequest(token: String) = OneTimeWorkRequest.Builder(UpdPushTokenWorker::class.java).apply {
            setConstraints(Constraints.Builder().apply {
                setRequiredNetworkType(NetworkType.CONNECTED)
                setRequiresBatteryNotLow(true)
            }.build())
            // With EXPONENTIAL backoff the delay doubles after each retry, giving about 60, 120
            // and 240 seconds for the first three retries.
            setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 60L, TimeUnit.SECONDS)
            setInputData(Data.Builder().apply { putString(PUSH_TOKEN, token) }.build())
        }.build()
    }

    class WorkerFactory(
        private val mcDonalds: Provider<ApiClient>,
        private val appPrefs: Provider<AppPreferences>,
        private val userPrefs: Provider<UserPreferences>
    ) : CoroutineWorkerFactory {
        /**
         * Each provider is resolved when the worker is created, so every run gets the instances
         * that are current at that time.
         */
        override fun createWorker(appContext: Context, params: WorkerParameters): CoroutineWorker {
            return UpdPushTokenWorker(
                context = appContext,
                params = params,
                api = mcDonalds.get().api,
                appPrefs = appPrefs.get(),
                userPreferences = userPrefs.get()
            )
        }
    }
}
