package ru.ralnotra.android.feature.widget.loyalty

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import javax.inject.Inject
import ru.ralnotra.android.domain.widgets.loyalty.LoyaltyWidgetUpdater

/**
 * The loyalty widget. The framework creates it, so the application hands it its updater
 * ([unnamed.LoyaltyWidgetUpdater.updateWidget]) before each update.
 */
class McDonaldsLoyaltyWidgetProvider : AppWidgetProvider() {

    @Inject
    lateinit var loyaltyWidgetUpdater: LoyaltyWidgetUpdater

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        (context.applicationContext as unnamed.LoyaltyWidgetUpdater).updateWidget(this)
        loyaltyWidgetUpdater.updateWidget()
    }
}
