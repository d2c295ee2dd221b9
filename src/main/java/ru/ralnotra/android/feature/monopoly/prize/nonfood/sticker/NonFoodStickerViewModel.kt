/*
 * Handles the continue and later buttons on a non-food monopoly sticker. Each click logs an
 * analytics decision, then either opens a still-unopened sticker through the inherited openSticker
 * or navigates at once. Before opening, actionLoading is pointed at the clicked button's loading
 * LiveData so progress shows on that button. The overridden onStickerOpened then resumes the flow
 * of the button that started it. Continue leads to a claim form for high-price prizes or to a
 * low-price card, and later leads back; every navigation is a throttled one-shot Event.
 */
package ru.ralnotra.android.feature.monopoly.prize.nonfood.sticker

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.datasource.api.model.MonopolyPrizeType
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.monopoly.OpenStickerUseCase
import ru.ralnotra.android.feature.monopoly.prize.OpenStickerViewModel

class NonFoodStickerViewModel @Inject constructor(
    app: Application,
    openStickerUseCase: OpenStickerUseCase,
    getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    analytics: Analytics
) : OpenStickerViewModel(
    app, "MonopolyNonFoodSticker", analytics, openStickerUseCase, getSelectedCityIdUseCase
) {
    /**
     * Carries only the sticker id; the exposed LiveData is throttled in viewModelScope, so rapid
     * repeated emissions do not all reach the observer.
     */
    private val _nonFoodLowPriceCardNavigationEvent = MutableLiveData<Event<String>>()
    val nonFoodLowPriceCardNavigationEvent: LiveData<Event<String>> =
        _nonFoodLowPriceCardNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _formNavigationEvent = MutableLiveData<Event<FormNavigationData>>()
    val formNavigationEvent: LiveData<Event<FormNavigationData>> =
        _formNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Points at whichever button's loading LiveData the current open request should drive; null
     * makes internalLoading fall back to the positive button.
     */
    private var actionLoading: MutableLiveData<Boolean>? = null

    private val _positiveActionLoading = MutableLiveData<Boolean>()
    private val _negativeActionLoading = MutableLiveData<Boolean>()

    val positiveActionLoading: LiveData<Boolean> get() = _positiveActionLoading
    val negativeActionLoading: LiveData<Boolean> get() = _negativeActionLoading

    // Loading state goes to the button whose click started the sticker opening
    override val internalLoading: MutableLiveData<Boolean> get() {
        // After onNegativeClick, for example, actionLoading is _negativeActionLoading, so only the
        // later button shows progress while the sticker opens.
        return actionLoading ?: _positiveActionLoading
    }

    override fun onStickerOpened(sticker: MonopolySticker) {
        // Reference comparison: only a continue-started open resets actionLoading and moves
        // forward, while any other value, null included, sends the user back.
        if (actionLoading == _positiveActionLoading) {
            actionLoading = null

            tryNavigateOnContinueClicked()
        } else {
            internalBackNavigationEvent.value = Event(Unit)
        }
    }

    fun onNegativeClick() {
        // Clicks are ignored until a sticker has been loaded.
        val sticker = this@NonFoodStickerViewModel.sticker.value ?: return

        logDecisionEvent("later")

        // A null isOpened is treated as unopened, so the sticker is opened first.
        if (sticker.isOpened != true) {
            actionLoading = _negativeActionLoading
            openSticker(sticker)
        } else {
            internalBackNavigationEvent.value = Event(Unit)
        }
    }

    fun onPositiveClick() {
        val sticker = this@NonFoodStickerViewModel.sticker.value ?: return

        logDecisionEvent("continue")

        if (sticker.isOpened != true) {
            actionLoading = _positiveActionLoading
            openSticker(sticker)
        } else {
            tryNavigateOnContinueClicked()
        }
    }

    private fun tryNavigateOnContinueClicked() {
        val sticker = this@NonFoodStickerViewModel.sticker.value ?: return

        // A high-price prize needs both claimId and claimStatus for the form; if either is null,
        // no navigation event is emitted. Other prize types go to the low-price card with only the
        // id.
        if (prize.value?.type == MonopolyPrizeType.NON_FOOD_HIGH_PRICE) {
            val stickerId = sticker.id
            val claimId = sticker.claimId
            val claimStatus = sticker.claimStatus

            if (claimId != null && claimStatus != null) {
                val formNavigationData = FormNavigationData(stickerId, claimId, claimStatus)
                _formNavigationEvent.value = Event(formNavigationData)
            }
        } else {
            val stickerId = sticker.id

            _nonFoodLowPriceCardNavigationEvent.value = Event(stickerId)
        }
    }
}
