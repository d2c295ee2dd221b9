/*
 * Drives the loyalty-card QR screen on top of the shared QR view model by supplying its code
 * stream, a fixed refresh interval, screen tracking and analytics events. The code stream follows
 * the card store and switches to a fresh loyalty code lookup for each emitted card. The latest
 * restaurant-bound data is cached as it arrives. Completed transactions in the time-based data are
 * turned into events for the screen.
 */
package unnamed

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.loyalty.LoyaltyCode

class LoyaltyOfferQrViewModel(
    application: Application,
    deps: ViewModelDeps,
    linkProvider: ConditionsLinkProvider,
    val loyaltyRepository: OrderingRepository,
    boundDataRepository: BoundDataRepository,
    val analytics: AnalyticsTracker
) : BaseQrViewModel<LoyaltyCode>(application, deps, linkProvider), ScreenModel {

    /**
     * Holds the newest restaurant-bound value delivered by the observation in init; null until the
     * first emission.
     */
    var boundData: BoundData<*>? = null

    /**
     * Returns null, so this screen supplies no extra parameters.
     */
    override fun buildParams(): Map<String, Any>? {
        return null
    }

    val screenTracker = ScreenViewEvent(analytics, "LoyaltyOfferQR")

    override fun onScreenResumed() = screenTracker.trackScreen()

    override val screenName: String
        get() = screenTracker.screenName

    /**
     * The argument is ignored: every refresh waits a fixed 5000 ms.
     */
    override fun getRefreshIntervalMs(intervalMs: Long): Long = 5000L

    init {
        boundDataRepository.bindObserve(BoundData.BindType.RESTAURANT).observe(this) {
            boundData = it
        }
    }

    /**
     * Built anew on each read: whenever the card store emits a card, switchMap drops the previous
     * lookup and follows getLoyaltyCode for that card.
     */
    override val offerCodeResult: LiveData<Result<LoyaltyCode>>
        get() = loyaltyRepository.dataSource.cardStore.observeCard().switchMap {
            loyaltyRepository.getLoyaltyCode(it)
        }

    val timeBasedEvents = MediatorLiveData<Event<Unit>>()

    init {
        timeBasedEvents.addSource(timeBasedData) {
            // Fires only when the transaction is completed and no validation is still running; a
            // null value or an unfinished transaction emits nothing.
            if (it?.data?.isTransactionCompleted == true && !it.isValidationOngoing) {
                timeBasedEvents.value = Event(Unit)
            }
        }
    }

    override fun trackQrGenerated() {
        val params = linkedMapOf<String, Any>("screen_name" to screenName)
        analytics.trackEvent("LoyaltyOfferQR_generated", params)
    }

    override fun onHelpClicked() {
        val params = linkedMapOf<String, Any>(
            "screen_name" to screenName,
            "view_clicked" to true
        )
        analytics.trackEvent("LoyaltyOfferQR_openHelp_click", params)
        // The help click is logged before the base class handles it.
        super.onHelpClicked()
    }
}
