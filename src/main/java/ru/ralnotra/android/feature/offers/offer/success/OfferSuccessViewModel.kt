/*
 * Serves as the success screen's view model. It only passes analytics and the constant STATIC to
 * AnalyticsScreenViewModel and holds no state of its own.
 */
package ru.ralnotra.android.feature.offers.offer.success

import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel

internal class OfferSuccessViewModel @Inject constructor(
    analytics: Analytics
) : AnalyticsScreenViewModel(analytics, STATIC) {

    companion object {
        private const val STATIC = "OfferQRDone"
    }
}
