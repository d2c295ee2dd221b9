/*
 * Flow collector that pushes each emitted RemoteViews to every home-screen widget of the loyalty
 * widget provider, using the activity's application context.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.widget.RemoteViews
import ru.ralnotra.android.feature.widget.loyalty.McDonaldsLoyaltyWidgetProvider

internal class WidgetUpdater(private val activity: MainActivityCore
) : FlowCollector<RemoteViews> {

    override suspend fun emit(remoteViews: RemoteViews) {
        val context = activity.applicationContext
        val widgetManager = AppWidgetManager.getInstance(context)
        // Targeting the provider's component updates all of its widget instances at once, rather
        // than a single widget ID.
        val widgetComponentName = ComponentName(context, McDonaldsLoyaltyWidgetProvider::class.java)

        widgetManager.updateAppWidget(widgetComponentName, remoteViews)
    }

}
