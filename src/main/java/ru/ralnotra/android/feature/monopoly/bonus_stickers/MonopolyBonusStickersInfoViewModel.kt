/*
 * Shows the user's bonus sticker progress in the monopoly game, logs analytics for the screen and
 * opens the conditions link. The status result is narrowed to in-progress data. Availability and
 * both counts are derived from that data, and each one emits only when its value changes. Both
 * init blocks observe with the view model itself as the lifecycle owner and cache the selected
 * city and ordering availability in fields for later calls. A rules request fires a trigger that
 * is paired with the conditions link result and becomes a one-time Link event.
 */
package ru.ralnotra.android.feature.monopoly.bonus_stickers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.InvalidateParams
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.monopoly.MonopolyBonusStickersProgress
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase
import ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase
import ru.ralnotra.android.domain.monopoly.MonopolyStatus
import ru.ralnotra.android.domain.ordering.shared.IsBoundOrderingAvailable

internal class MonopolyBonusStickersInfoViewModel @Inject constructor(
    isBoundOrderingAvailable: IsBoundOrderingAvailable,
    getMonopolyConditionsLinkUseCase: GetMonopolyConditionsLinkUseCase,
    getMonopolyStatusUseCase: GetMonopolyStatusUseCase,
    private val analytics: Analytics,
    getSelectedCityIdUseCase: GetSelectedCityIdUseCase
) : LifecycleViewModel(), ScreenModel {

    /**
     * Set by the ordering-availability observer in the second init block, and stays false until
     * that observer receives its first value.
     */
    var isOrderingAvailable: Boolean = false

    private var selectedCityId: String? = null

    private val analyticsScreenModel = AnalyticsScreenModel(
        analytics,
        "MonopolyOrderProgress"
    )

    private val monopolyStatus: LiveData<Result<MonopolyStatus>> =
        getMonopolyStatusUseCase(InvalidateParams(false))

    /**
     * Null unless the result holds an Active status whose bonus progress is InProgress. In every
     * other case, availability below is false and both counts fall back to 0.
     */
    private val bonusStickersProgressInfo: LiveData<MonopolyBonusStickersProgress.InProgress?> =
        monopolyStatus.map { result ->
            (result.getOrNull() as? MonopolyStatus.Active)?.bonusStickersProgress as? MonopolyBonusStickersProgress.InProgress
        }

    init {
        // Сохраняем selectedCityId для логирования событий
        getSelectedCityIdUseCase().observe(this) {
            selectedCityId = it
        }
    }

    /**
     * Доступны ли данные об успеваемости пользователя (во время игровой активности)
     */
    internal val bonusStickersInfoAvailable: LiveData<Boolean> =
        bonusStickersProgressInfo.map { it != null }.distinctUntilChanged()

    /**
     * Сколько стикеров получено бонусом за время игровой активности
     */
    internal val bonusStickersReceivedCount: LiveData<Int> =
        bonusStickersProgressInfo.map { it?.receivedStickerCount ?: 0 }.distinctUntilChanged()

    /**
     * Сколько стикеров осталось собрать для получения приза
     */
    internal val bonusStickersLeftToCollectCount: LiveData<Int> =
        bonusStickersProgressInfo.map { it?.stickersLeftToCollect ?: 0 }.distinctUntilChanged()

    /**
     * Отправка аналитики нажатия кнопки "Сделать заказ"
     */
    internal fun sendMakeOrderAnalyticEvent() {
        analytics.logEvent(
            "mnp_order_progress_click_order",
            linkedMapOf<String, Any>().apply {
                // Screen name and city are added only after a city id has been observed. Before
                // that, the event is logged with an empty parameter map.
                selectedCityId?.let {
                    put("screen_name", screenName)
                    put("city", it)
                }
            }
        )
    }

    /**
     * Navigation trigger, written only by onRulesViewRequested and read through the throttled
     * pipeline below.
     */
    private val _linkNavigationEvent = MutableLiveData<Event<Unit>>()

    /**
     * Навигация к "Условиям"
     */
    internal val linkNavigationEvent: LiveData<Event<Link>> =
        _linkNavigationEvent.throttleNavigationEvent(viewModelScope).combineLatest(
            getMonopolyConditionsLinkUseCase()
        ).switchMap { (event, result) ->
            liveData {
                // Stops this pairing without emitting anything when the event is null or consume()
                // returns null.
                event?.consume() ?: return@liveData
                // A link result other than Success is dropped, so no navigation event is emitted
                // for it.
                if (result is Result.Success) {
                    emit(Event(result.data))
                }
            }
        }

    internal fun onRulesViewRequested() {
        _linkNavigationEvent()
    }

    init {
        // Copies each emitted value into isOrderingAvailable for as long as the view model's
        // lifecycle keeps the observer active.
        isBoundOrderingAvailable().observe(this) {
            isOrderingAvailable = it!!
        }
    }

    /**
     * The screen name and arguments come from analyticsScreenModel, which is built with the name
     * MonopolyOrderProgress; onScreenResumed forwards to it as well.
     */
    override val screenAnalyticsArguments: Map<String, Any>? get() {
        return analyticsScreenModel.screenAnalyticsArguments
    }

    override val screenName: String get() {
        return analyticsScreenModel.screenName
    }

    override fun onScreenResumed() {
        analyticsScreenModel.onScreenResumed()
    }

}
