/*
 * Drives the street-prize sticker screen. It loads the prize behind the current sticker, counts
 * down to the super-prize lottery, and opens the sticker or leaves the screen when either button
 * is clicked. The inherited sticker feeds prizeId, which switches to the prize request, and that
 * result becomes streetPrize. Each click chooses which button's loading LiveData internalLoading
 * points to before openSticker runs; onStickerOpened clears that choice and navigates out. Leaving
 * emits a back event and, for a winning sticker with a loaded prize, a delayed
 * complete-notification event.
 */
package ru.ralnotra.android.feature.monopoly.prize.street.sticker

import android.app.Application
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.IdParams
import ru.ralnotra.android.common.model.InvalidateParams
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.datasource.api.model.MonopolyPrize
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.monopoly.GetStickerStreetPrizeUseCase
import ru.ralnotra.android.domain.monopoly.GetSuperPrizeLotteryDataUseCase
import ru.ralnotra.android.domain.monopoly.OpenStickerUseCase
import ru.ralnotra.android.domain.monopoly.SuperPrizeLotteryData
import ru.ralnotra.android.feature.monopoly.prize.OpenStickerViewModel
import javax.inject.Inject

class StreetPrizeViewModel @Inject constructor(
    app: Application,
    private val getStickerStreetPrizeUseCase: GetStickerStreetPrizeUseCase,
    getSuperPrizeLotteryDataUseCase: GetSuperPrizeLotteryDataUseCase,
    openStickerUseCase: OpenStickerUseCase,
    getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    analytics: Analytics
) : OpenStickerViewModel(
    app = app,
    screenName = "MonopolyStreetSticker",
    analytics = analytics,
    openStickerUseCase = openStickerUseCase,
    getSelectedCityIdUseCase = getSelectedCityIdUseCase
) {

    private val _okActionLoading = MutableLiveData<Boolean>()
    val okActionLoading: LiveData<Boolean> = _okActionLoading

    private val _superPrizeOkActionLoading = MutableLiveData<Boolean>()
    val superPrizeOkActionLoading: LiveData<Boolean> = _superPrizeOkActionLoading

    // Loading indicator of the button that started the sticker opening; falls back to the "ok" one
    private var actionLoading: MutableLiveData<Boolean>? = null
    /**
     * Resolved on every read, so the base class and the prize request update the indicator of
     * whichever button started the current opening.
     */
    override val internalLoading: MutableLiveData<Boolean>
        get() = actionLoading ?: _okActionLoading

    private val _completeNotificationNavigationEvent = MutableLiveData<Event<CompleteNotificationData>>()
    val completeNotificationNavigationEvent: LiveData<Event<CompleteNotificationData>> =
        _completeNotificationNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val prizeId: MutableLiveData<String> = MediatorLiveData<String>().apply {
        addSource(sticker) {
            // The equality check stops a repeated id from re-emitting, so switchMap does not
            // restart the prize request on every sticker update.
            if (value != it?.prizeId) {
                value = it?.prizeId
            }
            // A loaded sticker without a prize id raises an empty conflict alert, while prizeId
            // becomes null.
            if (it != null && it.prizeId == null) {
                internalAlertEvent.value = Event(ConflictFailure.Empty.toAlertMessage())
            }
        }
    }

    /**
     * For a non-null id, loading is switched on before the request starts. For null, a LiveData
     * holding null is returned, so streetPrize maps it to null.
     */
    private val resultStreetPrize = prizeId.switchMap {
        if (it != null) {
            internalLoading.value = true
            return@switchMap getStickerStreetPrizeUseCase.invoke(IdParams(it))
        }
        MutableLiveData<Result<MonopolyPrize>>(null)
    }
    /**
     * Every result, including null and errors, switches loading off. Errors yield a null prize, so
     * the notification is later skipped.
     */
    val streetPrize = resultStreetPrize.map {
        internalLoading.value = false
        return@map when (it) {
            is Result.Success -> it.data
            is Result.Error -> null
            null -> null
        }
    }

    private val resultLotteryData = getSuperPrizeLotteryDataUseCase.invoke(InvalidateParams(false))
    private val lotteryData = resultLotteryData.map {
        return@map when (it) {
            is Result.Success -> it.data
            is Result.Error -> null
        }
    }

    // Emits the time left until the lottery starts, then 0 once it has started
    val lotteryLeftToStartTimeMillis = lotteryData.switchMap {
        // The remaining time subtracts the time passed since the data was captured. For example,
        // 60000 ms recorded at elapsedRealtime 1000, read at 21000, emits 40000, waits 40000 ms,
        // then emits 0. If the value is already zero or negative, it is emitted once and the block
        // ends. Missing lottery data gives a constant 0.
        it?.let { data: SuperPrizeLotteryData ->
            liveData {
                val elapsedTimeFromDataCreation = SystemClock.elapsedRealtime() - data.leftToStartTimeMillis.elapsedRealtime
                var restMillisUntilFinished = data.leftToStartTimeMillis.data - elapsedTimeFromDataCreation
                emit(restMillisUntilFinished)
                if (restMillisUntilFinished <= 0) {
                    return@liveData
                }
                delay(restMillisUntilFinished)
                restMillisUntilFinished = 0
                emit(restMillisUntilFinished)
            }
        } ?: MutableLiveData<Long>(0)
    }

    override fun onStickerOpened(sticker: MonopolySticker) {
        // Clearing the choice makes internalLoading fall back to the ok indicator for later loads,
        // such as a new prize request.
        actionLoading = null
        navigateOut(sticker)
    }

    fun onOkClick() {
        sticker.value?.also {
            // Only the ok button logs a decision event; the super-prize button opens or leaves
            // without logging.
            logDecisionEvent("ok")
            if (it.isOpened != true) {
                actionLoading = _okActionLoading
                openSticker(it)
            } else {
                navigateOut(it)
            }
        }
    }

    fun onSuperPrizeOkClick() {
        sticker.value?.also {
            if (it.isOpened != true) {
                actionLoading = _superPrizeOkActionLoading
                openSticker(it)
            } else {
                navigateOut(it)
            }
        }
    }

    private fun navigateOut(sticker: MonopolySticker) {
        internalBackNavigationEvent.value = Event(Unit)
        // The back event is always sent; the notification only follows when the sticker's meta
        // marks it a winner.
        if (sticker.meta?.winner == true) {
            tryNavigateToCompleteNotification()
        }
    }

    private fun tryNavigateToCompleteNotification() {
        // If streetPrize has not loaded yet or failed, no notification is sent at all.
        val prize = streetPrize.value ?: return
        viewModelScope.launch {
            // The 200 ms pause runs after the back event has been emitted. A missing prize id or
            // name is sent as an empty string.
            delay(200)
            _completeNotificationNavigationEvent.value =
                Event(CompleteNotificationData(prize.id ?: "", prize.name ?: ""))
        }
    }

    data class CompleteNotificationData(
        val prizeId: String,
        val prizeName: String
    )
}
