/*
 * Runs the configuration, profile, session and sync steps in that order on the IO dispatcher
 * through an injected Synchronizer, reporting success only when all four finish. createRequest
 * builds the one-time request with its constraints. SynchronizerFactory hands each new worker a
 * synchronizer taken from its provider.
 */
package ru.ralnotra.android.service

import android.content.Context
import androidx.annotation.Keep
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.core.work.factory.WorkerFactory
import ru.ralnotra.android.feature.session.SessionStep
import ru.ralnotra.android.feature.session.SyncStep
import ru.ralnotra.android.feature.configuration.ConfigurationStep
import ru.ralnotra.android.feature.profile.ProfileStep
import ru.ralnotra.android.sync.Synchronizer

class SynchronizeWorker @Keep constructor(
    context: Context,
    params: WorkerParameters,
    private val synchronizer: Synchronizer
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) {
            try {

                // execute configuration step
                synchronizer.execute(ConfigurationStep::class.java)

                // execute profile step
                synchronizer.execute(ProfileStep::class.java)

                // execute session step
                synchronizer.execute(SessionStep::class.java)

                // execute sync step
                synchronizer.execute(SyncStep::class.java)

                return@withContext ListenableWorker.Result.success()

            } catch (e: Exception) {
                // Unlike the bootstrap worker, an exception from any step ends the work as failed
                // with no retry, so steps after the failing one do not run in this work.
                return@withContext ListenableWorker.Result.failure()
            }
        }

    companion object {

        fun createRequest(allowLowBattery: Boolean = false): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(SynchronizeWorker::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .apply {
                            // The request always needs a connected network; a(true) is added only
                            // when allowLowBattery is false, which is the default.
                            if (!allowLowBattery) {
                                a(true)
                            }
                        }
                        .build()
                )
                .build()
    }

    class SynchronizerFactory(private val synchronizerProvider: Provider<Synchronizer>) : WorkerFactory {
        /**
         * Each created worker gets its own provider.get() result; whether that is a new instance
         * depends on the provider's binding.
         */
        override fun createWorker(appContext: Context, params: WorkerParameters): CoroutineWorker =
            SynchronizeWorker(
                appContext,
                params,
                synchronizerProvider.get()
            )
    }

}
