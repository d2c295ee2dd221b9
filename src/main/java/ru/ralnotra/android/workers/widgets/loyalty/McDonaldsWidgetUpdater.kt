/*
 * Pushes one RemoteViews to every widget instance of provider type P through AppWidgetManager.
 */
package ru.ralnotra.android.workers.widgets.loyalty

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews

inline fun <reified P : AppWidgetProvider> updateWidgetView(
    context: Context,
    newView: RemoteViews
) {
    val widgetManager = AppWidgetManager.getInstance(context)
    // Reified P lets the function build the ComponentName from the type argument, which is why it
    // must be inline.
    val widgetComponent = ComponentName(context, P::class.java)
    widgetManager.updateAppWidget(widgetComponent, newView)
}
