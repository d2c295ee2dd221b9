/*
 * Reports the CheckoutCartTotal screen view through a ScreenViewEvent built on the given tracker;
 * track and screenName forward to it, and params always returns null.
 */
package unnamed
import ru.ralnotra.android.common.util.LifecycleViewModel

import ru.ralnotra.android.analytics.coupling.ScreenModel

class CheckoutCartTotalTracker(
    val tracker: AnalyticsTracker
) : LifecycleViewModel(), ScreenModel {

    val event = ScreenViewEvent(
        tracker,
        "CheckoutCartTotal"
    )

    override fun params(): Map<String, Any>? {
        return null
    }

    override fun track() = event.track()

    override fun screenName() = event.screenName

}
