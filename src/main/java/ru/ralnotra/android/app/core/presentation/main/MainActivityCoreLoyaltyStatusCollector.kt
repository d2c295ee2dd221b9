/*
 * Pushes each emitted RemoteViews to every home-screen widget of the widget provider class named
 * in the ComponentName. It does this through AppWidgetManager, using the application context.
 */
package ru.ralnotra.android.app.core.presentation.main

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.widget.RemoteViews
import kotlinx.coroutines.flow.FlowCollector
import ru.ralnotra.android.feature.widget.loyalty.McDonaldsLoyaltyWidgetProvider

internal class MainActivityCoreLoyaltyStatusCollector(
    private val core: MainActivityCore
) : FlowCollector<RemoteViews> {

    override suspend fun emit(value: RemoteViews) {
        val context = core.applicationContext
        val manager = AppWidgetManager.getInstance(context)
        val component = ComponentName(context, McDonaldsLoyaltyWidgetProvider::class.java)
        manager.updateAppWidget(component, value)
    }

}
