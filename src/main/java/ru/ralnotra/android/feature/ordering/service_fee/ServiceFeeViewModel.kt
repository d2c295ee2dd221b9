/*
 * Handles analytics for the service fee screen. Screen name, screen arguments and resume tracking
 * are all delegated to an AnalyticsScreenModel created with "ServiceFee". closeClick logs a
 * separate event for the close tap.
 */
package ru.ralnotra.android.feature.ordering.service_fee

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.util.LifecycleViewModel
import javax.inject.Inject

class ServiceFeeViewModel @Inject constructor(
    private val analytics: Analytics
) : LifecycleViewModel(), ScreenModel {

    private val analyticsScreenModel = AnalyticsScreenModel(analytics, "ServiceFee")
    override val screenAnalyticsArguments: Map<String, Any>?
        get() = analyticsScreenModel.screenAnalyticsArguments

    /**
     * Logs "service_fee_info_close" with the delegated screen name and view_clicked set to true.
     */
    fun closeClick() {
        analytics.logEvent(
            "service_fee_info_close",
            mutableMapOf<String, Any>(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
    }

    override val screenName: String
        get() = analyticsScreenModel.screenName

    override fun onScreenResumed() {
        analyticsScreenModel.onScreenResumed()
    }
}
