/*
 * Checks that an app-widget update broadcast makes the loyalty widget redraw through the
 * Application. The test Application implements unnamed.LoyaltyWidgetUpdater, and when handed a
 * provider it gives that provider a LoyaltyWidgetUpdater whose only job is to count calls. The
 * test sends ACTION_APPWIDGET_UPDATE for widget id 7 straight to onReceive and expects exactly one
 * counted redraw.
 */
package ru.ralnotra.android.feature.widget.loyalty

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.ralnotra.android.domain.widgets.loyalty.LoyaltyWidgetUpdater

@RunWith(RobolectricTestRunner::class)
@Config(application = McDonaldsLoyaltyWidgetProviderTest.App::class)
class McDonaldsLoyaltyWidgetProviderTest {

    /** Hands each widget the updater, as McApp does. */
    class App : Application(), unnamed.LoyaltyWidgetUpdater {
        /**
         * Starts at zero on the fresh Application, so a value of 1 after the broadcast means the
         * assigned updater ran exactly once.
         */
        var redraws = 0
        override fun updateWidget(widget: McDonaldsLoyaltyWidgetProvider) {
            widget.loyaltyWidgetUpdater = object : LoyaltyWidgetUpdater {
                override fun updateWidget() {
                    redraws++
                }
            }
        }
    }

    @Test
    fun updateBroadcastRedrawsTheWidgetThroughTheAppUpdater() {
        // Robolectric creates the Application named in @Config, so this cast to App holds.
        val app = RuntimeEnvironment.getApplication() as App
        McDonaldsLoyaltyWidgetProvider().onReceive(
            app,
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(ComponentName(app, McDonaldsLoyaltyWidgetProvider::class.java))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7))
        )

        assertEquals(1, app.redraws)
    }
}
