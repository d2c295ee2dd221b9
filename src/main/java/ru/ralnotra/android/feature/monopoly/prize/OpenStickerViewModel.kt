/*
 * Base view model for screens that open a monopoly sticker and reveal its prize. A user-initiated
 * open turns on the subclass's loading flag and runs the open use case once, through a liveData
 * block attached to the prize mediator. On success it logs the prize event, updates the sticker
 * and calls onStickerOpened; a failure becomes an alert event. External sticker changes trigger
 * the same request silently, and a user open that arrives mid-request takes over that request
 * instead of starting another.
 */
package ru.ralnotra.android.feature.monopoly.prize

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.IdParams
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.common.model.monopoly.StickerChangeInfo
import ru.ralnotra.android.datasource.api.model.MonopolyPrize
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.monopoly.OpenStickerUseCase

abstract class OpenStickerViewModel(
    app: Application,
    screenName: String,
    protected val analytics: Analytics,
    private val openStickerUseCase: OpenStickerUseCase,
    getSelectedCityIdUseCase: GetSelectedCityIdUseCase
) : AlertViewModel(app), ScreenModel {
    private val screenModel = AnalyticsScreenModel(analytics, screenName)
    protected var selectedCityId: String? = null

    /**
     * Caches the latest selected city id for analytics events, which leave out the city key until
     * it is known.
     */
    init {
        getSelectedCityIdUseCase()
            .also { it.observe(this) { selectedCityId = it } }
    }

    private val _noMoreStickersForOpen = MutableLiveData<Boolean>()
    protected val noMoreStickersForOpen: LiveData<Boolean>
        get() = _noMoreStickersForOpen

    private val _sticker = MutableLiveData<MonopolySticker>()
    val sticker: LiveData<MonopolySticker>
        get() = _sticker

    /**
     * Keeps the open requests running, since a MediatorLiveData only observes its sources while it
     * has an active observer; its own value is set only by onPrizeChanged.
     */
    private val _prize = MediatorLiveData<MonopolyPrize>()
    val prize: LiveData<MonopolyPrize>
        get() = _prize

    /**
     * Subclass-owned loading flag: set only for user-initiated opens and cleared when their result
     * arrives.
     */
    protected abstract val internalLoading: MutableLiveData<Boolean>

    /**
     * Retries opening the last known sticker; if there is no sticker yet, it shows an
     * invalid-state alert instead.
     */
    override fun onAlertRetryClick() {
        _sticker.value?.let { openSticker(it) } ?: run {
            internalAlertEvent.value = Event(ConflictFailure.Invalid.toAlertMessage())
        }
    }

    /**
     * The pending open request, or null when none is in flight; the observer resets it, so the
     * next call starts a fresh request.
     */
    private var openStickerChangeSource = null as LiveData<Result<StickerChangeInfo>>?
    protected fun openSticker(sticker: MonopolySticker) {
        openStickerInternal(sticker, forceRefresh = false)
    }

    /**
     * With no request pending, this starts one; if a request is pending, a forced call does
     * nothing and a user call takes it over.
     */
    private fun openStickerInternal(sticker: MonopolySticker, forceRefresh: Boolean) {
        val openStickerChangeSource = openStickerChangeSource
        if (openStickerChangeSource == null) {
            if (!forceRefresh) {
                internalLoading.value = true
            }
            liveData {
                emit(openStickerUseCase(IdParams(sticker.id)))
            }.also {
                this.openStickerChangeSource = it
                _prize.addSource(
                    it,
                    createOpenStickerChangeObserver(
                        openStickerChangeSource = it,
                        forceRefresh = forceRefresh
                    )
                )
            }
        } else if (!forceRefresh) {
            // Loading is off here only when the pending request is a silent forced one, so it is
            // re-registered with a non-forced observer and the user gets loading, alerts and
            // onStickerOpened; removeSource comes first because MediatorLiveData rejects re-adding
            // a source with a different observer.
            if (internalLoading.value != true) {
                internalLoading.value = true
                _prize.removeSource(openStickerChangeSource)
                openStickerChangeSource.let {
                    _prize.addSource(
                        it,
                        createOpenStickerChangeObserver(openStickerChangeSource = it, forceRefresh = false)
                    )
                }
            }
        }
    }

    private fun createOpenStickerChangeObserver(
        openStickerChangeSource: LiveData<Result<StickerChangeInfo>>,
        forceRefresh: Boolean
    ) =
        Observer<Result<StickerChangeInfo>> {
            // Clearing the field and detaching makes each request deliver a single result, so a
            // retry issues a new call.
            this@OpenStickerViewModel.openStickerChangeSource = null
            _prize.removeSource(openStickerChangeSource)
            if (!forceRefresh) {
                internalLoading.value = false
            }
            if (it is Result.Success) {
                mutableMapOf<String, Any>("screen_name" to screenName)
                    .also { map ->
                        if (selectedCityId != null) map["city"] = selectedCityId!!
                    }
                    .also { map -> analytics.logEvent("mnp_prize_received", map) }
                _sticker.value = it.data.changedSticker
                // Example: hasNotOpenedStickers false makes this true.
                _noMoreStickersForOpen.value = !it.data.hasNotOpenedStickers
                if (!forceRefresh) {
                    onStickerOpened(it.data.changedSticker)
                }
            } else if (it is Result.Error) {
                if (!forceRefresh) {
                    internalAlertEvent.value = Event(it.failure.toAlertMessage())
                }
            }
        }

    protected abstract fun onStickerOpened(sticker: MonopolySticker)

    internal fun onStickerChanged(sticker: MonopolySticker?) {
        _sticker.value = sticker
        // The check isOpened != true also matches null, so a sticker whose state is unknown is
        // opened silently in the background.
        if (sticker != null && sticker.isOpened != true) {
            openStickerInternal(sticker, forceRefresh = true)
        }
    }

    internal fun onPrizeChanged(prize: MonopolyPrize?) {
        _prize.value = prize
    }

    private fun analyticsDefaults(): MutableMap<String, Any> {
        return mutableMapOf<String, Any>("screen_name" to screenName).also { map ->
            if (selectedCityId != null) map["city"] = selectedCityId!!
        }
    }

    /**
     * Logs a button click with the screen name, the city when known, and the button code.
     */
    fun logDecisionEvent(buttonCodeName: String) {
        analyticsDefaults().also { map ->
            map["click_btn"] = buttonCodeName
            analytics.logEvent("mnp_prize_click_btn", map)
        }
    }

    override val screenAnalyticsArguments get() = screenModel.screenAnalyticsArguments

    override val screenName get() =
        screenModel.screenName

    override fun onScreenResumed() =
        screenModel.onScreenResumed()
}
