/*
 * Holds state for a non-food prize card screen. A sticker id given to start feeds a LiveData chain
 * that loads the instant sticker prize, and the header and claim status are derived from it. The
 * form click reads the loaded sticker and logs analytics with the city observed since
 * construction. The rules click emits an event combined with the conditions link.
 */
package ru.ralnotra.android.feature.monopoly.prize.nonfood.card

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.common.util.LifecycleAndroidViewModel
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.monopoly.GetInstantStickerPrizeUseCase
import ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase
import ru.ralnotra.android.domain.monopoly.InstantStickerPrize
import ru.ralnotra.android.feature.monopoly.shared.PrizeHeader

class NonFoodHighPriceCardViewModel @Inject constructor(
    private val analytics: Analytics,
    private val getInstantStickerPrizeUseCase: GetInstantStickerPrizeUseCase,
    app: Application,
    getMonopolyConditionsLinkUseCase: GetMonopolyConditionsLinkUseCase,
    getSelectedCityIdUseCase: GetSelectedCityIdUseCase
) : LifecycleAndroidViewModel(app), ScreenModel by AnalyticsScreenModel(
    analytics,
    "MonopolyNonFoodPrize"
) {

    /**
     * Set by the observer in init and null until the city use case emits; while null, analytics
     * leaves out the city key.
     */
    private var selectedCityId: String? = null

    private val stickerIdSource = MutableLiveData<String>()

    /**
     * switchMap drops the previous id's source when start sets a new id, so only the latest
     * sticker's prize reaches the header and status.
     */
    private val instantStickerPrize: LiveData<InstantStickerPrize?> =
        stickerIdSource.switchMap { id ->
            getInstantStickerPrizeUseCase(id)
        }

    internal val prizeHeader: LiveData<PrizeHeader> = instantStickerPrize.map { prize ->
        PrizeHeader(
            image = prize?.prize?.imagesLarge,
            title = prize?.prize?.name,
            description = prize?.prize?.description,
            partnerInfo = PrizeHeader.PartnerInfo(
                logo = prize?.prize?.logo,
                name = prize?.prize?.partnerName
            )
        )
    }

    /**
     * The rejection note is kept only for REJECTED or INVALID claims; any other or missing status
     * gives a null note.
     */
    internal val status: LiveData<ClaimStatusData> = instantStickerPrize.map { prize ->
        ClaimStatusData(
            claimStatus = prize?.sticker?.claimStatus,
            rejectionNote = if (prize?.sticker?.claimStatus == MonopolySticker.ClaimStatus.REJECTED ||
                prize?.sticker?.claimStatus == MonopolySticker.ClaimStatus.INVALID
            ) {
                prize.sticker?.meta?.rejectionNote
            } else {
                null
            }
        )
    }

    private val _rulesTriggerEvent = MutableLiveData<Event<Unit>>()

    // A consumed rules click is turned into a navigation event carrying the conditions link, if loaded
    internal val rulesNavigationEvent: LiveData<Event<Link?>> = _rulesTriggerEvent
        .throttleNavigationEvent(viewModelScope)
        .combineWith(getMonopolyConditionsLinkUseCase()) { trigger, linkResult ->
            if (trigger?.consume() != null) {
                // A link result that is not a Success still consumes the click but emits
                // Event(null).
                if (linkResult is Result.Success) Event(linkResult.data) else Event(null)
            } else {
                // When the trigger is null or consume() returns null, for example when only the
                // link source emits, the result is Event(null) rather than a link.
                Event(null)
            }
        }

    init {
        // The view model is the lifecycle owner here; the city id is stored only for the analytics
        // event.
        getSelectedCityIdUseCase()
            .observe(this) { cityId -> this.selectedCityId = cityId }
    }

    /**
     * A null id returns without setting the source, so the prize, header and status never get a
     * value.
     */
    internal fun start(id: String?) {
        id?.let { stickerId ->
            stickerIdSource.value = stickerId
        } ?: return
    }

    internal fun onFormClick(formNavCallback: (FormNavigationData) -> Unit) {
        // Reads the current prize value directly; if the prize has not loaded or any of the three
        // fields is null, nothing is logged or called.
        val id = instantStickerPrize.value?.sticker?.id
        val claimId = instantStickerPrize.value?.sticker?.claimId
        val status = instantStickerPrize.value?.sticker?.claimStatus
        if (id == null || claimId == null || status == null) {
            return
        }
        analytics.logEvent(
            "form_button",
            mutableMapOf<String, Any>().apply {
                put("screen_name", screenName)
                put("view_clicked", true)
                selectedCityId?.let {
                    put("city", it)
                }
            }
        )
        formNavCallback(FormNavigationData(id, claimId, status))
    }

    internal fun onRulesClick() {
        // Setting value must happen on the main thread.
        _rulesTriggerEvent.value = Event(Unit)
    }
}
