/*
 * Single-method contract for updating the given loyalty widget provider.
 */
package unnamed

import ru.ralnotra.android.feature.widget.loyalty.McDonaldsLoyaltyWidgetProvider

interface LoyaltyWidgetUpdater {

    fun updateWidget(widget: McDonaldsLoyaltyWidgetProvider)
}
