/*
 * Shows a preview of one advent calendar offer. start fills the title, description and underlined
 * link from the offer and its partner info, then logs analytics. From construction on, the
 * day-offer button's visibility follows the advent state from the use case. start must run before
 * onCleared or logAction, since both read the lateinit offer through screenName.
 */
package ru.ralnotra.android.feature.advent.calendar.offerpreview

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.UnderlineSpan
import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.model.advent.AdventCalendarOffer
import ru.ralnotra.android.common.model.advent.AdventState
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.domain.advent.GetAdventStateUseCase

internal class AdventOfferPreviewViewModel @Inject constructor(
    getAdventStateUseCase: GetAdventStateUseCase,
    private val analytics: Analytics
) : LifecycleViewModel() {

    private val _title = MutableLiveData<IResourceString>(null)
    internal val title: LiveData<IResourceString> = _title

    private val _description = MutableLiveData<IResourceString>(null)
    internal val description: LiveData<IResourceString> = _description

    private val _link = MutableLiveData<CharSequence>(null)
    internal val link: LiveData<CharSequence> = _link

    private val _dayOfferButtonVisible = MutableLiveData(false)
    internal val dayOfferButtonVisible: LiveData<Boolean> = _dayOfferButtonVisible

    lateinit var offer: AdventCalendarOffer
    /**
     * This is worked out again on every read, so it follows the offer set by start; reading it
     * before start throws, because offer is lateinit.
     */
    private val screenName get() = if (offer.partnerInfo != null) "AdventPartnerCard" else "AdventOfferCard"

    init {
        // The button is shown only while the state is Enabled.Active.Ongoing; postValue lets the
        // update arrive from any thread.
        getAdventStateUseCase(false)
            .observe(this) { _dayOfferButtonVisible.postValue(it is AdventState.Enabled.Active.Ongoing) }
    }

    @CallSuper
    override fun onCleared() {
        super.onCleared()

        // Logs the close action when the view model is cleared, which relies on start having set
        // offer.
        logAction("close")
    }

    internal fun start(offer: AdventCalendarOffer) {
        this.offer = offer
        val partnerInfo = this.offer.partnerInfo
        // A non-partner offer gets only a status description; its title and link stay null.
        if (partnerInfo == null) {
            _description.postValue(offer.buildDescription())
        } else {
            val expirationInfo = offer.expirationInfo

            _title.postValue(partnerInfo.buildTitle(expirationInfo))
            _description.postValue(partnerInfo.buildDescription(expirationInfo))

            val linkString = SpannableStringBuilder()
            val underlineSpan = UnderlineSpan()
            // start is 0 on the fresh builder, so the underline covers the whole URL; a
            // 20-character URL is underlined over 0..20.
            val start = linkString.length
            linkString.append(partnerInfo.detailsLink.url)
            linkString.setSpan(underlineSpan, start, linkString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            // A SpannedString copy is posted, so observers get fixed text that is not the mutable
            // builder.
            _link.postValue(SpannedString(linkString))

            analytics.logEvent(
                "advent_see_partner_offer",
                mapOf(
                    "screen_name" to screenName,
                    "date" to offer.boundDate.formattedDateSinceEpoch,
                    "status" to offer.expirationInfo.code
                )
            )
        }
    }

    /**
     * Logs the chosen action with the offer id and the card type; view_clicked is always sent as
     * true.
     */
    fun logAction(actionType: String) {
        analytics.logEvent(
            "advent_offer_action_choose",
            mapOf(
                "template_id" to offer.id,
                "action" to actionType,
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
    }
}
