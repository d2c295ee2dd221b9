/*
 * Builds the super-prize screen's LiveData graph from the injected use cases and reports screen
 * analytics. The current lottery loads again whenever _shouldRefreshLottery is set, and the date
 * text, loading timer and phase are derived from it. Two reward streams are each merged with their
 * status stream through a MediatorLiveData. Prize lists come from the prize use cases, and an
 * auth-change observer is registered with the view model as lifecycle owner.
 */
package unnamed

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.TimeBasedData
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class SuperPrizesViewModel(
        app: Application,
        lotteryUseCase: SuperPrizeLotteryUseCase,
        myPrizesUseCase: MyPrizesUseCase,
        rewardUseCase: ValueHolder3,
        lotteryDetailsUseCase: LotteryDetailsUseCase,
        prizeDetailsUseCase: PrizeDetailsUseCase,
        authUseCase: ContentHolder2,
        val analyticsTracker: AnalyticsTracker
) : LifecycleViewModel2(app), ScreenModel {

    /**
     * Reading title before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var title: String

    val analyticsScreen = TrackerEvent(analyticsTracker, "MonopolySuperPrize")

    // -- loading --

    val _isLoading = MutableLiveData(true)

    // -- actual lottery --

    val _shouldRefreshLottery = MutableLiveData(false)

    /**
     * Every value set on the flag, including the initial false, starts a new load through
     * LotterySwitchMapper. ActualLotteryCollector sets the flag to true when a countdown runs out.
     */
    val _actualLottery: LiveData<SuperPrizeLottery> = _shouldRefreshLottery
            .switchMap(LotterySwitchMapper(1, this, lotteryUseCase))
            .map(LotteryLoadedMapper(this, 1))

    // -- формат даты --

    val moscowTimeZone: TimeZone = TimeZone.getTimeZone("Europe/Moscow")
    /**
     * Formats the day number followed by the full month name in Russian.
     */
    val dateFormat = SimpleDateFormat("d MMMM", Locale.forLanguageTag("ru-RU"))

    /**
     * Recomputed by LotteryDateMapper on each lottery emission.
     */
    val _date: LiveData<String> = _actualLottery.map(LotteryDateMapper(this, 3))

    // -- loading timer --

    val _loadingTimer: LiveData<TimeBasedData<Long>>

    // -- phase --

    val _phase: LiveData<MonopolyStreamInfo>

    /**
     * Property initializers and init blocks run in source order. This block must therefore stay
     * below _actualLottery, or it would read a source that is not yet assigned.
     */
    init {
        // Both the timer and the phase are mapped from this single switchMap result.
        val lotteryTimer = _actualLottery.switchMap(LotteryTimerSwitchMapper(this, 1))
        _loadingTimer = lotteryTimer.map(TimerMapper())
        _phase = lotteryTimer.map(PhaseMapper())
    }

    /**
     * The prizes source is switchMapped once and then mapped twice into sticker view objects.
     */
    val _streetPrizes: LiveData<List<StickerVo>> = myPrizesUseCase.source.prizes()
            .switchMap(MyPrizesSwitchMapper())
            .map(PrizesMapper())
            .map(PrizeVoMapper())

    val _stateToRewardsMap: LiveData<List<LotteryRewardItem>>

    init {
        // Throws ClassCastException if the repository is not a RewardsRepository.
        val lotteryRepository = lotteryDetailsUseCase.repository as RewardsRepository
        val lotteryRewards = lotteryRepository.observeRewards(false)
        val lotteryStatus = lotteryRepository.observeStatus()
        val lotteryCombined = MediatorLiveData<Any?>()
        val lotteryRewardsVersion = IntHolder()
        // Both version holders start at -1 and are shared by the two callbacks created below, one
        // for each source.
        lotteryRewardsVersion.value = -1
        val lotteryStatusVersion = IntHolder()
        lotteryStatusVersion.value = -1
        val onLotteryRewards = LotterySourceCombiner(lotteryRewardsVersion, lotteryStatusVersion, lotteryCombined, lotteryStatus)
        // Sources added with addSource are observed only while the mediator itself has an active
        // observer.
        lotteryCombined.addSource(lotteryRewards, ObserverAdapters.LotteryObserver(onLotteryRewards))
        val onLotteryStatus = LotteryStatusCombiner(lotteryStatusVersion, lotteryRewardsVersion, lotteryCombined, lotteryRewards)
        lotteryCombined.addSource(lotteryStatus, ObserverAdapters.LotteryObserver(onLotteryStatus))
        // The merged stream is switchMapped and then mapped into reward list items.
        _stateToRewardsMap = lotteryCombined.switchMap(LotterySwitchTransform(0)).map(ItemTransform(2))
    }

    val _myPrizeItems: LiveData<List<ListItem>>

    init {
        // Same pairing of a rewards stream with its status stream, this time for the reward use
        // case and without a cast.
        val rewardRepository = rewardUseCase.repository
        val rewards = rewardRepository.observeRewards(false)
        val rewardStatus = rewardRepository.observeStatus()
        val rewardCombined = MediatorLiveData<Any?>()
        val rewardsVersion = IntHolder()
        rewardsVersion.value = -1
        val rewardStatusVersion = IntHolder()
        rewardStatusVersion.value = -1
        val onRewards = RewardSourceCombiner(rewardsVersion, rewardStatusVersion, rewardCombined, rewardStatus)
        rewardCombined.addSource(rewards, ObserverAdapters.RewardObserver(onRewards))
        val onRewardStatus = RewardStatusCombiner(rewardStatusVersion, rewardsVersion, rewardCombined, rewards)
        rewardCombined.addSource(rewardStatus, ObserverAdapters.RewardObserver(onRewardStatus))
        _myPrizeItems = rewardCombined.switchMap(RewardSwitchMapper(1)).map(RewardItemsMapper())
    }

    /**
     * Two switchMaps in a row: ItemTransform is applied to each prize-details value, then
     * PrizeDetailsSwitchMapper turns the result into list items.
     */
    val items: LiveData<List<ListItem>> = prizeDetailsUseCase.source.prizeDetails()
            .switchMap(ItemTransform(1))
            .switchMap(PrizeDetailsSwitchMapper())

    init {
        val authChanges = authUseCase.source.changes()
        val onAuthChange = SourceChangeHandler(this, 1)
        // Observed with this view model as the LifecycleOwner, so delivery follows its lifecycle.
        authChanges.observe(this, ObserverAdapter(onAuthChange))
    }

    /**
     * No extra parameters are reported with the screen event.
     */
    override fun getScreenParams(): Map<String, Any>? = null

    override fun trackScreen() {
        analyticsScreen.trackScreen()
    }

    /**
     * The name comes from analyticsScreen, which is built with "MonopolySuperPrize".
     */
    override fun getScreenName(): String = analyticsScreen.screenName
}
