/*
 * Drives a screen listing cart products that cannot be ordered and shows short "replaced" notices
 * once such products leave the cart's unavailable set. start() supplies the restaurant binding and
 * the unavailable id sets. From the binding the code derives the schedule, the catalog and the
 * cart contents. It filters the cart down to unavailable products and builds their rows on a
 * background dispatcher. replacedItems diffs successive unavailable lists to create notices. These
 * are inserted at positions recorded on click and hidden after a visible-time budget tracked by
 * onItemCompletelyVisible.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.SnackbarMessage
import ru.ralnotra.android.common.ui.toSnackbarMessage
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.cart.RemoveCartItemsUseCase
import ru.ralnotra.android.domain.catalog.GetTopCategoriesForUseCase
import ru.ralnotra.android.domain.ordering.CatalogParams
import ru.ralnotra.android.domain.ordering.GetOrderingCatalogNodesUseCase
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase
import ru.ralnotra.android.domain.ordering.cart.GetCartCompoundItemsUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.cart.Unavailables
import ru.ralnotra.android.feature.ordering.cart.item.IItem
import ru.ralnotra.android.feature.ordering.cart.item.ProductItem
import ru.ralnotra.android.feature.ordering.cart.item.ReplacedItem
import ru.ralnotra.android.feature.ordering.cart.item.flatMapChosenChoices
import ru.ralnotra.android.feature.ordering.cart.item.flatMapCompositions

/**
 * Screen state plus user actions; several members are internal, and ProductItemsBlock receives
 * this instance.
 */
class UnavailableCartViewModel @Inject constructor(
    getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    getDeliveryScheduleUseCase: GetDeliveryScheduleUseCase,
    getTopCategoriesForUseCase: GetTopCategoriesForUseCase,
    getBoundCatalogUseCase: GetOrderingCatalogNodesUseCase,
    getCartCompoundItemsUseCase: GetCartCompoundItemsUseCase,
    private val removeCartItemsUseCase: RemoveCartItemsUseCase,
    private val analytics: Analytics
) : ViewModel() {

    /**
     * Pairs read by findChangesWith as (old composition cart id, new composition cart id); filled
     * from the event source passed to observeReplacedChoiceCartIds.
     */
    internal var replacedChoiceCartIds: List<Pair<String, String>> = emptyList()

    /**
     * Row index in items at the moment a replace action was clicked, keyed by cart id; used to
     * place the matching notice at that same spot.
     */
    internal val replacedOptionPositions = mutableMapOf<String, Int>()
    internal val replacedProductPositions = mutableMapOf<String, Int>()
    /**
     * elapsedRealtime at which a notice last became fully visible, used to charge the time it
     * stayed on screen.
     */
    private val replacedTimeStart = mutableMapOf<String, Long>()
    /**
     * Remaining visible milliseconds per notice; an absent entry means the full VISIBLE_DELAY, and
     * zero or less hides the notice.
     */
    internal val replacedTimeLeft = mutableMapOf<String, Long>()
    /**
     * Hide timer per notice, so that visibility callbacks neither start a second timer nor leave
     * one running while hidden.
     */
    private val replacedJob = mutableMapOf<String, Job>()

    private val unavailables = MutableLiveData<Unavailables>()
    /**
     * Starts true and turns false once the product rows have been collected.
     */
    internal val _loading = MutableLiveData(true)
    /**
     * Combined with the binding to decide when the cart contents are loaded.
     */
    private val invalidate = MutableLiveData(false)
    internal val bindDistributionChannel = MutableLiveData<BoundData<DistributionChannel>>()

    /**
     * Picks the restaurant or the delivery schedule by channel; distinctUntilChanged keeps an
     * equal schedule from rebuilding the catalog parameters.
     */
    private val restaurantSchedule: LiveData<DayPartSchedule?> = bindDistributionChannel
        .switchMap { bound ->
            if (bound.data == DistributionChannel.RESTAURANT) {
                getRestaurantScheduleUseCase(bound.bindId)
            } else {
                getDeliveryScheduleUseCase(bound.bindId)
            }
        }
        .distinctUntilChanged()

    /**
     * Re-maps the current binding with the latest schedule, so a change of either yields new
     * params; equal params are dropped before the catalog is queried.
     */
    private val bindCatalogParams: LiveData<BindParams<CatalogParams>> = restaurantSchedule
        .switchMap { schedule ->
            bindDistributionChannel.map { bound ->
                CatalogBindParamsMapper(schedule).invoke(bound)
            }
        }
        .distinctUntilChanged()

    /**
     * Extraction that yields null becomes an empty list, so product rows are still built without
     * catalog data.
     */
    private val catalog: LiveData<List<OrderingCatalogNode>> = bindCatalogParams
        .switchMap { params -> getBoundCatalogUseCase(params) }
        .map { result -> CatalogNodesExtractor(result).orEmpty() }

    private val invalidateWithBind: LiveData<Pair<Boolean, BoundData<DistributionChannel>>> =
        invalidate.combineWith(bindDistributionChannel) { invalidate, bound -> invalidate!! to bound!! }

    /**
     * Each emission of the flag-and-binding pair starts a fresh cart query for the bound
     * restaurant and channel.
     */
    private val resultCompoundItems: LiveData<Result<List<CompoundItem>>> = invalidateWithBind
        .switchMap { (_, bound) -> getCartCompoundItemsUseCase(bound.bindId, bound.data, true) }

    /**
     * An Error result yields an empty list here; the failure is reported separately through
     * _snackbarMessageEvent.
     */
    private val compoundItems: LiveData<List<CompoundItem>> = resultCompoundItems
        .map { result -> (result as? Result.Success)?.data.orEmpty() }

    /**
     * Only products whose productId is in any of the three unavailable sets are kept; offers are
     * always dropped. For example, a cart with products 5 and 7 and outage id 7 yields just
     * product 7.
     */
    private val unavailableCompoundItems: LiveData<List<CompoundItem>> =
        compoundItems.combineWith(unavailables) { items, unavailables ->
            val productIds = unavailables!!.noPriceProductIds + unavailables.outageProductIds + unavailables.cartProductIds
            items!!.filter { it is CompoundItem.CompoundProduct && it.product.productId in productIds }
        }

    private val productItems: LiveData<List<ProductItem>> = unavailableCompoundItems.combineLatest(
        unavailables,
        restaurantSchedule,
        catalog
    )
        .switchMap { (list, unavailables, schedule, catalog) ->
            liveData(Dispatchers.Default) {
                // Each new combination switches to a new builder, so rows always reflect the
                // latest inputs.
                ProductItemsBlock(this@UnavailableCartViewModel, unavailables!!, list!!, getTopCategoriesForUseCase, catalog, schedule).collectProductItems(this)
                // postValue because this block runs on Dispatchers.Default, where setValue is not
                // allowed.
                _loading.postValue(false)
            }
        }

    /**
     * Keeps the previous full and unavailable cart lists as a baseline and emits notices only when
     * the unavailable list shrinks.
     */
    private val replacedItems = MediatorLiveData<List<ReplacedItem>>().apply {
        var lastItems: List<CompoundItem> = emptyList()
        var lastUnavailableItems: List<CompoundItem> = emptyList()
        // Held so that a newer shrink cancels an unfinished diff.
        var createItemsJob: Job? = null

        // Builds the "replaced" notices for the items that have left the unavailable list
        suspend fun create(
            items: List<CompoundItem>,
            lastItems: List<CompoundItem>,
            unavailableItems: List<CompoundItem>,
            lastUnavailableItems: List<CompoundItem>
        ): List<ReplacedItem> = withContext(Dispatchers.Default) {
            // Example: the baseline had unavailable cart ids A and B and now only B is left, so A
            // is processed. If A is still in the cart, its own changes become option notices.
            // Otherwise every cart entry missing from the baseline counts as A's replacement.
            lastUnavailableItems
                .filter { old -> unavailableItems.none { it.cartId == old.cartId } }
                .flatMap { old ->
                    val sameItem = items.find { it.cartId == old.cartId }
                    if (sameItem != null) {
                        findChangesWith(sameItem, old).map { (newItem, oldItem) ->
                            createOptionReplaced(newItem, oldItem, old.cartId.orEmpty())
                        }
                    } else {
                        // A cart id that is gone means the product was swapped for a new cart
                        // entry, so new entries are found by their absence from lastItems.
                        items.filter { item -> lastItems.none { it.cartId == item.cartId } }
                            .map { createProductReplaced(it, old) }
                    }
                }
        }

        addSource(unavailableCompoundItems) { list ->
            val items = compoundItems.value.orEmpty()
            // On the first emission, or while the baseline is empty, the baseline is only
            // recorded; no diff is possible yet.
            if (lastItems.isEmpty() || lastUnavailableItems.isEmpty()) {
                lastItems = items
                lastUnavailableItems = list
                // Seeds an empty list so that productAndReplacedItems, which asserts the list is
                // non-null, can show product rows before any replacement.
                if (value == null) {
                    value = emptyList()
                }
            } else if (list.size < lastUnavailableItems.size) {
                // A same-size or larger list changes nothing, not even the baseline.
                createItemsJob?.cancel()
                createItemsJob = viewModelScope.launch {
                    val newList = create(
                        items,
                        lastItems,
                        list,
                        lastUnavailableItems
                    )
                    // Replaces the previous notices rather than appending to them. The baseline
                    // moves only after a completed diff, so a cancelled diff leaves the older
                    // baseline in place.
                    value = newList
                    lastItems = items
                    lastUnavailableItems = list
                }
            }
        }
    }

    /**
     * Combines the product rows with the notices. Each notice is positioned by its recorded
     * product position, then its option position, else -1, which addReplaced treats as "after the
     * products".
     */
    private val productAndReplacedItems: LiveData<ArrayList<IItem>> =
        productItems.combineWith(replacedItems) { products, replaced ->
            val list = ArrayList<IItem>(products)
            // list.size is passed before any insertion, so every -1 notice lands right after the
            // original product rows.
            addReplaced(
                list,
                list.size,
                replaced!!.map { (replacedProductPositions[it.id] ?: replacedOptionPositions[it.id] ?: -1) to it }
            )
            list
        }

    /**
     * Emitted whenever a notice's time left changes, forcing items to re-filter.
     */
    internal val updateReplacedVisibility = MutableLiveData(Unit)

    /**
     * Notices with no tracked time count as the full VISIBLE_DELAY, so a new notice is shown until
     * its timer expires.
     */
    val items: LiveData<List<IItem>> =
        productAndReplacedItems.combineWith(updateReplacedVisibility) { list, _ ->
            list!!.filter { it !is ReplacedItem || (replacedTimeLeft[it.id] ?: VISIBLE_DELAY) > 0L }
        }
            .distinctUntilChanged()

    private val _backNavigationEvent = MutableLiveData<Event<Unit>>()
    /**
     * Navigation events pass through throttleNavigationEvent on viewModelScope, so repeated taps
     * collapse into fewer navigations.
     */
    val backNavigationEvent: LiveData<Event<Unit>> = _backNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _replaceCartProductNavigationEvent = MutableLiveData<Event<ReplaceNavigationData>>()
    val replaceCartProductNavigationEvent: LiveData<Event<ReplaceNavigationData>> =
        _replaceCartProductNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _replaceCartProductChoicesNavigationEvent = MutableLiveData<Event<ReplaceNavigationData>>()
    val replaceCartProductChoicesNavigationEvent: LiveData<Event<ReplaceNavigationData>> =
        _replaceCartProductChoicesNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Turns each failed cart load into a one-shot snackbar message; successful results emit
     * nothing.
     */
    private val _snackbarMessageEvent = MediatorLiveData<Event<SnackbarMessage>>().apply {
        addSource(resultCompoundItems) { result ->
            if (result is Result.Error) {
                value = Event(result.failure.toSnackbarMessage())
            }
        }
    }

    val loading get() = _loading as LiveData<Boolean>

    val snackbarMessageEvent: LiveData<Event<SnackbarMessage>> get() = _snackbarMessageEvent

    /**
     * Created on first use with no synchronisation, so it is to be touched from the main thread
     * only. Each event's list replaces replacedChoiceCartIds.
     */
    private val replacedChoiceCartIdsObserver: SkipUnconsumedOneShotEventObserver<List<Pair<String, String>>> by lazy(LazyThreadSafetyMode.NONE) {
        SkipUnconsumedOneShotEventObserver<List<Pair<String, String>>> { replacedChoiceCartIds = it }
    }

    /**
     * Stops the event observation before the ViewModel is torn down.
     */
    override fun onCleared() {
        replacedChoiceCartIdsObserver.stopObserve()
        super.onCleared()
    }

    /**
     * Sets the binding, which starts the schedule, catalog and cart chain, then the unavailable id
     * sets that filtering and row building need.
     */
    fun start(restaurantId: String, distributionChannel: DistributionChannel, unavailables: Unavailables) {
        this.bindDistributionChannel.value = BoundData(
            BoundData.BindType.RESTAURANT,
            restaurantId,
            distributionChannel
        )
        this.unavailables.value = unavailables
    }

    /**
     * Records where the clicked row sits so its later notice appears in the same place. It then
     * opens the choices screen or the product screen.
     */
    fun onReplaceProductClick(productItem: ProductItem) {
        analytics.logEvent(
            "replace_unavailable_cart",
            mutableMapOf("view_clicked" to true, "screen_name" to "UnavailableCartFragment")
        )
        // An available product only has unavailable options, so its spot goes to the option map;
        // an unavailable product uses the product map.
        items.value?.indexOfFirst { it.id == productItem.id }?.takeIf { it != -1 }?.let {
            if (productItem.available) {
                replacedOptionPositions[productItem.cartId] = it
            } else {
                replacedProductPositions[productItem.cartId] = it
            }
        }
        // All three unavailable id sets flattened into one array for the next screen; empty when
        // start() has not run.
        val unavailableProductIds = unavailables.value?.let {
            (it.noPriceProductIds + it.outageProductIds + it.cartProductIds).toLongArray()
        } ?: LongArray(0)
        // Falls back to an empty restaurant id and RESTAURANT when no binding is set.
        val (restaurantId, distributionChannel) = bindDistributionChannel.value?.let { it.bindId to it.data }
            ?: ("" to DistributionChannel.RESTAURANT)
        // An available product whose addons are all available matches neither branch, and the
        // click only records its position.
        when {
            productItem.available && productItem.addons.count { it.unavailabilityReason != null } > 0 -> {
                _replaceCartProductChoicesNavigationEvent.value = Event(ReplaceNavigationData(
                    restaurantId,
                    distributionChannel,
                    productItem.cartId,
                    unavailableProductIds
                ))
            }
            !productItem.available -> {
                _replaceCartProductNavigationEvent.value = Event(ReplaceNavigationData(
                    restaurantId,
                    distributionChannel,
                    productItem.cartId,
                    unavailableProductIds
                ))
            }
        }
    }

    /**
     * Zeroing the time left hides the notice on the next re-filter; cancelling the timer keeps it
     * from firing later.
     */
    fun onReplacedClick(replacedItem: ReplacedItem) {
        replacedJob[replacedItem.id]?.cancel()
        replacedTimeLeft[replacedItem.id] = 0
        updateReplacedVisibility.value = Unit
    }

    /**
     * Closing the screen drops the still-unavailable entries from the cart.
     */
    fun onClose() {
        removeUnavailableItems()
    }

    fun onProceedClick() {
        analytics.logEvent(
            "good_btn_press_unavailable_cart",
            mutableMapOf("view_clicked" to true, "screen_name" to "UnavailableCartFragment")
        )
        _backNavigationEvent.value = Event(Unit)
    }

    /**
     * Visibility budget per notice. Example: shown at 1000 ms and hidden at 2500 ms leaves 4000 -
     * 1500 = 2500 ms, which the next timer waits out in full.
     */
    fun onItemCompletelyVisible(id: String, isVisibleBackground: Boolean) {
        if (isVisibleBackground) {
            replacedTimeStart[id] = SystemClock.elapsedRealtime()
            val timeLeft = replacedTimeLeft[id] ?: VISIBLE_DELAY
            // A timer is started only while time remains and none is active, so repeated visible
            // callbacks reuse one timer.
            if (timeLeft > 0L && replacedJob[id]?.isActive != true) {
                replacedJob[id] = viewModelScope.launch {
                    delay(timeLeft)
                    replacedTimeLeft[id] = 0L
                    updateReplacedVisibility.value = Unit
                }
            }
        } else {
            // Pausing cancels the timer and charges the time spent on screen since the last
            // visible callback.
            replacedJob[id]?.cancel()
            val start = replacedTimeStart[id]
            if (start != null) {
                val timeLeft = replacedTimeLeft[id] ?: VISIBLE_DELAY
                replacedTimeLeft[id] = timeLeft - (SystemClock.elapsedRealtime() - start)
            }
        }
    }

    /**
     * Forwards the source to the lazily created observer, which updates replacedChoiceCartIds on
     * each event.
     */
    fun observeReplacedChoiceCartIds(source: LiveData<Event<List<Pair<String, String>>>>) {
        replacedChoiceCartIdsObserver.observeEventSource(source)
    }

    /**
     * Does nothing when the unavailable list has no value. Entries without a cart id are skipped.
     */
    private fun removeUnavailableItems() {
        unavailableCompoundItems.value?.mapNotNull { it.cartId }?.let { ids ->
            viewModelScope.launch(NonCancellable) {
                // NonCancellable detaches this job from viewModelScope's cancellation, so the
                // removal still runs when the ViewModel is cleared right after closing.
                removeCartItemsUseCase(ids.toTypedArray())
            }
        }
    }

    /**
     * Lists (new, old) pairs that differ between a cart entry and its former unavailable version;
     * each pair becomes one option notice.
     */
    internal fun findChangesWith(compoundItem: CompoundItem, unavailableItem: CompoundItem): List<Pair<CompoundItem, CompoundItem>> {
        return when (compoundItem) {
            is CompoundItem.CompoundProduct -> findChangesWith(compoundItem, unavailableItem)
            is CompoundItem.CompoundSpecial.CompoundOffer -> findChangesWith(compoundItem, unavailableItem)
        }
    }

    /**
     * The same product is compared choice by choice and recursively. Any other item yields the
     * whole pair as one change.
     */
    private fun findChangesWith(product: CompoundItem.CompoundProduct, item: CompoundItem): List<Pair<CompoundItem, CompoundItem>> {
        return when {
            item is CompoundItem.CompoundProduct && product.product.productId == item.product.productId -> {
                val products = mutableListOf<Pair<CompoundItem, CompoundItem>>()
                // Chosen choices of the new and old product are paired by equal cart id; unmatched
                // ones are skipped.
                val addons = product.flatMapChosenChoices()
                val foundAddons = item.flatMapChosenChoices()
                addons.forEach { addon ->
                    foundAddons.find { it.compoundProduct.cartId == addon.compoundProduct.cartId }?.let { foundAddon ->
                        val addonsCompositions = addon.flatMapCompositions().filter { it.compoundProduct.quantity > 0 }
                        // Compositions with zero quantity are ignored on both sides.
                        val foundAddonCompositions = foundAddon.flatMapCompositions().filter { it.compoundProduct.quantity > 0 }
                        // Gained compositions have a higher quantity than before or are new by
                        // cart id. Lost ones have a cart id no longer present in the new choice.
                        val profitableCompositions = addonsCompositions.filter { comp ->
                            foundAddonCompositions.any {
                                it.compoundProduct.cartId == comp.compoundProduct.cartId && comp.compoundProduct.quantity > it.compoundProduct.quantity
                            } || foundAddonCompositions.none {
                                it.compoundProduct.cartId == comp.compoundProduct.cartId
                            }
                        }
                        val unprofitableCompositions = foundAddonCompositions.filterNot { fa ->
                            addonsCompositions.any {
                                it.compoundProduct.cartId == fa.compoundProduct.cartId
                            }
                        }
                        // Each gained composition is linked to a lost one through a (old, new)
                        // pair whose second id matches it. The two are then compared recursively,
                        // so a different product yields one (new, old) pair.
                        for (i in profitableCompositions.indices) {
                            val profitableComp = profitableCompositions[i]
                            replacedChoiceCartIds.find { it.second == profitableComp.compoundProduct.cartId }?.let {
                                unprofitableCompositions.find { cp ->
                                    cp.compoundProduct.cartId == it.first
                                }?.let { comp ->
                                    products.addAll(findChangesWith(profitableComp.compoundProduct, comp.compoundProduct))
                                }
                            }
                        }
                        // With more lost than gained compositions, the lost ones are also
                        // searched, starting at the last gained index or 0, for a pair whose first
                        // id matches.
                        val profCI = (profitableCompositions.size - 1).coerceAtLeast(0)
                        if (profitableCompositions.size < unprofitableCompositions.size) {
                            for (i in profCI until unprofitableCompositions.size) {
                                val unprofitableComp = unprofitableCompositions[i]
                                replacedChoiceCartIds.find { it.first == unprofitableComp.compoundProduct.cartId }?.let {
                                    profitableCompositions.find { cp ->
                                        cp.compoundProduct.cartId == it.second
                                    }?.let { comp ->
                                        products.addAll(findChangesWith(comp.compoundProduct, unprofitableComp.compoundProduct))
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: old composition x, new composition y and the pair (x, y) give gained
                // [y] and lost [x]. The first loop then yields (y, x) when their products differ.
                products
            }
            else -> listOf(product to item)
        }
    }

    /**
     * Specials with the same specialId count as unchanged; anything else is reported as one pair.
     */
    private fun findChangesWith(special: CompoundItem.CompoundSpecial, item: CompoundItem): List<Pair<CompoundItem, CompoundItem>> {
        return when {
            item is CompoundItem.CompoundSpecial && special.specialId == item.specialId -> {
                emptyList()
            }
            else -> listOf(special to item)
        }
    }

    /**
     * Notice for a changed option: the old composition's cart id (empty when null), then the
     * owning cart entry's id, with text from old and new titles.
     */
    internal fun createOptionReplaced(item: CompoundItem, replacedItem: CompoundItem, productCartId: String): ReplacedItem {
        return ReplacedItem(
            replacedItem.cartId ?: "",
            productCartId,
            ResourceString(
                R.string.feature_ordering_cart_unavailable_addon_replaced,
                createReplacedTextArgs(item, replacedItem)
            )
        )
    }

    /**
     * Notice for a replaced product: both id arguments are the old entry's cart id, matching how
     * replacedProductPositions is keyed.
     */
    internal fun createProductReplaced(item: CompoundItem, replacedItem: CompoundItem): ReplacedItem {
        return ReplacedItem(
            replacedItem.cartId ?: "",
            replacedItem.cartId ?: "",
            ResourceString(
                R.string.feature_ordering_cart_unavailable_item_replaced,
                createReplacedTextArgs(item, replacedItem)
            )
        )
    }

    /**
     * Offers without a title contribute an empty string.
     */
    private fun createReplacedTextArgs(item: CompoundItem, replacedItem: CompoundItem): Array<Any?> {
        val replacedTitle = when (replacedItem) {
            is CompoundItem.CompoundProduct -> replacedItem.product.title
            is CompoundItem.CompoundSpecial.CompoundOffer -> replacedItem.offer.title ?: ""
        }
        val title = when (item) {
            is CompoundItem.CompoundProduct -> item.product.title
            is CompoundItem.CompoundSpecial.CompoundOffer -> item.offer.title ?: ""
        }
        // Old title first and new title second, the order in which the notice strings receive
        // them.
        return arrayOf<Any?>(replacedTitle, title)
    }

    /**
     * Inserts notices by ascending position. Example: products [P0, P1, P2] with (-1, Rn), (1, R1)
     * and (10, R10) give [P0, R1, P1, P2, Rn, R10]. Rn goes to index 3, R1 to index 1, and R10 is
     * appended because 10 exceeds the size.
     */
    internal fun addReplaced(
        list: MutableList<IItem>,
        i: Int,
        replacedList: List<Pair<Int, ReplacedItem>>
    ) {
        replacedList.sortedBy { it.first }.forEach { (index, ri) ->
            if (index > list.size) {
                list.add(ri)
            } else if (index < 0) {
                // Every negative position uses the same index i, so a later notice lands before an
                // earlier one.
                list.add(i, ri)
            } else {
                list.add(index, ri)
            }
        }
    }

    /**
     * Arguments passed to both replace screens: binding, cart entry being replaced and all
     * unavailable product ids.
     */
    class ReplaceNavigationData(
        val restaurantId: String,
        val distributionChannel: DistributionChannel,
        val cartId: String,
        val unavailableProductIds: LongArray
    )

    companion object {
        /**
         * Total milliseconds a notice stays visible on screen before it is hidden.
         */
        private const val VISIBLE_DELAY = 4000L
    }
}
