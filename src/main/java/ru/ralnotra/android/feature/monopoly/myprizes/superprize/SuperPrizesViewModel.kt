/*
 * Drives a monopoly super-prize screen by turning use-case results into LiveData for its views. A
 * refresh flag drives the lottery data request and the loading flag, and the data then feeds a
 * date label, a description and a countdown that is re-based on the device clock. When the
 * countdown ends, the refresh flag is set again and the lottery data is requested again. Prize
 * stickers, street stickers and codes come from their own use cases, and stream clicks are
 * forwarded only when the timer has run out and a non-blank URL exists.
 */
package ru.ralnotra.android.feature.monopoly.myprizes.superprize

import android.app.Application
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.delay
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.model.InvalidateParams
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.util.LifecycleAndroidViewModel
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.monopoly.GetSuperPrizeLotteryDataUseCase
import ru.ralnotra.android.domain.monopoly.GetSuperPrizesUseCase
import ru.ralnotra.android.domain.monopoly.GetSuperprizeGroupedStickersUseCase
import ru.ralnotra.android.domain.monopoly.GetSuperprizeStickerCodesUseCase
import ru.ralnotra.android.domain.monopoly.SuperPrizeLotteryData
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.myprizes.StreetSticker
import ru.ralnotra.android.feature.monopoly.shared.StickerVO

class SuperPrizesViewModel @Inject constructor(
    app: Application,

    getSuperPrizeLotteryDataUseCase: GetSuperPrizeLotteryDataUseCase,
    getSuperPrizesUseCase: GetSuperPrizesUseCase,
    getSuperprizeStickerCodesUseCase: GetSuperprizeStickerCodesUseCase,
    getSuperprizeGroupedStickersUseCase: GetSuperprizeGroupedStickersUseCase,
    getSelectedCityIdUseCase: GetSelectedCityIdUseCase,

    private val analytics: Analytics
) : LifecycleAndroidViewModel(app = app),
    ScreenModel by AnalyticsScreenModel(
        analytics = analytics,
        screenName = "MonopolySuperPrize"
    ) {

    /**
     * Set by the observer in init. While it is still null, the stream click event is logged
     * without a "city" entry.
     */
    private var selectedCityId: String? = null

    private val _loading = MutableLiveData(true)
    val loading: LiveData<Boolean>
        get() = _loading

    /**
     * Starts as false for the first load and is set to true only when the countdown finishes. Each
     * new value re-runs the switchMap below, which replaces the previous source.
     */
    private val refresh = MutableLiveData(false)

    private val resultLotteryData: LiveData<Result<SuperPrizeLotteryData>> =
        refresh.switchMap {
            // Set before the request so the loading state shows while it runs; lotteryData's map
            // clears it.
            _loading.value = true
            getSuperPrizeLotteryDataUseCase(InvalidateParams(it))
        }

    private val lotteryData: LiveData<SuperPrizeLotteryData?> = resultLotteryData.map {
        // Cleared for both outcomes, but only when this map runs, which needs an active observer
        // down the chain.
        _loading.value = false
        // An error becomes null. That empties the date text and description and gives
        // actualLotteryData an empty source, so the timer and the stream flag receive nothing new.
        when (it) {
            is Result.Success -> it.data
            is Result.Error -> null
        }
    }

    private val moscowTimeZone = TimeZone.getTimeZone("Europe/Moscow")
    private val dateFormat = SimpleDateFormat("d MMMM", Locale.forLanguageTag("ru-RU"))

    val startTimeText: LiveData<String> = lotteryData.map {
        it?.startTimeMillis
            ?.also {
                // The zone is set before each format so the label is given in Moscow time,
                // whatever the device zone is.
                dateFormat.timeZone = moscowTimeZone
            }
            ?.let(dateFormat::format)
            .orEmpty()
    }

    // Re-bases the remaining time on the device clock, then reloads the data once the countdown ends.
    private val actualLotteryData = lotteryData.switchMap { lotteryData ->
        if (lotteryData != null) {
            // With timeoutInMs = 0 the block is cancelled as soon as no observer is active, so the
            // delay does not outlive the screen. When it becomes active again, the block runs
            // afresh and recomputes the time from the clock.
            liveData<SuperPrizeLotteryData>(timeoutInMs = 0) {
                val currentLocalTime = SystemClock.elapsedRealtime()
                // Example: data 60000 taken at elapsedRealtime 1000, now 11000, gives elapsed
                // 10000 and 50000 ms left.
                val elapsedLocalTime = currentLocalTime - lotteryData.leftToStartTimeMillis.elapsedRealtime
                val actualLeftTime = lotteryData.leftToStartTimeMillis.data - elapsedLocalTime
                emit(lotteryData.copy(leftToStartTimeMillis = TimeBasedData(actualLeftTime, currentLocalTime)))
                // If the start has already passed, the non-positive value is emitted, which
                // enables the stream, and no reload is scheduled.
                if (actualLeftTime <= 0) {
                    return@liveData
                }
                delay(actualLeftTime)
                emit(lotteryData.copy(leftToStartTimeMillis = TimeBasedData(0L, SystemClock.elapsedRealtime())))
                // setValue notifies observers even when the value is already true, so every
                // countdown end leads to a new request.
                refresh.value = true
            }
        } else {
            // A source that never emits, so observers keep the last value they received.
            MutableLiveData()
        }
    }
    val leftToStartTimeMillis: LiveData<TimeBasedData<Long>> =
        actualLotteryData.map { it.leftToStartTimeMillis }

    val descriptionText: LiveData<String?> = lotteryData.map { it?.description }

    val isStreamAvailable: LiveData<Boolean> = actualLotteryData.map {
        val address = it.streamUrl
        // The stream needs both a non-blank URL and no time left. For example, 1 ms left keeps it
        // false.
        val byTimer = it.leftToStartTimeMillis.data <= 0

        address.isNullOrBlank().not() && byTimer
    }

    /**
     * Errors below become an empty list, so the prize list is never null after a result arrives.
     */
    private val resultSuperPrizes = getSuperPrizesUseCase()
    private val superPrizes = resultSuperPrizes.map {
        when (it) {
            is Result.Success -> it.data
            is Result.Error -> emptyList()
        }
    }

    internal val prizeStickers: LiveData<List<StickerVO>> = superPrizes.map {
        // Prizes without an id are dropped, and the name is wrapped only when it is present.
        it.mapNotNull { prize ->
            StickerVO(
                prize.id ?: return@mapNotNull null,
                prize.imagesSmall,
                prize.name?.let(::PlainString)
            )
        }
    }

    internal val streetStickers: LiveData<List<StreetSticker>> = getSuperprizeGroupedStickersUseCase().map {
        it.map { sticker ->
            StreetSticker(
                sticker.name,
                sticker.count,
                sticker.color.value
            )
        }
    }

    internal val streetCodes: LiveData<List<StreetCode>> = getSuperprizeStickerCodesUseCase().map {
        it.map { stickerCode ->
            StreetCode(
                stickerCode.stickerId,
                stickerCode.name,
                stickerCode.color.value,
                stickerCode.code.padStart(8, '0')
            )
        }
    }

    /**
     * A fixed list of three that nothing here ever changes.
     */
    internal val tooltips: LiveData<List<Tooltip>> = MutableLiveData(
        listOf(
            Tooltip(1, R.string.feature_monopoly_my_prizes_superprize_tooltips_message_1),
            Tooltip(2, R.string.feature_monopoly_my_prizes_superprize_tooltips_message_2),
            Tooltip(3, R.string.feature_monopoly_my_prizes_superprize_tooltips_message_3)
        )
    )

    init {
        // Observes with this view model as the lifecycle owner, keeping only the latest city id.
        getSelectedCityIdUseCase().observe(this) { selectedCityId = it }
    }

    fun onActionClick(linkNavCallback: (link: Link) -> Unit) {
        // A null value counts as not available, so the click does nothing.
        if (isStreamAvailable.value == true) {
            // Reads the URL from lotteryData instead of the re-based copy. The copy changes only
            // the timer, so the URL is the same.
            lotteryData.value?.apply {
                streamUrl?.let { address ->
                    if (address.isNotBlank()) {
                        mutableMapOf<String, Any>(
                            "screen_name" to screenName,
                            "view_clicked" to true,
                        ).apply {
                            selectedCityId?.let { this["city"] = it }
                        }.also {
                            analytics.logEvent("mnp_super_prize_goto_translation", it)
                        }

                        linkNavCallback(Link(url = address, openInBrowser = true))
                    }
                }
            }
        }
    }

    /**
     * Logs a fixed event with the screen name only, with no city and no prize details.
     */
    fun sendPrizeClickAnalyticEvent() {
        mutableMapOf<String, Any>(
            "screen_name" to screenName,
            "view_clicked" to true,
        ).also { analytics.logEvent("mnp_prize_info_clck_prize", it) }
    }
}
