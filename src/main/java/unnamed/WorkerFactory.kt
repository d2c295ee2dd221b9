/*
 * Contract that builds a CoroutineWorker from an Android context and WorkManager worker
 * parameters.
 */
package unnamed

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

interface WorkerFactory {
    fun createWorker(context: Context, params: WorkerParameters): CoroutineWorker
}
