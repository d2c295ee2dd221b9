package ru.ralnotra.android.workers.widgets.loyalty

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WorkerBasedLoyaltyWidgetUpdaterTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aNewUpdateReplacesThePendingOne() {
        // Workers that never finish, so each request stays pending until it is replaced.
        val neverFinishing = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                object : ListenableWorker(appContext, workerParameters) {
                    override fun startWork() = CallbackToFutureAdapter.getFuture<Result> { "pending" }
                }
        }
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(neverFinishing).build())
        }
        val updater = WorkerBasedLoyaltyWidgetUpdater(context)

        updater.updateWidget()
        updater.updateWidget()

        val pending = WorkManager.getInstance(context)
            .getWorkInfosForUniqueWork("loyalty_widget_update_worker").get()
            .filter { !it.state.isFinished }
        assertEquals(1, pending.size)
        assertEquals(true, LoyaltyWidgetUpdateWorker::class.java.name in pending[0].tags)
    }
}
