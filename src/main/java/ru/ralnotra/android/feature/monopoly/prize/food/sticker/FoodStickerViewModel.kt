/*
 * Runs the food prize sticker screen: the user opens the sticker and, while no way of getting the
 * prize is stored, picks one of two ways and sends it. The base class supplies sticker and prize;
 * with the local picker visibility and chosen way they feed a MediatorLiveData that yields
 * SelectionState for the view. Clicks call openSticker or selectDelivery. The override
 * onStickerOpened reads actionLoading to tell which button started the request, then goes back,
 * sends the chosen way, or emits one of two throttled navigation events.
 */
package ru.ralnotra.android.feature.monopoly.prize.food.sticker

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.common.model.monopoly.StickerChangeInfo
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.monopoly.OpenStickerUseCase
import ru.ralnotra.android.domain.monopoly.SelectDeliveryUseCase
import ru.ralnotra.android.domain.monopoly.SelectionType
import ru.ralnotra.android.feature.monopoly.prize.OpenStickerViewModel

class FoodStickerViewModel @Inject constructor(
    app: Application,
    private val selectDeliveryUseCase: SelectDeliveryUseCase,
    openStickerUseCase: OpenStickerUseCase,
    getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    analytics: Analytics
) : OpenStickerViewModel(app, "MonopolyFoodSticker", analytics, openStickerUseCase, getSelectedCityIdUseCase) {

    /**
     * Starts hidden, so on a sticker that still allows a choice the first positive tap only
     * reveals the picker.
     */
    private val selectionVisible = MutableLiveData(false)
    /**
     * Starts at OFFER, so createSelectionState uses the sticker's stored way only if this is ever
     * null.
     */
    private val selectionType = MutableLiveData(SelectionType.OFFER)
    private val _foodOrderingCardNavigationEvent = MutableLiveData<Event<String>>()
    /**
     * The view observes these throttled wrappers; code below writes only to the private sources.
     */
    val foodOrderingCardNavigationEvent = _foodOrderingCardNavigationEvent.throttleNavigationEvent(viewModelScope)
    private val _productNavigationEvent = MutableLiveData<Event<String>>()
    val productNavigationEvent = _productNavigationEvent.throttleNavigationEvent(viewModelScope)

    internal val state: LiveData<SelectionState>
    private val _positiveActionLoading = MutableLiveData<Boolean>()
    val positiveActionLoading: LiveData<Boolean>
        get() = _positiveActionLoading
    private val _negativeActionLoading = MutableLiveData<Boolean>()
    val negativeActionLoading: LiveData<Boolean>
        get() = _negativeActionLoading

    // Loading indicator of the button that started the current request
    private var actionLoading: MutableLiveData<Boolean>? = null

    /**
     * Points the base class's loading flag at the button that started the request, so only that
     * button spins; before any click it is the positive button's indicator.
     */
    override val internalLoading: MutableLiveData<Boolean> get() = actionLoading ?: _positiveActionLoading

    init {
        // Seeded at once so state.value is never null, which lets onPositiveClick read it right
        // away; any change in the four sources rebuilds the whole state.
        state = MediatorLiveData<SelectionState>().apply {
            value = createSelectionState()
            val observer = Observer<Any?> { value = createSelectionState() }
            addSource(sticker, observer)
            addSource(prize, observer)
            addSource(selectionVisible, observer)
            addSource(selectionType, observer)
        }
    }

    override fun onStickerOpened(sticker: MonopolySticker) {
        when {
            // The request came from "later": opening was all that was asked, so leave the screen.
            actionLoading === _negativeActionLoading -> {
                internalBackNavigationEvent.value = Event(Unit)
            }
            // Opened via the "receive" button with no way stored yet: send the way the user picked.
            actionLoading === _positiveActionLoading && (sticker.meta?.selection ?: 0) == 0 &&
                selectionType.value != null -> {
                selectDelivery(sticker, selectionType.value!!)
            }
            // A stored way of 1 emits the product event and 2 the ordering card event, the same
            // outcome selectDelivery gives for DELIVERY and OFFER.
            sticker.meta?.selection == 1 -> {
                tryGoToCard(sticker)
            }
            sticker.meta?.selection == 2 -> {
                tryGoToOffer(sticker)
            }
            else -> {
                internalBackNavigationEvent.value = Event(Unit)
            }
        }
    }

    fun setSelectionInitiallyVisible() {
        // Skips the set when already shown, since setValue would notify observers and rebuild
        // state even with an equal value.
        if (selectionVisible.value != true) {
            selectionVisible.value = true
        }
    }

    fun onNegativeClick() {
        val sticker = this@FoodStickerViewModel.sticker.value ?: return
        logDecisionEvent("later")
        // A null isOpened counts as unopened. Marking the "later" button as the source makes
        // onStickerOpened navigate back once opening completes.
        if (sticker.isOpened != true) {
            actionLoading = _negativeActionLoading
            openSticker(sticker)
        } else {
            internalBackNavigationEvent.value = Event(Unit)
        }
    }

    fun onPositiveClick() {
        val state = state.value ?: return
        logDecisionEvent("receive")
        val selectionType = selectionType.value
        when {
            // Two taps when a choice is possible: the first only shows the picker, the second
            // opens the sticker or, if it is already open, sends the chosen way.
            state.selectionAvailable -> {
                if (state.selectionVisible && selectionType != null) {
                    val sticker = this@FoodStickerViewModel.sticker.value ?: return
                    actionLoading = _positiveActionLoading
                    if (sticker.isOpened != true) {
                        openSticker(sticker)
                    } else {
                        selectDelivery(sticker, selectionType)
                    }
                } else {
                    this.selectionVisible.value = true
                }
            }
            else -> {
                // No choice to make: open the sticker, or for an already opened one run the same
                // routing directly, e.g. stored way 2 emits the ordering card event.
                val sticker = this@FoodStickerViewModel.sticker.value ?: return
                if (sticker.isOpened != true) {
                    actionLoading = _positiveActionLoading
                    openSticker(sticker)
                } else {
                    onStickerOpened(sticker)
                }
            }
        }
    }

    fun onSelectionTypeChanged(type: SelectionType) {
        selectionType.value = type
    }

    /**
     * Repeats whichever step could have failed: opening if the sticker is still closed, otherwise
     * sending the way; actionLoading keeps the button set by the earlier click.
     */
    override fun onAlertRetryClick() {
        val sticker = this@FoodStickerViewModel.sticker.value
        val selectionType = selectionType.value
        if (sticker != null && selectionType != null) {
            if (sticker.isOpened != true) {
                openSticker(sticker)
            } else {
                selectDelivery(sticker, selectionType)
            }
        } else {
            // Without a sticker and a way there is nothing to retry, so the Invalid conflict alert
            // is shown.
            internalAlertEvent.value = Event(ConflictFailure.Invalid.toAlertMessage())
        }
    }

    private fun tryGoToOffer(sticker: MonopolySticker) {
        _foodOrderingCardNavigationEvent.value = Event(sticker.id)
    }

    private fun tryGoToCard(sticker: MonopolySticker) {
        _productNavigationEvent.value = Event(sticker.id)
    }

    private fun selectDelivery(sticker: MonopolySticker, selectionType: SelectionType) {
        // Prevents a second request while the current button's indicator is still on, such as from
        // a repeated tap.
        if (internalLoading.value == true) {
            return
        }
        analytics.logEvent("delivery_button", mutableMapOf<String, Any>(
            "screen_name" to screenName,
            "view_clicked" to true
        ).apply {
            selectedCityId?.let {
                put("city", it)
            }
            // The analytics label for the way: DELIVERY is logged as "Website" and OFFER as "QR".
            put("mnp_foodprize_way", when (selectionType) {
                SelectionType.DELIVERY -> "Website"
                SelectionType.OFFER -> "QR"
            })
        })
        viewModelScope.launch {
            // Set inside the coroutine and cleared after either result, so the same button's
            // indicator covers the whole request.
            internalLoading.value = true
            val result = selectDeliveryUseCase(SelectDeliveryUseCase.Params(sticker.id, selectionType))
            when (result) {
                is Result.Success ->
                    when (selectionType) {
                        // Navigates with the sticker id from the result rather than the local
                        // sticker.
                        SelectionType.DELIVERY -> tryGoToCard(result.data.changedSticker)
                        SelectionType.OFFER -> tryGoToOffer(result.data.changedSticker)
                    }
                is Result.Error -> internalAlertEvent.value = Event(result.failure.toAlertMessage())
            }
            internalLoading.value = false
        }
    }

    private fun createSelectionState(): SelectionState {
        val sticker = this@FoodStickerViewModel.sticker.value
        // A sticker without a chosen way (selection 0 or missing) still lets the user choose
        val isSelection = (sticker?.meta?.selection ?: 0) == 0
        return SelectionState(
            selectionAvailable = isSelection,
            selectionVisible = isSelection && selectionVisible.value == true,
            selectionType = selectionType.value ?: getSelectionType(sticker)
        )
    }

    /**
     * Maps the stored way to a SelectionType; 0, a missing meta and any other number give null.
     */
    private fun getSelectionType(sticker: MonopolySticker?): SelectionType? =
        when (sticker?.meta?.selection) {
            1 -> SelectionType.DELIVERY
            2 -> SelectionType.OFFER
            else -> null
        }

    /**
     * Screen state: whether a way can still be chosen, whether the picker is shown, and the way to
     * highlight.
     */
    data class SelectionState(
        val selectionAvailable: Boolean,
        val selectionVisible: Boolean,
        val selectionType: SelectionType?
    )
}
