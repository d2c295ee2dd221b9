/*
 * Checks MonopolySyncWorker's result on a successful and on a failing sync. runWorker builds a
 * Synchronizer that records each model class passed to sync and, when given an exception, throws
 * it after recording. Its cleanSync throws, so the worker must not use it. The worker comes from
 * its Factory with that synchronizer and runs doWork directly. A normal sync must report success
 * after syncing only SyncMonopoly, and a thrown IOException must give failure rather than retry.
 */
package ru.ralnotra.android.workers.sync.monopoly

import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.io.IOException
import java.util.UUID
import java.util.concurrent.Executors
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.ralnotra.android.sync.SyncMonopoly
import ru.ralnotra.android.synchronization.SyncModel
import ru.ralnotra.android.synchronization.Synchronizer

@RunWith(RobolectricTestRunner::class)
class MonopolySyncWorkerTest {

    /**
     * Fresh for each test, as JUnit makes a new instance per test.
     */
    private val synced = mutableListOf<Class<*>>()

    @Test
    fun syncsTheMonopolyContent() {
        // A null failure makes sync return normally.
        val result = runWorker(failure = null)

        assertEquals(ListenableWorker.Result.success(), result)
        // Exactly one sync, for SyncMonopoly alone.
        assertEquals(listOf<Class<*>>(SyncMonopoly::class.java), synced)
    }

    @Test
    fun aFailedSyncFailsTheWorkWithoutRetry() {
        // failure() is compared, not retry(), so an IOException must not cause a retry.
        assertEquals(ListenableWorker.Result.failure(), runWorker(failure = IOException("offline")))
    }

    private fun runWorker(failure: Exception?): ListenableWorker.Result {
        val synchronizer = object : Synchronizer {
            override suspend fun <T : SyncModel> sync(modelClass: Class<T>) {
                synced += modelClass
                // The class is recorded before the throw, so a failing call is still logged.
                failure?.let { throw it }
            }

            override suspend fun <T : SyncModel> cleanSync(modelClass: Class<T>) {
                // Throws if the worker takes the clean-sync path instead of the plain sync.
                error("no clean sync")
            }
        }
        val executor = Executors.newSingleThreadExecutor()
        // Hand-built parameters: random id, empty input, no tags, attempt and generation 0, and
        // updaters that throw if used.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor),
            object : WorkerFactory() {
                override fun createWorker(context: Context, name: String, params: WorkerParameters): ListenableWorker? = null
            },
            ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") }
        )
        val worker = MonopolySyncWorker.Factory(Provider { synchronizer }).create(RuntimeEnvironment.getApplication(), params)
        return runBlocking { worker.doWork() }
    }
}
