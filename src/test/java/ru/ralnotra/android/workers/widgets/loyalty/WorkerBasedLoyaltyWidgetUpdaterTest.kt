/*
 * Checks that WorkerBasedLoyaltyWidgetUpdater enqueues its update as unique work named
 * "loyalty_widget_update_worker", replacing any pending request. WorkManager is initialized with a
 * worker factory whose workers never finish, so each request stays pending until a new one
 * replaces it. After each updateWidget call, pending() lists the unfinished work under that name.
 */
package ru.ralnotra.android.workers.widgets.loyalty

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WorkerBasedLoyaltyWidgetUpdaterTest {

    /**
     * A property, so it is read when each test instance is created, inside the Robolectric
     * environment.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aNewUpdateReplacesThePendingOne() {
        // Workers that never finish, so each request stays pending until it is replaced.
        val neverFinishing = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                object : ListenableWorker(appContext, workerParameters) {
                    // The resolver never calls the completer, so the future never completes.
                    // "pending" is only the future's debug label.
                    override fun startWork() = CallbackToFutureAdapter.getFuture<Result> { "pending" }
                }
        }
        // WorkManager can be initialized only once per process, and a second initialize throws, so
        // this guard skips it when it is already set up.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(neverFinishing).build())
        }
        val updater = WorkerBasedLoyaltyWidgetUpdater(context)

        updater.updateWidget()
        val first = pending()
        updater.updateWidget()
        val second = pending()

        // Exactly one unfinished request after each call, so the second call did not add a
        // parallel request.
        assertEquals(1, first.size)
        assertEquals(1, second.size)
        // The later request is the one left: the first was replaced, not kept.
        assertNotEquals(first[0].id, second[0].id)
        // WorkManager tags each request with its worker's class name, so this confirms the pending
        // work runs LoyaltyWidgetUpdateWorker.
        assertEquals(true, LoyaltyWidgetUpdateWorker::class.java.name in second[0].tags)
    }

    /**
     * get() blocks until the work infos are loaded; finished entries, such as the replaced
     * request, are filtered out.
     */
    private fun pending() = WorkManager.getInstance(context)
        .getWorkInfosForUniqueWork("loyalty_widget_update_worker").get()
        .filter { !it.state.isFinished }
}
