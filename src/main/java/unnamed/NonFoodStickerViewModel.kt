/*
 * View model for a non-food sticker that either goes straight to the prize or emits a close event
 * when the sticker is opened. For high-price non-food prizes, opening the prize sends form
 * navigation data built from the sticker. Otherwise it sends an event with the sticker id. Both
 * navigation events are throttled on the view model scope.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.datasource.api.model.MonopolyPrizeType

class MonopolyNonFoodStickerViewModel(
    application: Application,
    useCase: StickerChangeUseCase,
    settings: AppSettings,
    analytics: AnalyticsTracker
) : BaseMonopolyStickerViewModel(
    application,
    "MonopolyNonFoodSticker",
    analytics,
    useCase,
    settings
) {

    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData()
    private val _isClaimed: MutableLiveData<Boolean> = MutableLiveData()
    private val _openPrizeEvent = MutableLiveData<Event<FormNavigationData>>()
    private val _showIdEvent = MutableLiveData<Event<String>>()
    /**
     * When set, this replaces _isLoading as the loading LiveData given to the base class.
     */
    var isClaimedLiveData: MutableLiveData<Boolean>? = null

    override fun getLoadingLiveData(): MutableLiveData<Boolean> {
        return isClaimedLiveData ?: _isLoading
    }

    val openPrizeEvent: LiveData<Event<FormNavigationData>> =
        _openPrizeEvent.throttleNavigationEvent(viewModelScope)

    val showIdEvent: LiveData<Event<String>> =
        _showIdEvent.throttleNavigationEvent(viewModelScope)

    override fun onStickerOpened(sticker: MonopolySticker) {
        // Identity with _isLoading acts as a one-shot flag. It is reset to null before the prize
        // opens, so a later opening emits the close event instead.
        if (isClaimedLiveData == _isLoading) {
            isClaimedLiveData = null
            openPrize()
            return
        }
        closeEvent.value = Event(Unit)
    }

    fun openPrize() {
        // Nothing is emitted when no sticker is loaded.
        val sticker = stickerState.value ?: return
        val prizeData = prizeLiveData.value
        if (prizeData?.type == MonopolyPrizeType.NON_FOOD_HIGH_PRICE) {
            val stickerId = sticker.id
            val requestId = sticker.requestId
            val claimStatus = sticker.claimStatus
            val partnerName = sticker.meta?.partnerName ?: ""
            val deliveryWindowHours = DeliveryWindow.from(sticker.meta?.deliveryWindowHours)

            // Without both a request id and a claim status, no event is sent, so a high-price
            // prize with incomplete data does nothing.
            if (requestId != null && claimStatus != null) {
                _openPrizeEvent.value = Event(
                    FormNavigationData(
                        stickerId,
                        requestId,
                        claimStatus,
                        partnerName,
                        deliveryWindowHours
                    )
                )
            }
        } else {
            _showIdEvent.value = Event(sticker.id)
        }
    }
}
