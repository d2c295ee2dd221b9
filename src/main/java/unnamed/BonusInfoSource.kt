/*
 * Screen model for the bonus info screen whose name, attributes and reset all delegate to a single
 * screen-view analytics event.
 */
package unnamed
import ru.ralnotra.android.common.util.LifecycleViewModel

import ru.ralnotra.android.analytics.coupling.ScreenModel

class BonusInfoSource(val analyticsApi: AnalyticsTracker) : LifecycleViewModel(), ScreenModel {

    /**
     * Created once with the screen name "BonusInfo"; reset clears this same instance rather than
     * making a new one.
     */
    val screenView = ScreenViewEvent(analyticsApi, "BonusInfo")

    override val name: String get() = screenView.screenName
    override val attributes: Map<String, Any>? get() = screenView.analytics
    override fun reset() = screenView.reset()
}
