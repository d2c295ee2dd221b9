/*
 * Creates WorkManager workers through Dagger by loading the class by name, finding an
 * AssistedWorkerFactory provider in the injected map and building the worker with it. Returning
 * null for unknown or non-coroutine classes lets WorkManager fall back to its default creation.
 */
package ru.ralnotra.android.app.core.service

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import javax.inject.Inject
import javax.inject.Provider

import ru.ralnotra.android.common.worker.coupling.AssistedWorkerFactory

class DaggerWorkerFactory @Inject constructor(
    private val workerFactories: Map<Class<out CoroutineWorker>, @JvmSuppressWildcards Provider<AssistedWorkerFactory>>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        val workerClass: Class<*> = try {
            Class.forName(workerClassName)
        } catch (exception: ClassNotFoundException) {
            return null
        }

        // A CoroutineWorker with no matching entry throws instead of falling back, so each such
        // worker needs a map binding like those in WorkerModule.
        return if (CoroutineWorker::class.java.isAssignableFrom(workerClass)) {
            // Picks the first entry whose key is workerClass or a subtype of it; if several keys
            // match, map iteration order decides.
            workerFactories.entries
                .firstOrNull { workerClass.isAssignableFrom(it.key) }
                ?.value
                ?.get()
                ?.create(appContext, workerParameters)
                ?: throw IllegalArgumentException("Missing binding for $workerClassName")
        } else {
            null
        }
    }

}
