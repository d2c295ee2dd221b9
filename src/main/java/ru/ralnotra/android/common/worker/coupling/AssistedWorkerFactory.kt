/*
 * Contract for creating a CoroutineWorker from the Context and WorkerParameters that WorkManager
 * supplies.
 */
package ru.ralnotra.android.common.worker.coupling

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

interface AssistedWorkerFactory {

    fun create(
        context: Context,
        workerParameters: WorkerParameters
    ) : CoroutineWorker
}
