/*
 * A MediatorLiveData of StartDataItem lists whose init builds ten block sources in a fixed order.
 * A refresh LiveData is switch-mapped through n into two deduplicated streams, which the progress,
 * offers and awards sources share. Block events pass through a one-slot replaying shared flow, are
 * transformed by BlockCollector, turned into LiveData and added as a source handled by
 * BlockObserver. LoadingBlocksContext holds per-load index state and combines it with the outer
 * selectedIndex.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.channels.BufferOverflow

class LiveBlocksViewModel(
    tn: ProfileSource,
    hs: CartHolder,
    jh: ClickSourceHolder,
    ne: ButtonClickListener4,
    yg: ViewBinder4,
    ah: ContextHolder2,
    vg: ContentHolder3,
    n: BindUseCase,
    z: BannerLiveDataProvider,
    bo: InstanceFilter,
    xr: BoundDataTransformer,
    wr: OrderSource,
    ta: ScopedRepository,
    nr: ToggleLiveData,
    a1: ActiveOrdersSnippetSource,
    dy: TimeUtils,
    nj: BoundDataObserver,
    pb: RestaurantRepository,
    uo: OfferSelectionResolver,
    sj: OrderingCatalogNodesUseCase,
    op: AddressSource,
    ks: DeliveryAddressRepository,
    ma: AddressRepository,
    pp: Analytics,
    tp: DelegateHolder,
    es: RestaurantCheckSource,
    g: SessionHolder,
    j: SourceHolder4,
    ja: DeliveryInfoSource,
    mo: StateHolder9,
    yr: BonusPreference,
    `is`: OffersSource,
    il: OffersSectionsRepository,
    mc: MultiCaseFunction4?
) : MediatorLiveData<List<StartDataItem>>() {
    val blocks: ArrayList<OrderedDataSource<*>>
    val startContext: ActiveOrdersSnippetSource
    
    var currentIndex = -1
    
    /**
     * Read by each LoadingBlocksContext's canLoadFlow. With -1, selected + 1 is 0, so that half of
     * the check holds only while loadedIndex is 0 or less.
     */
    val selectedIndex = ResultStates.wrapNullable(-1)
    
    val blockEvents: ClickHandler<Unit>
    
    
    /**
     * Holds Unit from the start, so both switchMap chains run once they are observed; setting it
     * again re-runs them.
     */
    val refreshTrigger = MutableLiveData(Unit)
    
    val refreshEvents: ClickHandler<Unit>
    
    init {
        startContext = a1
        val loyaltyCardSource = LoyaltyCardSource(ne)
        val activeOrderTitleSource = ActiveOrderTitleSource(wr, a1.orders, tn)
        // data feeds ProgressBlocksSource and OffersContentSource, and data1 feeds AwardsSection.
        // distinctUntilChanged keeps a refresh that gives an equal value from reaching them.
        val data = (refreshTrigger.switchMap(SwitchBlocks(n, 4))).distinctUntilChanged()
        val data1 = (refreshTrigger.switchMap(SwitchBlocksAlt(n, 2))).distinctUntilChanged()
        blocks = arrayListOf<OrderedDataSource<*>>(
            activeOrderTitleSource,
            ProgressBlocksSource(data, z),
            ResultLiveDataSource(g),
            AdventDataSource(j),
            SortedResultSource(wr),
            ThemeBlocksSource(yg, ah, vg, g),
            loyaltyCardSource,
            OffersContentSource(data, bo, xr, ja, `is`, tp, il),
            AwardsSection(data1, `is`, tp, mc),
            ReferralResultSource(mo, yr)
        )
        // Both flows get capacity one, replay one and DROP_OLDEST, so a newer event replaces a
        // buffered one instead of suspending the sender.
        val overflow = BufferOverflow.DROP_OLDEST
        blockEvents = SharedFlowFactory.create(eventCapacity =  1, replayCapacity =  1, onBufferOverflow =  overflow)
        refreshEvents = SharedFlowFactory.create(eventCapacity =  1, replayCapacity =  1, onBufferOverflow =  overflow)
        val data2 = FlowCollectUtils.transformWith(blockEvents, BlockCollector<Any>(null, this)).asLiveData()
        val blockObserver = BlockObserver(this, 3)
        // As a MediatorLiveData source, data2 is collected only while this object has active
        // observers.
        addSource(data2, ObserverAdapter(blockObserver))
    }
    
    inner class LoadingBlocksContext(val blockCount: Int) {
        var version = 0
        val currentBlock: MutableStateHolder<Any?> = ResultStates.wrapNullable(null)
        val loadedIndex: MutableStateHolder<Int> = ResultStates.wrapNullable(0)
        val lastIndex: MutableStateHolder<Int> = ResultStates.wrapNullable(blockCount - 1)
        
        /**
         * True while fewer than blockCount blocks are loaded, or once the selection reaches the
         * last loaded one. For blockCount 3 and loaded 3, selected 2 gives 3 >= 3, which is true;
         * selected 1 gives false.
         */
        val canLoadFlow: BooleanFlowSource = BooleanFlowSource(loadedIndex, selectedIndex) { loaded: Int, selected: Int ->
            loaded < blockCount || selected + 1 >= loaded
        }
    }
}
