/*
 * Handles analytics for the cart-total overlay. Screen tracking is delegated to
 * AnalyticsScreenModel under "CheckoutCartTotal", and closeClick, which the fragment calls from
 * its close icon, logs a close event tagged with that screen name.
 */
package ru.ralnotra.android.feature.ordering.checkout

import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.util.LifecycleViewModel

class CheckoutCartTotalViewModel @Inject constructor(
    private val analytics: Analytics,
) : LifecycleViewModel(),
    ScreenModel by AnalyticsScreenModel(analytics, "CheckoutCartTotal") {
    fun closeClick() {
        analytics.logEvent(
            "checkout_cart_total_close",
            mutableMapOf(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
    }
}
