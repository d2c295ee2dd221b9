/*
 * Runs a one-time bootstrap that builds a synchronizer and executes the configuration, profile,
 * session and sync steps in that order. It skips the run when the stored version already equals
 * the version passed in. createRequest packs that version into the work input, and doWork compares
 * it with AppPreferences before calling doBootstrap. The version is written back only after a full
 * success. BootstrapWorkerFactory creates the worker with a builder and preferences taken from
 * providers.
 */
package ru.ralnotra.android.service

import android.content.Context
import androidx.annotation.Keep
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.core.work.factory.WorkerFactory
import ru.ralnotra.android.data.preferences.AppPreferences
import ru.ralnotra.android.feature.session.SessionStep
import ru.ralnotra.android.feature.session.SyncStep
import ru.ralnotra.android.feature.configuration.ConfigurationStep
import ru.ralnotra.android.feature.profile.ProfileStep
import ru.ralnotra.android.sync.Component
import ru.ralnotra.android.sync.ComponentFactory
import ru.ralnotra.android.sync.CoreModule
import ru.ralnotra.android.sync.Synchronizer
import ru.ralnotra.android.sync.SynchronizerBuilder

class BootstrapWorker @Keep constructor(
    context: Context,
    params: WorkerParameters,
    private val factory: ComponentFactory.Builder<Component<*>>,
    private val appPreferences: AppPreferences
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // A request without the "version" key reads as 0, so it is compared as version 0.
        val inputVersion = inputData.getLong("version", 0)

        // A null stored version never matches, so the bootstrap runs. A stored 3 with input 3
        // returns success at once, while a stored 3 with input 4 runs every step.
        val version = appPreferences.version.value

        // this version has already been bootstrapped
        if (version != null && version == inputVersion) {
            return ListenableWorker.Result.success()
        }

        return withContext(Dispatchers.IO) {
            val synchronizer = SynchronizerBuilder
                .create(CoreModule)
                .factory(factory)
                .configure()
                .build()

                val result = doBootstrap(synchronizer)

                if (result is ListenableWorker.Result.Success) {
                    // Storing only on success keeps a failed or retried run from marking the
                    // version as done, so the next attempt repeats the whole chain.
                    appPreferences.version.postValue(inputVersion)
                }

                return@withContext result
        }
    }
    private suspend fun doBootstrap(synchronizer: Synchronizer): ListenableWorker.Result {
        try {
            // execute configuration step
            synchronizer.execute(ConfigurationStep::class.java)

            // execute profile step
            synchronizer.execute(ProfileStep::class.java)

            // execute session step
            synchronizer.execute(SessionStep::class.java)

            // execute sync step
            synchronizer.execute(SyncStep::class.java)

        } catch (e: Exception) {
            // Any exception in any step asks WorkManager to retry. With the linear 10 s backoff
            // from createRequest, the waits grow by 10 s per attempt, and each retry restarts from
            // the configuration step.
            return ListenableWorker.Result.retry()
        }

        return ListenableWorker.Result.success()
    }

    companion object {

        fun createRequest(version: Long): OneTimeWorkRequest = OneTimeWorkRequest.Builder(BootstrapWorker::class.java)
            .setInputData(Data.Builder().putLong("version", version).build())
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
            .build()
    }

    class BootstrapWorkerFactory(
        private val factoryProvider: Provider<ComponentFactory.Builder<Component<*>>>,
        private val appPreferences: Provider<AppPreferences>
    ) : WorkerFactory {
        override fun createWorker(appContext: Context, params: WorkerParameters): CoroutineWorker =
            BootstrapWorker(
                appContext,
                params,
                factoryProvider.get(),
                appPreferences.get()
            )
    }
}
