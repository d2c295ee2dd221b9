/*
 * Runs BootstrapWorker.doWork directly, with hand-built WorkerParameters and fake sync
 * repositories that record each model class they fetch. A full run fetches every class in
 * SYNC_MODELS, in that order, and stores the version passed as input. A second run with the same
 * version fetches nothing. If one class throws, the run returns retry, stops at that class, and
 * leaves the stored version at 0.
 */
package ru.ralnotra.android.app.core.service

import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.gson.Gson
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
import ru.ralnotra.android.datasource.api.GsonJsonConverter
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.repository.cities.SyncCity
import ru.ralnotra.android.synchronization.ListData
import ru.ralnotra.android.synchronization.SyncModel
import ru.ralnotra.android.synchronization.SyncRelatedProvider
import ru.ralnotra.android.synchronization.SyncRepository

@RunWith(RobolectricTestRunner::class)
class BootstrapWorkerTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Both runs in a test share this preferences instance, which is how the second run sees the
     * version the first one stored.
     */
    private val appPreferences = AppPreferences(context, GsonJsonConverter(Gson()))
    /**
     * Each getRemoteModels call appends its class, so the list gives both the fetch order and the
     * fetch count.
     */
    private val fetched = mutableListOf<Class<*>>()

    /** Repositories whose server has nothing new; the one for failOn throws. */
    private fun repositories(failOn: Class<*>?) = object : SyncRelatedProvider.Factory<SyncRepository<*>> {
        // Each created repository is bound to the one model class it was created for.
        override fun <M : SyncModel> create(toClass: Class<M>): SyncRepository<*> = object : SyncRepository<M> {
            override val toClass = toClass
            override suspend fun getRemoteModels(updateTime: Long, limit: Int, offset: Int): ListData<M> {
                fetched += toClass
                // The class is recorded before the throw, so the failing step appears in fetched.
                if (toClass == failOn) throw IOException("offline")
                // An empty page with count 0. The first test expects each class exactly once,
                // which shows that one request per class is enough when the page is empty.
                return object : ListData<M> {
                    override val count = 0
                    override val updateTime = 0L
                    override val offset = 0
                    override val data = emptyList<M>()
                }
            }
            // The local side does nothing and reports nothing changed; the last update time is
            // always 0.
            override suspend fun insertLocalModels(list: List<M>) = LongArray(0)
            override suspend fun updateLocalModels(list: List<M>) = 0
            override suspend fun deleteLocalModels(list: List<M>) = 0
            override suspend fun getLastUpdateTime() = 0L
            override suspend fun setLastUpdateTime(updateTime: Long) = Unit
        }
    }

    private fun run(version: Long, failOn: Class<*>? = null): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        // The input data carries only "version"; the progress and foreground updaters throw, so
        // any use of them fails the test.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.Builder().putLong("version", version).build(), emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor),
            object : WorkerFactory() {
                // This factory is never asked for the worker, which is built by
                // BootstrapWorker.Factory below, so it returns null.
                override fun createWorker(context: Context, name: String, params: WorkerParameters): ListenableWorker? = null
            },
            ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") }
        )
        // The Providers hand the worker this test's fakes and preferences, with failOn choosing
        // which repository throws.
        val worker = BootstrapWorker.Factory(Provider { repositories(failOn) }, Provider { appPreferences }).create(context, params)
        return runBlocking { worker.doWork() }
    }

    @Test
    fun bootstrapsEveryModelOnceAndKeepsTheVersion() {
        assertEquals(ListenableWorker.Result.success(), run(21L))
        assertEquals(BootstrapWorker.SYNC_MODELS, fetched)
        assertEquals(21L, appPreferences.lastBootstrapVersion.value)

        fetched.clear()
        assertEquals(ListenableWorker.Result.success(), run(21L))
        assertEquals(emptyList<Class<*>>(), fetched)
    }

    @Test
    fun aFailedStepRetriesAndKeepsTheOldVersion() {
        // SyncCity is the class that throws, and it is the second one fetched.
        assertEquals(ListenableWorker.Result.retry(), run(22L, failOn = SyncCity::class.java))
        // Only the first class and the failing second one are fetched; the run stops there.
        assertEquals(BootstrapWorker.SYNC_MODELS.take(2), fetched)
        // Nothing was stored, so the preference still reads 0.
        assertEquals(0L, appPreferences.lastBootstrapVersion.value)
    }
}
