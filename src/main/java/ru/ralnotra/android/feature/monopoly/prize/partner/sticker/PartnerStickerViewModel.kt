/*
 * Drives the partner sticker screen on top of OpenStickerViewModel, with a positive and a negative
 * button. Each click logs analytics and, if the sticker is not yet opened, stores that button's
 * loading LiveData in actionLoading before calling openSticker. internalLoading hands the base
 * class that stored LiveData, so only the pressed button shows progress. onStickerOpened then
 * reads actionLoading to choose between promo-codes navigation and back navigation, so
 * actionLoading must be set before openSticker runs.
 */
package ru.ralnotra.android.feature.monopoly.prize.partner.sticker

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.monopoly.GetPartnerImagesUseCase
import ru.ralnotra.android.domain.monopoly.OpenStickerUseCase
import ru.ralnotra.android.feature.monopoly.prize.OpenStickerViewModel

class PartnerStickerViewModel @Inject constructor(
    app: Application,
    openStickerUseCase: OpenStickerUseCase,
    getPartnerImagesUseCase: GetPartnerImagesUseCase,
    getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    analytics: Analytics
) : OpenStickerViewModel(
    app,
    "MonopolyPartnerSticker",
    analytics,
    openStickerUseCase,
    getSelectedCityIdUseCase
){

    // Loading indicator of the button that started the current sticker opening
    private var actionLoading: MutableLiveData<Boolean>? = null

    /**
     * Carries the sticker id to the promo-codes screen; the public stream passes through
     * throttleNavigationEvent in viewModelScope.
     */
    private val _promoCodesNavigationEvent = MutableLiveData<Event<String>>()
    val promoCodesNavigationEvent: LiveData<Event<String>> =
        _promoCodesNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _positiveActionLoading = MutableLiveData<Boolean>()
    val positiveActionLoading: LiveData<Boolean> = _positiveActionLoading

    private val _negativeActionLoading = MutableLiveData<Boolean>()
    val negativeActionLoading: LiveData<Boolean> = _negativeActionLoading

    /**
     * The lambda drops the prize value and passes only the partner images through.
     */
    val images = prize.combineWith(getPartnerImagesUseCase.invoke()){
        _, images -> images
    }


    /**
     * With no action in progress, the base loading state goes to the positive button by default.
     */
    override val internalLoading: MutableLiveData<Boolean>
        get() = actionLoading ?: _positiveActionLoading

    override fun onStickerOpened(sticker: MonopolySticker) {
        // The branch is chosen by comparing LiveData instances, not values. Only the positive path
        // resets actionLoading to null; after a negative open it keeps pointing at the negative
        // loader.
        if (actionLoading == _positiveActionLoading) {
            actionLoading = null
            _promoCodesNavigationEvent.value = Event(sticker.id)
        } else {
            internalBackNavigationEvent.value = Event(Unit)
        }
    }

    /**
     * Does nothing beyond the click log when no sticker is loaded; otherwise it opens an unopened
     * sticker or goes straight back.
     */
    fun onNegativeClick() {
        analytics.logEvent(
            name = "negative_button",
            params = mutableMapOf(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
        sticker.value?.let {

            logDecisionEvent("later")
            // A null isOpened counts as unopened, so the sticker is opened in that case too.
            if (it.isOpened != true) {
                actionLoading = _negativeActionLoading
                openSticker(it)
            } else internalBackNavigationEvent.value = Event(Unit)
        }
    }

    /**
     * An already opened sticker skips openSticker and navigates to promo codes with its id right
     * away.
     */
    fun onPositiveClick() {
        analytics.logEvent(
            name = "positive_button",
            params = mutableMapOf(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
        sticker.value?.let {

            logDecisionEvent("now")
            // Logs a second positive_button event; the city parameter is added only when
            // selectedCityId is not null.
            analytics.logEvent(
                name = "positive_button",
                params = mutableMapOf<String, Any>(
                    "screen_name" to screenName
                ).apply { selectedCityId?.let { put("city", it) } }
            )
            if (it.isOpened != true) {
                actionLoading = _positiveActionLoading
                openSticker(it)
            } else _promoCodesNavigationEvent.value = Event(it.id)
        }
    }
}
