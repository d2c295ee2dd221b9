/*
 * Backs an advent calendar offer card: title, subtitle and loading flag are exposed as LiveData,
 * and the interactor's offer stream is observed with this model as lifecycle owner through
 * OfferStateUpdater. User actions on the offer are reported to analytics. `offer` must be assigned
 * before any action is tracked, including the close event sent from onCleared, or the lateinit
 * read throws.
 */
package unnamed

import ru.ralnotra.android.common.util.LifecycleViewModel

import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.advent.AdventCalendarOffer
import ru.ralnotra.android.common.ui.IResourceString

class AdventOfferViewModel(
    interactor: AdventOfferInteractor,
    val analytics: AnalyticsTracker
) : LifecycleViewModel() {

    lateinit var offer: AdventCalendarOffer

    private val mutableTitle = MutableLiveData<IResourceString>(null)
    val title: MutableLiveData<IResourceString> = mutableTitle

    private val mutableSubtitle = MutableLiveData<IResourceString>(null)
    val subtitle: MutableLiveData<IResourceString> = mutableSubtitle

    private val mutableLoading = MutableLiveData<Boolean>(false)
    val loading: MutableLiveData<Boolean> = mutableLoading

    init {
        interactor.offerSource.observeOffer(false).observe(this, OfferStateUpdater(this, 0))
    }

    fun trackOfferAction(action: String) {
        // The screen_name is AdventPartnerCard when the offer carries partner info, otherwise
        // AdventOfferCard.
        analytics.trackEvent(
            "advent_offer_action_choose", mapOf(
                Pair("template_id", offer.id),
                Pair("action", action),
                Pair("screen_name", if (offer.partnerInfo == null) "AdventOfferCard" else "AdventPartnerCard"),
                Pair("view_clicked", true)
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        trackOfferAction("close")
    }
}
