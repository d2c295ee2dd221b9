/*
 * Screen model whose prizes list switches on the config store's data through SwitchMapLambda and
 * maps the result with PrizesMapper, so it updates whenever that data emits. Creation sends a
 * fixed click event and observes content state with this model as lifecycle owner. Each resume
 * tracks the screen view event, and screenName is read from that same event.
 */
package unnamed

import ru.ralnotra.android.common.util.LifecycleAndroidViewModel
import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

class MonopolyAboutPrizesViewModel(
    application: Application,
    configStore: ConfigStore,
    contentHolder: ContentHolder,
    private val tracker: AnalyticsTracker
) : LifecycleAndroidViewModel(application), ScreenModel {

    private val analytics = ScreenViewEvent(
        tracker = tracker,
        screenName = SCREEN_NAME
    )

    var text: String? = null

    val prizes: LiveData<List<PrizeItem>> =
        (configStore.store.getData().switchMap(SwitchMapLambda(1))).map(PrizesMapper(0))

    init {
        tracker.trackEvent(
            name = "mnp_cover_clck_prize_about",
            props = mapOf(
                "screen_name" to "MonopolyAboutPrizes",
            )
        )
        contentHolder.content.getState().observe(this, ContentStateObserver(this, 4))
    }

    override fun getEventParams(): Map<String, Any>? {
        return null
    }

    override fun onScreenResumed() {
        analytics.track()
    }

    companion object {
        private const val SCREEN_NAME = "MonopolyAboutPrizes"
    }

    override val screenName: String get() {
        return analytics.screenName
    }
}
