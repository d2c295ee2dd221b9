/*
 * Runs an initial data synchronization as WorkManager work, keyed by a version number in the input
 * data. doWork compares that version with the last one stored in AppPreferences. When they differ
 * or none is stored, it builds a Synchronizer through SynchronizationComponent from the injected
 * repository factory and runs bootstrap on the IO dispatcher. bootstrap syncs each class in
 * SYNC_MODELS in order, and only success records the version. The nested Factory takes both
 * dependencies from providers when WorkManager creates the worker.
 */
package ru.ralnotra.android.app.core.service

import android.content.Context
import androidx.annotation.Keep
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Provider
import ru.ralnotra.android.common.di.annotation.Bootstrap
import ru.ralnotra.android.common.worker.coupling.AssistedWorkerFactory
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.repository.catalog.SyncCategory
import ru.ralnotra.android.repository.catalog.SyncProduct
import ru.ralnotra.android.repository.cities.SyncCity
import ru.ralnotra.android.repository.delivery.SyncDeliveryConfig
import ru.ralnotra.android.repository.ordering.SyncOrderingConfig
import ru.ralnotra.android.repository.restaurants.SyncRestaurant
import ru.ralnotra.android.sync.SyncMonopoly
import ru.ralnotra.android.synchronization.SyncModel
import ru.ralnotra.android.synchronization.SyncRelatedProvider
import ru.ralnotra.android.synchronization.SyncRepository
import ru.ralnotra.android.synchronization.SynchronizationComponent
import ru.ralnotra.android.synchronization.Synchronizer
import ru.ralnotra.android.synchronization.builder

open class BootstrapWorker @Keep constructor(
        context: Context,
        workerParams: WorkerParameters,
        private val workerFactory: @JvmSuppressWildcards SyncRelatedProvider.Factory<SyncRepository<*>>,
        private val appPreferences: @JvmSuppressWildcards AppPreferences
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // A missing version reads as 0. With nothing stored the bootstrap still runs once and
        // records 0, and a later run without a version is skipped.
        val version = inputData.getLong("version", 0L)
        val bootstrapVersion = appPreferences.lastBootstrapVersion.value
        // Example: a stored 3 and an input 4 run the bootstrap; a stored 4 and an input 4 return
        // success at once without syncing.
        return if (bootstrapVersion == null || bootstrapVersion != version) {
            withContext(Dispatchers.IO) {
                // A new synchronizer is built on every run that gets past the version check, so no
                // sync state carries over between runs.
                val result = bootstrap(SynchronizationComponent.builder().repositoryFactory(workerFactory).build().synchronizer())
                if (result is Result.Success) {
                    // The version is saved only after success, so a run that ends in retry
                    // bootstraps again next time. This runs off the main thread: postValue.
                    appPreferences.lastBootstrapVersion.postValue(version)
                }
                result
            }
        } else {
            Result.success()
        }
    }

    // Synchronizes the models one after another; any failure makes the work retry.
    open suspend fun bootstrap(synchronizer: Synchronizer): Result {
        return try {
            // Steps run strictly in this order. A throw skips the remaining steps, and the retry
            // starts again from SyncOrderingConfig.
            SYNC_MODELS.forEach { synchronizer.sync(it) }
            Result.success()
        } catch (e: Exception) {
            // WorkManager schedules the retry under the request's backoff policy, and the stored
            // version stays unchanged.
            Result.retry()
        }
    }

    class Factory @Inject constructor(
            @Bootstrap private val factoryProvider: Provider<SyncRelatedProvider.Factory<SyncRepository<*>>>,
            private val appPreferencesProvider: Provider<AppPreferences>
    ) : AssistedWorkerFactory {

        override fun create(context: Context, parameters: WorkerParameters): CoroutineWorker {
            return BootstrapWorker(
                    context,
                    parameters,
                    factoryProvider.get(),
                    appPreferencesProvider.get()
            )
        }
    }

    companion object {
        /**
         * SynchronizeWorker reads this same list, so adding or reordering a class here changes
         * both the bootstrap and every regular synchronization.
         */
        val SYNC_MODELS: List<Class<out SyncModel>> = listOf(
                SyncOrderingConfig::class.java,
                SyncCity::class.java,
                SyncRestaurant::class.java,
                SyncCategory::class.java,
                SyncProduct::class.java,
                SyncDeliveryConfig::class.java,
                SyncMonopoly::class.java
        )
    }
}
