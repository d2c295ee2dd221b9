/*
 * Saves the user's three consent flags to the backend from a WorkManager job. doWork reads the
 * flags from input data, builds a ConsentsDto and calls saveUserConsent up to MAX_ATTEMPTS_COUNT
 * times, pausing five seconds between tries. It returns success on the first Success result. Any
 * other outcome ends in failure rather than retry, so WorkManager does not reschedule the job.
 */
package ru.ralnotra.android.workers.consents

import android.content.Context
import androidx.annotation.Keep
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ru.ralnotra.android.datasource.api.model.consents.ConsentsDto
import ru.ralnotra.android.datasource.api.model.consents.ConsentsFieldsDto
import javax.inject.Inject
import javax.inject.Provider
import ru.ralnotra.android.common.worker.coupling.AssistedWorkerFactory
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.api.McDonaldsApi
import kotlin.time.Duration.Companion.seconds

class ConsentsWorker @Keep constructor (
    context: Context,
    workerParams: WorkerParameters,
    private val api: McDonaldsApi
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): ListenableWorker.Result {
        // A missing key reads as false, which is the same as an explicit refusal.
        val firstConsent = inputData.getBoolean("FIRST_CONSENT_KEY", false)
        val secondConsent = inputData.getBoolean("SECOND_CONSENT_KEY", false)
        val thirdConsent = inputData.getBoolean("THIRD_CONSENT_KEY", false)

        return withContext(Dispatchers.IO) {
            try {
                // A false flag is sent as null, not false, so each field in the request carries
                // either true or null.
                val request = ConsentsDto(
                    ConsentsFieldsDto(
                        if (firstConsent) true else null,
                        if (secondConsent) true else null,
                        if (thirdConsent) true else null
                    )
                )

                // With three attempts, tries 0 and 1 are each followed by a 5-second delay after
                // an Error or exception. Try 2 ends the loop with no delay.
                var attempt = 0
                while (attempt < MAX_ATTEMPTS_COUNT) {
                    try {
                        if (api.saveUserConsent(request) is ru.ralnotra.android.common.model.Result.Success)
                            return@withContext ListenableWorker.Result.success()
                    } catch (e: Exception) {
                        // Only the last attempt's exception escapes the loop. The outer catch then
                        // turns it into failure.
                        if (attempt == MAX_ATTEMPTS_COUNT - 1)
                            throw e
                    }
                    attempt++
                    if (attempt < MAX_ATTEMPTS_COUNT)
                        delay(5.seconds)
                }
                // This line is reached when every attempt returned a non-Success result.
                ListenableWorker.Result.failure()
            } catch (e: Exception) {
                ListenableWorker.Result.failure()
            }
        }
    }

    companion object {

        private const val MAX_ATTEMPTS_COUNT = 3

    }

    class Factory @Inject constructor(
        private val mcDonalds: Provider<McDonalds>
    ) : AssistedWorkerFactory {

        override fun create(context: Context, parameters: WorkerParameters): CoroutineWorker =
            ConsentsWorker(context, parameters, mcDonalds.get().api)

    }

}
