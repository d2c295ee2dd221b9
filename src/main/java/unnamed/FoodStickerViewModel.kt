/*
 * Drives a food-sticker screen. It derives a SelectionState from the sticker, the loading flag and
 * the offer type, and turns a selection into a delivery or QR navigation event. selectionState2 is
 * recomputed through one shared observer whenever any of its four sources changes.
 * onSelectionChanged either runs selectDelivery, which tracks analytics, fetches change info in
 * viewModelScope and fires the matching throttled event, or reloads the sticker.
 */
package unnamed

import ru.evtatia.sdk.two_fa.exception.FailureMapper
import ru.ralnotra.android.analytics.Analytics

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.common.model.monopoly.StickerChangeInfo

class FoodStickerViewModel(
    application: Application,
    val selectStickerUseCase: SelectStickerUseCase,
    stickerUseCase: StickerChangeUseCase,
    analytics: Analytics,
    analyticsTracker: AnalyticsTracker,
) : StickerOpenViewModel(
    application,
    "MonopolyFoodSticker",
    analyticsTracker,
    stickerUseCase,
    analytics
) {
    /**
     * When non-null, this replaces availableState as the flag returned by getLoadingLiveData.
     */
    var selectionState: MutableLiveData<Boolean>? = null
    val loading = MutableLiveData(false)
    val selectionType = MutableLiveData(OfferType.OFFER)
    val qrNavigationEvent = MutableLiveData<Event<String>>()
    val qrNavigation: LiveData<Event<String>> = throttleNavigationEvent(
        qrNavigationEvent,
        viewModelScope
    )
    val deliveryNavigationEvent = MutableLiveData<Event<String>>()
    val deliveryNavigation: LiveData<Event<String>> = throttleNavigationEvent(
        deliveryNavigationEvent,
        viewModelScope
    )

    val selectionState2: MediatorLiveData<SelectionState>

    init {
        val availableMediator =
            MediatorLiveData<SelectionState>().apply { value = buildSelectionState() }
        // One observer instance rebuilds the state for every source.
        val observer = BigfestSourceHolder(availableMediator, this)
        availableMediator.addSource(stickerState, observer)
        availableMediator.addSource(stickerChangeSource, observer)
        availableMediator.addSource(loading, observer)
        availableMediator.addSource(selectionType, observer)
        selectionState2 = availableMediator
    }

    val availableState = MutableLiveData<Boolean>()
    val unusedState = MutableLiveData<Boolean>()

    override fun onSelectionChanged() {
        val currentSticker = stickerState.value
        val currentSelectionType = selectionType.value

        // Without a sticker or an offer type nothing can be selected, so an Invalid conflict
        // failure is reported and the method stops.
        if (currentSticker == null || currentSelectionType == null) {
            errorLiveData.value = Event(FailureMapper.map(ConflictFailure.Invalid))
            return
        }

        // hasSelection is compared with true, so null is treated like false and leads to a reload.
        if (currentSticker.hasSelection == true) {
            selectDelivery(sticker = currentSticker, type = currentSelectionType)
        } else {
            loadStickerSource(currentSticker, false)
        }
    }

    override fun getLoadingLiveData(): MutableLiveData<Boolean> {
        return selectionState ?: availableState
    }

    override fun onStickerOpened(sticker: MonopolySticker) {
        // This compares references. Only when selectionState is the very unusedState instance is
        // navigation skipped in favour of pendingLoadingChannel.
        val isAvailable = selectionState == unusedState
        if (isAvailable) {
            pendingLoadingChannel.value = Event(Unit)
        } else {
            // Meta code 1 sends the sticker id to delivery and 2 sends it to QR. Any other code,
            // or missing meta, signals pendingLoadingChannel.
            when (sticker.meta()?.code) {
                1 -> {
                    deliveryNavigationEvent.value = Event(sticker.id)
                }
                2 -> {
                    qrNavigationEvent.value = Event(sticker.id)
                }
                else -> {
                    pendingLoadingChannel.value = Event(Unit)
                }
            }
        }
    }

    fun buildSelectionState(): SelectionState {
        val selectedSticker = stickerState.value
        val stickerCode = selectedSticker?.meta()?.code ?: 0
        // A missing sticker or meta counts as code 0. Code 0 with loading false gives a state that
        // is available but not visible.
        val isAvailable = stickerCode == 0 && (loading.value ?: false)
        // An explicit selectionType takes precedence. Only when it is null does the meta code
        // choose: DELIVERY for 1, OFFER for 2, or null for anything else.
        val selectedType = selectionType.value ?: when (selectedSticker?.meta()?.code) {
            1 -> OfferType.DELIVERY
            2 -> OfferType.OFFER
            else -> null
        }

        return SelectionState(
            selectionAvailable = stickerCode == 0,
            selectionVisible = isAvailable,
            selectionType = selectedType
        )
    }

    fun selectDelivery(sticker: MonopolySticker, type: OfferType) {
        // Returns at once while the loading flag is true, so a second request is not started over
        // a running one.
        if (getLoadingLiveData().value == true) return

        analytics.trackEvent("delivery_button", mutableMapOf(
            Pair("screen_name", screen.name),
            Pair("view_clicked", true)
        ).apply {
            city?.let { put("city", it) }
            // DELIVERY is reported as Website and OFFER as QR. city is added only when it is
            // non-null.
            put("mnp_foodprize_way", when (type) {
                OfferType.DELIVERY -> "Website"
                OfferType.OFFER -> "QR"
            })
        })

        viewModelScope.launch {
            getLoadingLiveData().value = true
            val result = selectStickerUseCase.getStickerChangeInfo(
                SelectStickerUseCase.Params(sticker.id, type))

            when (result) {
                is Result.Success<*> -> {
                    // On success, the changed sticker's id, not the original one, goes to the
                    // event that matches the requested type.
                    val changedSticker = (result.data as StickerChangeInfo).changedSticker
                    when (type) {
                        OfferType.DELIVERY -> deliveryNavigationEvent.value = Event(changedSticker.id)
                        OfferType.OFFER -> qrNavigationEvent.value = Event(changedSticker.id)
                    }
                }
                is Result.Error -> {
                    errorLiveData.value = Event(FailureMapper.map(result.asThrowable()))
                }
            }

            // The flag is reset after both success and error, so the guard at the top of this
            // method admits the next call.
            getLoadingLiveData().value = false
        }
    }

    /**
     * The value emitted by selectionState2: whether a choice is allowed, whether it is shown, and
     * the effective offer type.
     */
    data class SelectionState(
        val selectionAvailable: Boolean,
        val selectionVisible: Boolean,
        val selectionType: OfferType?
    )
}
