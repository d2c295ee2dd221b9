/*
 * Builds the start screen's list of blocks as a MediatorLiveData, with one block flow per data
 * source. start or onRefresh pushes into actionRefreshAll, which builds a fresh
 * LoadingBlocksContext and combines all block flows. The list first shows a ProgressData for every
 * block, then each block's loaded data. Blocks start in order: a block's starter waits until
 * actionLoadBlockIdx reaches the block before it. Its load then waits until canLoadBlocks sees
 * that enough blocks fit on screen. reloadData reruns one block, refreshBinding re-requests the
 * shared bindings, and onLastVisibleIndex feeds the scroll position into the load gate.
 */
package ru.ralnotra.android.feature.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.domain.advent.GetAdventStateUseCase
import ru.ralnotra.android.domain.banners.GetBoundBannersUseCase
import ru.ralnotra.android.domain.bigfest.GetBigfestStateUseCase
import ru.ralnotra.android.domain_charity.GetCharityStateUseCase
import ru.ralnotra.android.domain.bound.GetBindUseCase
import ru.ralnotra.android.domain.bound.GetSubtitleUseCase
import ru.ralnotra.android.domain.catalog.GetMenuCatalogNodesUseCase
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.config.AppConfigRepository
import ru.ralnotra.android.domain.delivery.GetDeliveryStatusUseCase
import ru.ralnotra.android.domain.delivery.GetSelectedAddressUseCase
import ru.ralnotra.android.domain.delivery.IsOrderingDeliveryAvailableUseCase
import ru.ralnotra.android.domain.loyalty.GetLoyaltyStatusUseCase
import ru.ralnotra.android.domain.monopoly.GetMonopolySoundSettingUseCase
import ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase
import ru.ralnotra.android.domain.monopoly.GetMonopolyVibratorSettingUseCase
import ru.ralnotra.android.domain.offers.BoundOfferSectionsProvider
import ru.ralnotra.android.domain.ordering.GetOrderingCatalogNodesUseCase
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase
import ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase
import ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryInfoUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetSuitableRestaurantAndPartner2UseCase
import ru.ralnotra.android.domain.ordering.order.GetCurrentOrdersUseCase
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase
import ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable
import ru.ralnotra.android.domain.profile.GetProfileUseCase
import ru.ralnotra.android.domain.referral.config.GetReferralConfigByLiveDataUseCase
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase
import ru.ralnotra.android.domain.restaurants.IsRestaurantBlacklistedUseCase
import ru.ralnotra.android.domain.start.GetNearestFullRestaurantUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.feature.start.advent.AdventStartDataSource
import ru.ralnotra.android.feature.start.awards.AwardsStartDataSource
import ru.ralnotra.android.feature.start.banners.BannersStartDataSource
import ru.ralnotra.android.feature.start.bigfest.BigfestStartDataSource
import ru.ralnotra.android.feature.start.catalog.OrderingProductsDataSource
import ru.ralnotra.android.feature.start.charity.CharityStartDataSource
import ru.ralnotra.android.feature.start.loyalty.LoyaltyStartDataSource
import ru.ralnotra.android.feature.start.monopoly.MonopolyStartDataSource
import ru.ralnotra.android.feature.start.offers.OffersStartDataSource
import ru.ralnotra.android.feature.start.ordering.ActiveOrderingStartDataSource
import ru.ralnotra.android.feature.start.ordering.OrderingStartDataSource
import ru.ralnotra.android.feature.start.referral.ReferralStartDataSource
import ru.ralnotra.android.feature.start.restaurant.RestaurantStartDataSource
import ru.ralnotra.android.feature.start.subscriptions.SubscriptionStartDataSource
import ru.ralnotra.android.domain.subscription.GetSubscriptionStatusUseCase
import ru.ralnotra.android.feature.start.stories.StoriesStartDataSource
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.feature.start.StartData.ErrorData
import ru.ralnotra.android.feature.start.StartData.PendingData
import ru.ralnotra.android.feature.start.StartData.ProgressData

/**
 * The constructor parameters are plain parameters, not properties, so they can be read only while
 * the fields below are initialized.
 */
class StartLiveData(
    getProfileUseCase: GetProfileUseCase,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    getNearestFullRestaurantUseCase: GetNearestFullRestaurantUseCase,
    getLoyaltyStatusUseCase: GetLoyaltyStatusUseCase,
    getMonopolyStatusUseCase: GetMonopolyStatusUseCase,
    getMonopolyVibratorSettingUseCase: GetMonopolyVibratorSettingUseCase,
    getMonopolySoundSettingUseCase: GetMonopolySoundSettingUseCase,
    getBindUseCase2: GetBindUseCase,
    getBoundBannersUseCase: GetBoundBannersUseCase,
    getBoundOfferSections: BoundOfferSectionsProvider,
    getSubtitleUseCase: GetSubtitleUseCase,
    isOrderingDeliveryAvailableUseCase: IsOrderingDeliveryAvailableUseCase,
    getDeliveryStatusUseCase: GetDeliveryStatusUseCase,
    isCityOrderingAvailable: IsCityOrderingAvailable,
    getOrders: GetCurrentOrdersUseCase,
    getMenuCatalogNodesUseCase: GetMenuCatalogNodesUseCase,
    getOrderingBoundDataUseCase: GetOrderingBoundDataUseCase,
    getFullRestaurantUseCase: GetFullRestaurantUseCase,
    getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    getOrderingCatalogNodesUseCase: GetOrderingCatalogNodesUseCase,
    getSelectedAddressUseCase: GetSelectedAddressUseCase,
    getSuitableRestaurantAndPartner: GetSuitableRestaurantAndPartner2UseCase,
    getDeliveryScheduleUseCase: GetDeliveryScheduleUseCase,
    getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    getSelectedDistributionChannelUseCase: GetSelectedDistributionChannelUseCase,
    getUtcTimeUseCase: GetUtcTimeUseCase,
    isRestaurantBlacklistedUseCase: IsRestaurantBlacklistedUseCase,
    getBigfestStateUseCase: GetBigfestStateUseCase,
    getAdventStateUseCase: GetAdventStateUseCase,
    getDeliveryInfoUseCase: GetDeliveryInfoUseCase,
    getReferralConfigByLiveDataUseCase: GetReferralConfigByLiveDataUseCase,
    appConfigRepository: AppConfigRepository,
    awardsSource: (Boolean) -> LiveData<Result<List<Offer>>>,
    getSubscriptionStatusUseCase: GetSubscriptionStatusUseCase,
    getCharityStateUseCase: GetCharityStateUseCase
) : MediatorLiveData<List<StartData>>() {

    private val loyaltyStartDataSource = LoyaltyStartDataSource(getLoyaltyStatusUseCase)
    // It starts holding Unit, so both switchMaps request a binding as soon as they are observed.
    // setValue dispatches even an equal Unit, which is what lets refreshBinding rerun them.
    private val invalidateBinding = MutableLiveData(Unit)
    // Setting invalidateBinding makes switchMap request a new binding. distinctUntilChanged keeps
    // an equal value from reloading the sources that use it. Banners, offers and the nearest
    // restaurant share this source.
    private val bindingSource: LiveData<BoundData<Unit>> = invalidateBinding
        .switchMap { getBindUseCase2(BoundData.BindType.RESTAURANT) }
        .distinctUntilChanged()
    // Awards use this source, the one bound to the city.
    private val cityBindingSource: LiveData<BoundData<Unit>> = invalidateBinding
        .switchMap { getBindUseCase2(BoundData.BindType.CITY) }
        .distinctUntilChanged()

    // In the init path, list order is each block's index. The index decides both when its starter
    // passes and where its ProgressData sits, so moving an entry changes when that block loads.
    private val dataSources: ArrayList<StartDataSource<*>> = arrayListOf(
        ActiveOrderingStartDataSource(
            isOrderingDeliveryAvailableUseCase = isOrderingDeliveryAvailableUseCase,
            getCurrentOrdersUseCase = getOrders,
            getUtcTimeUseCase = getUtcTimeUseCase,
            getProfileUseCase = getProfileUseCase
        ),
        BannersStartDataSource(
            bindingSource = bindingSource,
            getBoundBannersUseCase = getBoundBannersUseCase
        ),
        BigfestStartDataSource(getBigfestStateUseCase = getBigfestStateUseCase),
        AdventStartDataSource(getAdventStateUseCase = getAdventStateUseCase),
        OrderingStartDataSource(
            isOrderingDeliveryAvailableUseCase = isOrderingDeliveryAvailableUseCase,
            getCurrentOrdersUseCase = getOrders,
            getUtcTimeUseCase = getUtcTimeUseCase
        ),
        MonopolyStartDataSource(
            getMonopolyStatusUseCase = getMonopolyStatusUseCase,
            getMonopolyVibratorSettingUseCase = getMonopolyVibratorSettingUseCase,
            getMonopolySoundSettingUseCase = getMonopolySoundSettingUseCase,
            getBigfestStateUseCase = getBigfestStateUseCase
        ),
        loyaltyStartDataSource,
        OffersStartDataSource(
            bindingSource = bindingSource,
            getBoundOfferSections = getBoundOfferSections,
            getSubtitleUseCase = getSubtitleUseCase,
            getDeliveryInfoUseCase = getDeliveryInfoUseCase
        ),
        SubscriptionStartDataSource(getSubscriptionStatusUseCase),
        AwardsStartDataSource(
            cityBindingSource = cityBindingSource,
            awardsSource = awardsSource
        ),
        ReferralStartDataSource(
            getReferralConfigByLiveDataUseCase = getReferralConfigByLiveDataUseCase,
            appConfigRepository = appConfigRepository
        ),
        StoriesStartDataSource(),
        OrderingProductsDataSource(
            getOrderingBoundDataUseCase(), getSelectedDistributionChannelUseCase, getFullRestaurantUseCase,
            getRestaurantScheduleUseCase, getSubtitleUseCase, getSelectedAddressUseCase, getSuitableRestaurantAndPartner,
            getDeliveryScheduleUseCase, getSelectedCityIdUseCase, getOrderingCatalogNodesUseCase, isRestaurantBlacklistedUseCase
        ),
        RestaurantStartDataSource(bindingSource, getNearestFullRestaurantUseCase),
        CharityStartDataSource(getCharityStateUseCase = getCharityStateUseCase)
    )

    // It stays -1 until start sets it, and it is read each time actionRefreshAll emits. If
    // onRefresh runs before start, actionLoadBlockIdx begins at -2 while block 0's starter needs
    // at least -1, so no block starts.
    private var initialLoad = -1
    // It is shared by every LoadingBlocksContext and is not reset on refresh in the init path, so
    // a new load gate starts from the last reported position.
    private val lastVisibleIdx = MutableStateFlow(-1)

    // Kept for the first collector: start() runs in the fragment's onCreate, before anything observes.
    private val actionRefreshAll = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    // It has no replay. A class emitted while no block is collecting it is dropped. A block
    // collects this flow only after its starter has passed, so reloadData for a block still
    // waiting to start has no effect.
    internal val actionRefreshBlock = flowAction<Class<out StartData>>()

    // initialLoad is stored before the emission because the flatMapLatest in init reads it when
    // the value arrives. The false passes flush = false to every source's load.
    fun start(initialLoad: Int) {
        this@StartLiveData.initialLoad = initialLoad
        actionRefreshAll.tryEmit(false)
    }

    // flatMapLatest cancels the whole current load and rebuilds it, passing flush = true to every
    // block.
    fun onRefresh() {
        actionRefreshAll.tryEmit(true)
    }

    fun refreshBinding() {
        invalidateBinding.value = Unit
    }

    // Only a block whose source accepts T's class through isForDataSource reacts. Its current load
    // is cancelled and restarted with flush forced to true.
    internal inline fun <reified T : StartData> reloadData() {
        actionRefreshBlock.tryEmit(T::class.java)
    }

    // Returns null when no list has been published yet or when the list has no entry of type T.
    internal inline fun <reified T : StartData> getCurrentData(): T? {
        return value?.firstOrNull { x -> x is T } as T?
    }

    internal fun onLastVisibleIndex(index: Int) {
        lastVisibleIdx.value = index
    }

    // It has a buffer of one with DROP_OLDEST, so tryEmit never fails, and a slow collector sees
    // only the newest item of a burst.
    private fun <T> flowAction(): MutableSharedFlow<T> =
        MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    // The flow is collected only while the asLiveData result is plugged in through addSource,
    // which happens when StartLiveData has an active observer. Because every block flow begins
    // with ProgressData, combine emits a full list at once rather than waiting for the first load.
    init {
        val data = actionRefreshAll.flatMapLatest { flush ->
            val context = LoadingBlocksContext(initialLoad)
            combine(dataSources.mapIndexed { index, source ->
                context.buildBlockFlowSource(index, source, flush)
            }) { blocks -> blocks.filterNotNull() }
                // The shown blocks' count, which lets the next blocks load while they fit.
                .onEach { VisibleBlocksUpdater(context)(it) }
        }.asLiveData()
        addSource(data) { value = it }
    }

    // A new context is built for each full refresh, so successBlocks, visibleBlocks and
    // actionLoadBlockIdx start again from their initial values. It is inner, so it reads
    // lastVisibleIdx and actionRefreshBlock of the enclosing StartLiveData.
    inner class LoadingBlocksContext(internal val initial: Int) {

        /**
         * It is a plain var, not a flow. Changing it alone does not re-evaluate canLoadBlocks; the
         * new count is used only when visibleBlocks or lastVisibleIdx next changes.
         */
        internal var successBlocks: Int = 0

        /*
        Сколько блоков на экране видимо.
         */
        val visibleBlocks: MutableStateFlow<Int> = MutableStateFlow(0)

        /**
         * Every load result of every block in this context writes here. A network failure sets the
         * ErrorData and any other result clears it to null, so the block that emitted last decides
         * the value.
         */
        val networkError: MutableStateFlow<StartData?> = MutableStateFlow(null)

        /*
         Индекс блока, начиная с которого нужно стартовать. Инициализируем с
         initial - 1, чтобы первый блок, являющийся значением initial, стартовал
         */
        internal val actionLoadBlockIdx = MutableStateFlow(initial - 1)

        /*
        canLoadBlocks управляет запуском
         т.е. загрузка начнется, когда значения переменных canLoadBlocks
         будет достаточно, чтобы начать
         */
        private val canLoadBlocks: Flow<Boolean> = combine(
            visibleBlocks, lastVisibleIdx
        ) { visible, lastVisible -> lastVisible + visible >= successBlocks }

        /**
         * A block emits ProgressData at once, then its load with the given flush once the starter
         * passes, and later reloads with flush true. Example with initialLoad 2:
         * actionLoadBlockIdx starts at 1, so blocks 0, 1 and 2 pass their starters at once because
         * 1 >= index - 1. Block 3 waits until a block with index 2 or more emits.
         */
        fun buildBlockFlowSource(index: Int, source: StartDataSource<*>, flush: Boolean): Flow<StartData?> {
            return actionRefreshBlock
                .filter { source.isForDataSource(it) }
                .map { true }
                .onStart { emitAll(buildBlockStarterFlow(index)) }
                .flatMapLatest { refresh -> buildBlockDataFlow(index, source, flush || refresh) }
                .onStart { emit(ProgressData(source, index)) }
        }

        /**
         * The block shows PendingData first, waits for the first true from canLoadBlocks, then
         * follows the source's LiveData for as long as it emits. With lastVisibleIdx -1 and
         * visibleBlocks 0 the gate gives -1 >= 0, which is false, so nothing loads until one of
         * them changes. With lastVisibleIdx 2, visibleBlocks 3 and successBlocks 5 it gives 5 >= 5
         * and the load starts.
         */
        internal fun buildBlockDataFlow(index: Int, source: StartDataSource<*>, flush: Boolean): Flow<StartData> {
            return canLoadBlocks
                .filter { it }
                .take(1)
                .flatMapLatest { source.load(flush) }
                .onEach { networkError.value = if (it.isNetworkError()) it.toStartData(source) else null }
                .filter { it != null }
                .map { it.toStartData(source) }
                .onEach {
                    // Counts every emission but an error (as BlockDataFlowActionIndex does), so a
                    // block that loads again adds to successBlocks again. Setting
                    // actionLoadBlockIdx to this index lets the next block's starter pass.
                    if (it !is ErrorData) successBlocks++
                    actionLoadBlockIdx.value = index
                }
                .onStart { emit(PendingData(ProgressData(source, index), false)) }
        }

        /*
        Поток, который один раз срабатывает, когда actionLoadBlockIdx
        дойдёт до блока, предшествующего данному.
        Обеспечивает последовательный запуск блоков.
         */
        internal fun buildBlockStarterFlow(index: Int): Flow<Boolean> =
            actionLoadBlockIdx
                .filter { it >= index - 1 }
                .take(1)
                .map { false }
    }

}

/**
 * Only a Result.Error whose failure is IOFailure.NetworkError counts. Other failures still become
 * ErrorData but set networkError to null.
 */
internal fun Result<*>.isNetworkError() = this is Result.Error && failure is IOFailure.NetworkError

internal fun Result<StartData>.toStartData(ds: StartDataSource<*>) = when (this) {
    is Result.Error -> ErrorData(ds, failure)
    is Result.Success -> data
}

/**
 * Sorts the combined blocks and stops at the first PendingData. Once a ProgressData has appeared,
 * each later loaded block becomes a ProgressData, so loaded content never shows below a block
 * still loading. Example: sorted [A, Progress, B, Pending, C] gives [A, Progress, ProgressData(B's
 * source, 2)], and C is dropped.
 */
internal fun Iterable<StartData>.fixList(): List<StartData> {
    val newList = mutableListOf<StartData>()
    var hasProgressBefore = false
    // sorted() uses StartData's own ordering. A replacement ProgressData gets its position in this
    // sorted list, not its source's block index.
    for ((index, data) in sorted().withIndex()) {
        when {
            data is PendingData -> break
            // ErrorData is added without touching hasProgressBefore, so an error is never replaced
            // and never makes later blocks show as progress.
            data is ErrorData -> newList.add(data)
            hasProgressBefore && data !is ProgressData -> {
                newList.add(ProgressData(data.dataSource, index))
                hasProgressBefore = hasProgressBefore || data is ProgressData
            }
            else -> {
                newList.add(data)
                hasProgressBefore = hasProgressBefore || data is ProgressData
            }
        }
    }
    return newList
}

/**
 * The source's results as a flow; a source's own result type is a StartData subclass.
 */
@Suppress("UNCHECKED_CAST")
private fun StartDataSource<*>.load(flush: Boolean): Flow<Result<StartData>> =
    (getStartLiveData(flush) as LiveData<Result<StartData>>).asFlow()
