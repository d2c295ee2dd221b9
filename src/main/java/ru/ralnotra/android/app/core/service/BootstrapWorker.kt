package ru.ralnotra.android.app.core.service

import android.content.Context
import androidx.annotation.Keep
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppPreferences
import unnamed.CacheSynchronizer
import unnamed.CategoryListItem
import unnamed.CityListItem
import unnamed.ExceptionUtils
import unnamed.MapProvider
import unnamed.MonopolyContentSource2
import unnamed.ProductItem
import unnamed.ProductPriceState
import unnamed.RestaurantItem
import unnamed.ServiceResolver
import unnamed.SettingsItem
import unnamed.UpdatableCache
import unnamed.WorkerFactory

open class BootstrapWorker @Keep constructor(
        context: Context,
        workerParams: WorkerParameters,
        private val workerFactory: @JvmSuppressWildcards CacheSynchronizer.Factory<UpdatableCache<*>>,
        private val appPreferences: @JvmSuppressWildcards AppPreferences
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // A missing version input reads as 0.
        val version = inputData.getLong("version", 0L)
        val bootstrapVersion = appPreferences.bootstrapVersion.value
        // Bootstrapping runs when no version is stored or the stored one differs. An equal version
        // succeeds without any work.
        return if (bootstrapVersion == null || bootstrapVersion != version) {
            withContext(Dispatchers.IO) {
                val result = bootstrap(workerFactory.create())
                if (result is Result.Success) {
                    // The version is saved only after success, so a run that ends in retry
                    // bootstraps again next time.
                    appPreferences.bootstrapVersion.value = version
                }
                result
            }
        } else {
            Result.success()
        }
    }

    // Synchronizes the caches one after another; any failure is logged and the work is retried.
    open suspend fun bootstrap(synchronizer: ServiceResolver): Result {
        return try {
            // Steps run strictly in this order. A throw skips the remaining steps, and the retry
            // starts again from SettingsItem.
            synchronizer.synchronize(SettingsItem::class.java)
            synchronizer.synchronize(CityListItem::class.java)
            synchronizer.synchronize(RestaurantItem::class.java)
            synchronizer.synchronize(CategoryListItem::class.java)
            synchronizer.synchronize(ProductItem::class.java)
            synchronizer.synchronize(ProductPriceState::class.java)
            synchronizer.synchronize(MonopolyContentSource2::class.java)
            Result.success()
        } catch (e: Exception) {
            ExceptionUtils.log(e)
            Result.retry()
        }
    }

    class BootstrapWorkerFactory(
            private val factoryProvider: MapProvider<*>,
            private val appPreferencesProvider: WorkerProviders.AppPreferencesProvider
    ) : WorkerFactory {

        override fun createWorker(context: Context, workerParams: WorkerParameters): CoroutineWorker {
            // The casts fail with ClassCastException if a provider returns another class. The
            // generic argument of the factory is not checked.
            return BootstrapWorker(
                    context,
                    workerParams,
                    factoryProvider.get() as CacheSynchronizer.Factory<UpdatableCache<*>>,
                    appPreferencesProvider.get() as AppPreferences
            )
        }
    }
}
