package ru.ralnotra.android.feature.widget.loyalty

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import ru.ralnotra.android.domain.widgets.loyalty.LoyaltyWidgetUpdater

/**
 * The loyalty widget on the home screen. The framework builds it, so the application hands it its
 * updater (McApp.updateWidget, the field McDonaldsLoyaltyWidgetProvider_MembersInjector writes); an
 * update asks that updater to redraw every placed widget. Written from its callers.
 */
class McDonaldsLoyaltyWidgetProvider : AppWidgetProvider() {

    lateinit var loyaltyWidgetUpdater: LoyaltyWidgetUpdater

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        (context.applicationContext as unnamed.LoyaltyWidgetUpdater).updateWidget(this)
        loyaltyWidgetUpdater.updateWidget()
    }
}
