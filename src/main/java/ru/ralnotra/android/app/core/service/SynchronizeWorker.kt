package ru.ralnotra.android.app.core.service

import android.content.Context
import androidx.annotation.Keep
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ServiceResolver
import unnamed.WorkerFactory

open class SynchronizeWorker @Keep constructor(
        context: Context,
        workerParams: WorkerParameters,
        private val synchronizer: @JvmSuppressWildcards ServiceResolver
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return runSynchronize(this)
    }

    class SynchronizeWorkerFactory(
            private val synchronizerProvider: WorkerProviders.ServiceResolverProvider
    ) : WorkerFactory {

        override fun createWorker(context: Context, workerParams: WorkerParameters): CoroutineWorker {
            // A provider returning something other than a ServiceResolver throws
            // ClassCastException here.
            return SynchronizeWorker(context, workerParams, synchronizerProvider.get() as ServiceResolver)
        }
    }

    companion object {

        /**
         * The result is always success. An exception from synchronizeAll is not caught here,
         * unlike BootstrapWorker, which turns failures into a retry.
         */
        suspend fun runSynchronize(worker: SynchronizeWorker): Result {
            return withContext(Dispatchers.IO) {
                worker.synchronizer.synchronizeAll()
                Result.success()
            }
        }
    }
}
