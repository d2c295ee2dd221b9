/*
 * Implements LoyaltyWidgetUpdater by enqueuing LoyaltyWidgetUpdateWorker as unique work instead of
 * redrawing the widget directly.
 */
package ru.ralnotra.android.workers.widgets.loyalty

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import javax.inject.Inject
import ru.ralnotra.android.domain.widgets.loyalty.LoyaltyWidgetUpdater

class WorkerBasedLoyaltyWidgetUpdater @Inject constructor(
    private val context: Context
) : LoyaltyWidgetUpdater {

    override fun updateWidget() {
        // REPLACE cancels any pending or running request under this name, so rapid calls collapse
        // into one run of the newest request.
        WorkManager.getInstance(context.applicationContext)
            .enqueueUniqueWork(
                "loyalty_widget_update_worker",
                ExistingWorkPolicy.REPLACE,
                LoyaltyWidgetUpdateWorker.build()
            )
    }
}
