/*
 * Checks that the worker built by WidgetsWorkaroundWorker.Factory returns success when doWork
 * runs. WorkerParameters are assembled by hand: random id, empty input, no tags, attempt and
 * generation 0, and one single-thread executor for both background and task work. The worker
 * factory creates nothing, and the progress and foreground updaters throw, so any use of them
 * fails the test.
 */
package ru.ralnotra.android.worker.widgets.workaround

import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WidgetsWorkaroundWorkerTest {

    @Test
    fun workerFromItsFactorySucceeds() {
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor),
            object : WorkerFactory() {
                override fun createWorker(context: Context, name: String, params: WorkerParameters): ListenableWorker? = null
            },
            ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") }
        )
        // doWork is called directly under runBlocking, without scheduling through WorkManager.
        val worker = WidgetsWorkaroundWorker.Factory().create(RuntimeEnvironment.getApplication(), params)

        // Compared by equality with a plain success that has empty output data.
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
    }
}
