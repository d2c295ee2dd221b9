package ru.ralnotra.android.workers.widgets.loyalty

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.annotation.Keep
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import ru.ralnotra.android.common.worker.coupling.AssistedWorkerFactory
import ru.ralnotra.android.domain.widgets.loyalty.GetLoyaltyWidgetStateBackgroundUseCase
import ru.ralnotra.android.feature.widget.loyalty.McDonaldsLoyaltyWidgetProvider
import ru.ralnotra.android.feature.widget.loyalty.LoyaltyWidgetViewCreator

class LoyaltyWidgetUpdateWorker @Keep constructor(
        private val context: Context,
    parameters: WorkerParameters,
        private val getLoyaltyWidgetStateBackgroundUseCase: GetLoyaltyWidgetStateBackgroundUseCase,
        private val loyaltyWidgetViewCreator: LoyaltyWidgetViewCreator
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // Fetched before the switch to Main; an exception here propagates out of doWork and no
        // widget update happens.
        val loyaltyWidgetState = getLoyaltyWidgetStateBackgroundUseCase()

        // RemoteViews are built and pushed to AppWidgetManager on the main thread.
        withContext(Dispatchers.Main) {
            val loyaltyWidgetView = loyaltyWidgetViewCreator.createForState(loyaltyWidgetState)
            val currentContext = context
            val widgetPackage = currentContext.applicationContext
            val widget = ComponentName(
                widgetPackage,
                McDonaldsLoyaltyWidgetProvider::class.java
            )
            // Updating by ComponentName replaces the views of every placed instance of this widget
            // provider.
            AppWidgetManager.getInstance(widgetPackage).updateAppWidget(widget, loyaltyWidgetView)
        }
        // Success is returned whenever both steps complete without throwing.
        return Result.success()
    }

    class Factory @Inject constructor(
            private val loyaltyWidgetStateBackgroundUseCase: GetLoyaltyWidgetStateBackgroundUseCase,
            private val loyaltyWidgetViewCreator: LoyaltyWidgetViewCreator
    ) : AssistedWorkerFactory {
        override fun create(
            context: Context,
            parameters: WorkerParameters
        ): CoroutineWorker = LoyaltyWidgetUpdateWorker(
            context,
            parameters,
            loyaltyWidgetStateBackgroundUseCase,
            loyaltyWidgetViewCreator
        )
    }

    companion object {
        /** One redraw of the loyalty widgets; WorkerBasedLoyaltyWidgetUpdater enqueues it. */
        fun build(): OneTimeWorkRequest = OneTimeWorkRequest.Builder(LoyaltyWidgetUpdateWorker::class.java).build()
    }
}
