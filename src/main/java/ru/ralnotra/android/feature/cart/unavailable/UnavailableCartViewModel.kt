/*
 * Turns a cart and its set of unavailable products, addons and offers into the rows of a screen
 * that lists what cannot be ordered. setCartState supplies the channel and the unavailable set.
 * From the channel come the day-part schedule, the catalog nodes and the cart. The cart is
 * filtered to the affected items, mapped to UnavailableItem rows, split into two headed sections
 * and given dividers, ending in listItems. Cart items that drop out of the affected set are paired
 * with newly added cart items and shown as ReplacedItem rows until setItemVisible's per-row timer
 * hides them. Most mediators compute nothing until each of their two sources has emitted once.
 */
package ru.ralnotra.android.feature.cart.unavailable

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
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.common.model.ordering.flattenNodes
import ru.ralnotra.android.common.model.ordering.productNodes
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.cart.Unavailables
import unnamed.AddressRepository
import unnamed.AnalyticsTracker
import unnamed.CartCompoundItemsUseCase
import unnamed.CategoryLoader
import unnamed.DividerItem
import unnamed.HeaderItem
import unnamed.Identified
import unnamed.OfferSelectionResolver
import unnamed.OrderingCatalogNodesUseCase
import unnamed.ReplacedItem
import unnamed.ResourceManager
import unnamed.SnackbarMessage
import unnamed.UnavailableItem
import unnamed.choiceAddons
import unnamed.combineLatest
import unnamed.compositionAddons
import unnamed.isAvailable
import unnamed.offerRows
import unnamed.productRows

/**
 * Builds all of its LiveData chains once in init. resourceManager and analytics are kept as public
 * properties, while the other dependencies are captured by those chains instead of being stored.
 */
class UnavailableCartViewModel(
    offerSelectionResolver: OfferSelectionResolver,
    addressRepository: AddressRepository,
    categoryLoader: CategoryLoader,
    catalogNodesUseCase: OrderingCatalogNodesUseCase,
    cartItemsUseCase: CartCompoundItemsUseCase,
    val resourceManager: ResourceManager,
    val analytics: AnalyticsTracker
) : ViewModel() {

    companion object {

        /**
         * Default remaining visible time, in milliseconds, of a replaced row. It applies to any id
         * with no entry in hideDelays, so a new replacement stays listed for about four seconds of
         * on-screen time before setItemVisible's timer hides it.
         */
        private const val LONG_HIDE_TIME_THRESHOLD = 4000L

        /**
         * Returns the replacement's title first and the unavailable item's title second, and a
         * missing offer title becomes an empty string. init passes the cart item that left the
         * affected set as unavailable and the new cart item as item.
         */
        fun getTitlePair(unavailable: CompoundItem, item: CompoundItem): Array<Any> {
            val itemTitle = when (item) {
                is CompoundItem.CompoundProduct -> item.productInfo.title
                is CompoundItem.CompoundSpecial.CompoundOffer -> item.offerInfo.title.orEmpty()
            }
            val unavailableTitle = when (unavailable) {
                is CompoundItem.CompoundProduct -> unavailable.productInfo.title
                is CompoundItem.CompoundSpecial.CompoundOffer -> unavailable.offerInfo.title.orEmpty()
            }
            return arrayOf(itemTitle, unavailableTitle)
        }
    }

    /**
     * Payload carried by replaceEvents and removeEvents.
     */
    class UnavailableState(
        val id: String,
        val channel: DistributionChannel,
        val title: String,
        val productIds: LongArray?
    )

    /**
     * Pairs of addon product ids read by findChangedAddons: an addon whose id equals a pair's
     * second value is matched with an added addon whose id equals its first value.
     */
    var titleAliases: List<Pair<String, String>> = emptyList()

    /**
     * Stored list positions for replaced rows, keyed by the replaced item's id. buildSections
     * looks in optionIndexes first, then in productIndexes, and a row found in neither goes to the
     * start of the products section.
     */
    val optionIndexes = LinkedHashMap<String, Int>()
    val productIndexes = LinkedHashMap<String, Int>()
    /**
     * Per-id bookkeeping for the hide timers of replaced rows: pressTimes holds the
     * elapsedRealtime at which a row last became visible, and hideDelays holds the milliseconds it
     * may still stay visible. A missing hideDelays entry means LONG_HIDE_TIME_THRESHOLD, and zero
     * or less means hidden.
     */
    val pressTimes = LinkedHashMap<String, Long>()
    val hideDelays = LinkedHashMap<String, Long>()

    /**
     * One hide-timer coroutine per replaced-row id. setItemVisible starts one only when none is
     * active and cancels it when the row goes off screen.
     */
    val timerJobs = LinkedHashMap<String, Job>()

    /**
     * Unavailable ids of the current cart, set by setCartState; filteredItems emits nothing until
     * this has a value.
     */
    val unavailables = MutableLiveData<Unavailables>()

    /**
     * True while a cart load is under way: set whenever loadRequest emits and cleared each time
     * sections produces a list.
     */
    val isLoading = MutableLiveData(true)
    /**
     * Restaurant binding and distribution channel; the schedule, catalog and cart chains all start
     * from it.
     */
    val channelData = MutableLiveData<BoundData<DistributionChannel>>()

    val cartItems: LiveData<List<CompoundItem>>

    /**
     * Cart items affected by the unavailable set, recomputed when either the cart or unavailables
     * changes.
     */
    val filteredItems: MediatorLiveData<List<CompoundItem>>
    /**
     * Emitting Unit reruns addDividers on the current sections, so rows whose hide time has run
     * out drop out of the list.
     */
    val refreshTrigger: MutableLiveData<Unit>

    /**
     * Sections with dividers, passed on only when they differ from the last emitted list.
     */
    val listItems: LiveData<List<Identified>>

    /**
     * Each event pair exposes a writable source and a throttled read side that init builds from
     * it.
     */
    val continueEvents: MutableLiveData<Event<Unit>>
    val continueEvent: LiveData<Event<Unit>>

    val replaceEvents: MutableLiveData<Event<UnavailableState>>
    val replaceEvent: LiveData<Event<UnavailableState>>

    val removeEvents: MutableLiveData<Event<UnavailableState>>
    val removeEvent: LiveData<Event<UnavailableState>>

    /**
     * Snackbar messages taken from the cart state, each wrapped as a one-shot event.
     */
    val messageEvents: MediatorLiveData<Event<SnackbarMessage>>

    /**
     * Created on first access with no thread synchronization.
     */
    val eventObserver: Lazy<SkipUnconsumedOneShotEventObserver>

    init {
        /**
         * A local flag that keeps its initial false. Its first delivery only marks the reload side
         * as ready, so the cart is always observed with reload set to false.
         */
        val reloadRequested = MutableLiveData(false)

        /**
         * Schedule of the restaurant bound in channelData. Equal values are dropped, so a channel
         * update that keeps the same schedule does not reload the catalog.
         */
        val dayPartSchedule = channelData
            .switchMap { boundData -> offerSelectionResolver.dayPartSchedule(addressRepository.restaurant(boundData)) }
            .distinctUntilChanged()

        /**
         * Pairs each schedule with the current and later channelData values, drops equal pairs,
         * and observes the catalog nodes for that binding and schedule.
         */
        val catalogNodes = dayPartSchedule
            .switchMap { schedule -> channelData.map { boundData -> boundData to schedule } }
            .distinctUntilChanged()
            .switchMap { (boundData, schedule) -> catalogNodesUseCase.observeCatalogNodes(boundData, schedule) }
            .map { result -> result.nodes }

        // Emits once both sources have produced a value, then on every change of either
        val loadRequest = MediatorLiveData<Pair<Boolean?, BoundData<DistributionChannel>?>>()
        /**
         * Each counter starts at -1, meaning no emission yet. Each source bumps its own counter
         * and emits only once the other counter is 0 or more; the mediators below use the same
         * pattern.
         */
        var reloadVersion = -1
        var channelVersion = -1
        loadRequest.addSource(reloadRequested) { reload ->
            reloadVersion++
            if (channelVersion >= 0) {
                val boundData = channelData.value
                // Every new request marks the screen as loading until sections emits again.
                isLoading.value = true
                loadRequest.value = reload to boundData
            }
        }
        loadRequest.addSource(channelData) { boundData ->
            channelVersion++
            if (reloadVersion >= 0) {
                val reload = reloadRequested.value
                isLoading.value = true
                loadRequest.value = reload to boundData
            }
        }

        /**
         * switchMap drops the previous cart observation whenever a new request arrives, so only
         * the latest binding feeds cartItems and messageEvents.
         */
        val cartState = loadRequest.switchMap { (reload, boundData) -> cartItemsUseCase.observe(boundData, reload == true) }
        cartItems = cartState.map { state -> state.items }

        // Keeps only the cart items affected by the unavailable products, addons and offers
        fun filterUnavailable(items: List<CompoundItem>, unavailables: Unavailables): List<CompoundItem> {
            // Ids in mcCafeProducts, menuTypeProducts and products all count as unavailable
            // products. isAffectedBy gets false for product ids and true for addon ids. An offer
            // matches by its key, by its offer id, or through any of its products or chosen
            // products.
            val offerMessages = unavailables.offerMessages
            val productIds = (unavailables.mcCafeProducts + unavailables.menuTypeProducts + unavailables.products).toSet()
            val addonIds = unavailables.addons.toSet()
            return items.filter { item ->
                when (item) {
                    is CompoundItem.CompoundProduct ->
                        item.isAffectedBy(productIds, false) || item.isAffectedBy(addonIds, true)
                    is CompoundItem.CompoundSpecial.CompoundOffer ->
                        offerMessages[item.key] != null || offerMessages[item.offerInfo.id] != null ||
                            item.products.any { product ->
                                product.isAffectedBy(productIds, false) || product.isAffectedBy(addonIds, true)
                            } ||
                            item.choices.any { (_, product) ->
                                product.isAffectedBy(productIds, false) || product.isAffectedBy(addonIds, true)
                            }
                }
            }
        }

        /**
         * Each side reads the other source's current value with !!, which is non-null once that
         * source's counter has passed -1.
         */
        val unavailableItems = MediatorLiveData<List<CompoundItem>>()
        var itemsVersion = -1
        var unavailablesVersion = -1
        unavailableItems.addSource(cartItems) { items ->
            itemsVersion++
            if (unavailablesVersion >= 0) {
                unavailableItems.value = filterUnavailable(items, unavailables.value!!)
            }
        }
        unavailableItems.addSource(unavailables) { currentUnavailables ->
            unavailablesVersion++
            if (itemsVersion >= 0) {
                unavailableItems.value = filterUnavailable(cartItems.value!!, currentUnavailables)
            }
        }
        filteredItems = unavailableItems

        /**
         * Each combined value starts a liveData builder that computes every display row and emits
         * the whole list once.
         */
        val productItems = combineLatest(filteredItems, unavailables, dayPartSchedule, catalogNodes)
            .switchMap { (items, cartUnavailables, schedule, nodes) ->
                liveData {
                    // The channel is read here rather than observed, so it changes the rows only
                    // when one of the four combined sources emits.
                    val channel = channelData.value?.data
                    val mcCafeIds = cartUnavailables.mcCafeProducts.toSet()
                    val menuTypeIds = cartUnavailables.menuTypeProducts.toSet()
                    // All four id sets are merged, so an id in any of them counts as unavailable
                    // for isAvailable, for the row builders and for the catalog filter.
                    val unavailableIds = (
                        mcCafeIds + menuTypeIds + cartUnavailables.addons.toSet() + cartUnavailables.products.toSet()
                        ).toList()
                    // Only plain products get categories, and offers are skipped. categories is
                    // keyed by product id, and categoryIds gathers every category of every such
                    // product.
                    val productIds = items.mapNotNull { item ->
                        when (item) {
                            is CompoundItem.CompoundProduct -> item.productInfo.id
                            is CompoundItem.CompoundSpecial.CompoundOffer -> null
                        }
                    }
                    val categories = categoryLoader.loadCategories(productIds)
                    val categoryIds = categories.values.flatMap { list -> list.map { it.id } }

                    // Available products of the categories the cart products belong to, by category id
                    val categoryProducts = nodes
                        ?.asSequence()
                        ?.filterIsInstance<OrderingCatalogNode.OrderingCategoryNode>()
                        ?.filter { node -> categoryIds.contains(node.category.id) }
                        ?.associateWith { node ->
                            productNodes(flattenNodes(node, true)).filter { productNode ->
                                productNode.isVisible && !unavailableIds.contains(productNode.product.id)
                            }
                        }
                        ?.mapKeys { it.key.category.id }
                        ?: emptyMap()

                    // Items without an id produce no row. For an unavailable product, the reason
                    // is chosen in this order: the mcCafeProducts set; then the menu-type set,
                    // when the current menu type is known and the product is not offered in it;
                    // then a replace hint, when a replacement exists.
                    val result = items.mapNotNull { item ->
                        val id = item.id ?: return@mapNotNull null
                        val menuType = schedule?.current?.menuType
                        when (item) {
                            is CompoundItem.CompoundProduct -> {
                                val available = item.isAvailable(unavailableIds, menuType)
                                var hasReplacement = false
                                val reason: ResourceString?
                                if (!available) {
                                    var ownReason = if (mcCafeIds.contains(item.productInfo.id)) {
                                        ResourceString(R.string.feature_cart_unavailable_mc_cafe, null)
                                    } else if (menuTypeIds.contains(item.productInfo.id) && menuType != null &&
                                        !item.productInfo.isAvailableIn(menuType)
                                    ) {
                                        ResourceString(R.string.feature_cart_unavailable_menu_type, null)
                                    } else {
                                        null
                                    }
                                    if (ownReason == null) {
                                        // A replacement is assumed when any category of this
                                        // product has at least one product in categoryProducts.
                                        hasReplacement = categories[item.productInfo.id]
                                            ?.mapNotNull { category -> categoryProducts[category.id] }
                                            ?.any { it.isNotEmpty() } ?: false
                                        // The replace wording follows the screen channel only when
                                        // the item has no channel of its own. For example, an item
                                        // with a null distributionChannel on a DELIVERY binding
                                        // gets the delivery wording, while an item with any
                                        // channel gets the generic one.
                                        ownReason = if (hasReplacement) {
                                            if (item.distributionChannel == null) {
                                                val replaceText = when (channelData.value?.data) {
                                                    null -> R.string.feature_cart_unavailable_replace
                                                    DistributionChannel.DELIVERY -> R.string.feature_cart_unavailable_replace_delivery
                                                    DistributionChannel.RESTAURANT -> R.string.feature_cart_unavailable_replace_restaurant
                                                }
                                                ResourceString(replaceText, null)
                                            } else {
                                                ResourceString(R.string.feature_cart_unavailable_replace, null)
                                            }
                                        } else {
                                            null
                                        }
                                    }
                                    reason = ownReason
                                } else {
                                    hasReplacement = item.choiceAddons().all { choice ->
                                        choice.isAvailable(unavailableIds, menuType)
                                    }
                                    reason = null
                                }
                                // An available product can be changed when any of its addons is
                                // unavailable, ignoring the menu type. An unavailable product can
                                // be changed only when a replacement was found, so one with an
                                // mcCafe or menu-type reason never can.
                                val canChange = if (available) {
                                    item.addons.any { addon -> !addon.isAvailable(unavailableIds, null) }
                                } else {
                                    hasReplacement
                                }
                                val image = item.productInfo.image
                                // A title of a single space is shown as the unknown-product
                                // string.
                                val title: IResourceString = if (item.productInfo.title == " ") {
                                    ResourceString(R.string.feature_cart_item_unknown_product, null)
                                } else {
                                    PlainString(item.productInfo.title)
                                }
                                val rows = item.productRows(channel, unavailableIds, menuType)
                                // Positional arguments: no subtitle, then availability, canChange,
                                // reason and rows, followed by the product margins.
                                UnavailableItem(
                                    id, image, title, null, available, canChange, reason, rows,
                                    R.dimen.feature_cart_product_margin_top,
                                    R.dimen.feature_cart_product_margin_bottom
                                )
                            }
                            is CompoundItem.CompoundSpecial.CompoundOffer -> {
                                val offerMessages = cartUnavailables.offerMessages
                                // The message is looked up by the offer's key first and then by
                                // its offer id, the same keys filterUnavailable checks.
                                val message = offerMessages[item.key] ?: cartUnavailables.offerMessages[item.offerInfo.id]
                                var available = item.isAvailable(unavailableIds, menuType)
                                val rows = item.offerRows(channel, unavailableIds, menuType)
                                val image = item.offerInfo.image
                                // A single-space title becomes the unknown award or unknown offer
                                // string, while a null title stays null.
                                val title: IResourceString? = if (item.offerInfo.title == " ") {
                                    if (item.offerInfo.isAward) {
                                        ResourceString(R.string.feature_cart_item_unknown_award, null)
                                    } else {
                                        ResourceString(R.string.feature_cart_item_unknown_offer, null)
                                    }
                                } else {
                                    item.offerInfo.title?.let { PlainString(it) }
                                }
                                val type = ResourceString(
                                    if (item.offerInfo.isAward) {
                                        R.string.feature_cart_product_special_type_award
                                    } else {
                                        R.string.feature_cart_product_special_type_offer
                                    },
                                    null
                                )
                                // An offer with its own message is unavailable unless one of its rows explains why
                                if (!message.isNullOrBlank() && rows.none { row -> row.reason != null }) {
                                    available = false
                                }
                                UnavailableItem(
                                    id = id,
                                    image = image,
                                    title = title,
                                    subtitle = type,
                                    isAvailable = available,
                                    reason = message?.let { PlainString(it) },
                                    rows = rows,
                                    marginTop = R.dimen.feature_cart_offer_margin,
                                    marginBottom = R.dimen.feature_cart_offer_margin
                                )
                            }
                        }
                    }
                    emit(result)
                }
            }

        /**
         * Each emission of filteredItems is compared with the previous one. Items that left the
         * affected set are paired with the first current cart item whose id was not in the
         * previous cart; if there is no such item, or the old item has no id, nothing is recorded.
         * The first run has empty baselines and emits an empty list, which lets sections start.
         */
        val replacedItems = MediatorLiveData<List<ReplacedItem>>()
        var previousUnavailableItems: List<CompoundItem> = emptyList()
        var previousCartItems: List<CompoundItem> = emptyList()
        var replaceJob: Job? = null
        replacedItems.addSource(filteredItems) { currentUnavailableItems ->
            replaceJob?.cancel()
            // filteredItems emits only after cartItems has delivered a value, so this read is
            // non-null.
            val currentCartItems = cartItems.value!!
            replaceJob = viewModelScope.launch {
                val lastUnavailableItems = previousUnavailableItems
                val lastCartItems = previousCartItems
                // The comparison runs on Dispatchers.Default, and the result is applied back in
                // viewModelScope.
                val newReplacedItems = withContext(Dispatchers.Default) {
                    lastUnavailableItems
                        .filter { old -> currentUnavailableItems.none { it.id == old.id } }
                        .mapNotNull { old ->
                            val replacement = currentCartItems.firstOrNull { new -> lastCartItems.none { it.id == new.id } }
                            val oldId = old.id
                            if (replacement == null || oldId == null) {
                                null
                            } else {
                                ReplacedItem(replacement.id.orEmpty(), oldId, getTitlePair(old, replacement))
                            }
                        }
                }
                // The baselines and the accumulated list change after every completed comparison.
                // Replacements are appended, never removed.
                if (isActive) {
                    previousUnavailableItems = currentUnavailableItems
                    previousCartItems = currentCartItems
                    replacedItems.value = replacedItems.value.orEmpty() + newReplacedItems
                }
            }
        }

        // Splits the items into the "no options" and "no products" sections and puts the replaced items back in place
        fun buildSections(items: List<UnavailableItem>, replaced: List<ReplacedItem>): List<Identified> {
            // Items whose id is already the replacedId of a replaced row are left out, so the same
            // entry is not shown twice. Available items, which lack only options, go under the
            // options header, and the rest go under the products header.
            val visibleItems = items.filter { item -> replaced.none { it.replacedId == item.id } }
            val (optionItems, missingItems) = visibleItems.partition { it.isAvailable }
            val replacedOptions = ArrayList<Pair<Int, ReplacedItem>>()
            val replacedProducts = ArrayList<Pair<Int, ReplacedItem>>()
            for (replacedItem in replaced) {
                val optionIndex = optionIndexes[replacedItem.replacedId]
                if (optionIndex != null) {
                    replacedOptions.add(optionIndex to replacedItem)
                    continue
                }
                // A row with no stored position gets -1, which insertAtIndexes maps to the start
                // of the products section.
                val productIndex = productIndexes[replacedItem.replacedId] ?: -1
                replacedProducts.add(productIndex to replacedItem)
            }
            // Capacity covers every row plus the two headers.
            val result = ArrayList<Identified>(replaced.size + visibleItems.size + 2)
            if (optionItems.isNotEmpty() || replacedOptions.isNotEmpty()) {
                result.add(HeaderItem("options_header", R.string.feature_cart_unavailable_title_no_options))
                val optionsStart = result.size
                result.addAll(optionItems)
                // Stored positions count from the start of result, header included. For example,
                // after the options header and two items the list has size 3: a stored index of 1
                // lands right after the header, and an index of 7 is appended at the end.
                result.insertAtIndexes(optionsStart, replacedOptions)
            }
            if (missingItems.isNotEmpty() || replacedProducts.isNotEmpty()) {
                result.add(HeaderItem("products_header", R.string.feature_cart_unavailable_title_no_products))
                val productsStart = result.size
                result.addAll(missingItems)
                result.insertAtIndexes(productsStart, replacedProducts)
            }
            return result
        }

        /**
         * Each build ends the loading state, because both the cart rows and the replacements are
         * now known.
         */
        val sections = MediatorLiveData<List<Identified>>()
        var productsVersion = -1
        var replacedVersion = -1
        sections.addSource(productItems) { items ->
            productsVersion++
            if (replacedVersion >= 0) {
                val result = buildSections(items, replacedItems.value!!)
                isLoading.value = false
                sections.value = result
            }
        }
        sections.addSource(replacedItems) { replaced ->
            replacedVersion++
            if (productsVersion >= 0) {
                val result = buildSections(productItems.value!!, replaced)
                isLoading.value = false
                sections.value = result
            }
        }

        /**
         * Starts with a value, so dividedItems can emit as soon as sections does.
         */
        refreshTrigger = MutableLiveData(Unit)

        // Surrounds the replaced items that are still shown with dividers and drops headers left without items
        fun addDividers(sectionItems: List<Identified>): List<Identified> {
            val result = ArrayList<Identified>()
            var afterReplaced = false
            for (item in sectionItems) {
                if (item is ReplacedItem) {
                    // A replaced row stays while its remaining time is positive, and an id without
                    // an entry counts as LONG_HIDE_TIME_THRESHOLD. After setItemVisible's timer
                    // stores 0 and emits refreshTrigger, the row and its divider are dropped.
                    if ((hideDelays[item.id] ?: LONG_HIDE_TIME_THRESHOLD) > 0L) {
                        result.add(DividerItem(item.id))
                        result.add(item)
                        afterReplaced = true
                    }
                    continue
                }
                // The row after a replaced row gets a divider keyed by its own id. A header that
                // directly follows another header takes that header's place, so a section whose
                // only rows were hidden replaced rows loses its header.
                if (afterReplaced) {
                    result.add(DividerItem(item.id))
                } else if (item is HeaderItem && result.lastOrNull() is HeaderItem) {
                    result.removeAt(result.size - 1)
                }
                result.add(item)
                afterReplaced = false
            }
            // A replaced row at the end is closed with a divider under a fixed id.
            if (afterReplaced) {
                result.add(DividerItem("last_divider"))
            }
            return result
        }

        val dividedItems = MediatorLiveData<List<Identified>>()
        var sectionsVersion = -1
        var refreshVersion = -1
        dividedItems.addSource(sections) { sectionItems ->
            sectionsVersion++
            if (refreshVersion >= 0) {
                dividedItems.value = addDividers(sectionItems)
            }
        }
        dividedItems.addSource(refreshTrigger) {
            refreshVersion++
            if (sectionsVersion >= 0) {
                dividedItems.value = addDividers(sections.value!!)
            }
        }
        listItems = dividedItems.distinctUntilChanged()

        continueEvents = MutableLiveData()
        continueEvent = continueEvents.throttleNavigationEvent(viewModelScope)

        replaceEvents = MutableLiveData()
        replaceEvent = replaceEvents.throttleNavigationEvent(viewModelScope)

        removeEvents = MutableLiveData()
        removeEvent = removeEvents.throttleNavigationEvent(viewModelScope)

        /**
         * Only states with a message produce an event, each in a new Event.
         */
        val messages = MediatorLiveData<Event<SnackbarMessage>>()
        messages.addSource(cartState) { state ->
            state.message?.let { messages.value = Event(it) }
        }
        messageEvents = messages

        eventObserver = lazy(LazyThreadSafetyMode.NONE) { SkipUnconsumedOneShotEventObserver() }
    }

    /**
     * Binds channelData with BindType.RESTAURANT and the given id and channel, which starts the
     * schedule, catalog and cart chains, and then publishes the unavailable set.
     */
    fun setCartState(id: String, channel: DistributionChannel, unavailables: Unavailables) {
        channelData.value = BoundData(BoundData.BindType.RESTAURANT, id, channel, false)
        this.unavailables.value = unavailables
    }

    /**
     * Tracks how long a replaced row has been on screen. While the row is visible, a timer counts
     * down its remaining time, then stores 0 and refreshes the list. When the row is hidden, the
     * timer is cancelled and the visible time is subtracted. For example, a row with no entry that
     * is visible for 1500 ms and then scrolled away gets 4000 - 1500 = 2500, so the next timer
     * waits 2500 ms.
     */
    fun setItemVisible(productId: String, visible: Boolean) {
        if (visible) {
            pressTimes[productId] = SystemClock.elapsedRealtime()
            val remaining = hideDelays[productId] ?: LONG_HIDE_TIME_THRESHOLD
            if (remaining > 0L) {
                val job = timerJobs[productId]
                // A second visible call while a timer is active keeps that timer but still resets
                // pressTimes, so the later hide subtracts only the time since that call.
                if (job == null || !job.isActive) {
                    timerJobs[productId] = viewModelScope.launch {
                        delay(remaining)
                        if (isActive) {
                            hideDelays[productId] = 0L
                            refreshTrigger.value = Unit
                        }
                    }
                }
            }
        } else {
            timerJobs[productId]?.cancel()
            // Without a recorded visible time, nothing is subtracted.
            pressTimes[productId]?.let { time ->
                val duration = hideDelays[productId] ?: LONG_HIDE_TIME_THRESHOLD
                val diff = SystemClock.elapsedRealtime() - time
                hideDelays[productId] = duration - diff
            }
        }
    }

    /**
     * Reading value creates the observer if it was never used, then stops it before the ViewModel
     * is cleared.
     */
    override fun onCleared() {
        eventObserver.value.stopObserve()
        super.onCleared()
    }

    // Places the values at their stored positions; a negative position means nullIndex
    fun <T> ArrayList<in T>.insertAtIndexes(nullIndex: Int, values: ArrayList<Pair<Int, T>>) =
        values.sortedBy { it.first }.forEach { (index, value) ->
            when {
                index > size -> add(value)
                index < 0 -> add(nullIndex, value)
                else -> add(index, value)
            }
        }

    /**
     * Returns pairs of old and new items that differ. When changedItem is a product with the same
     * product id, it compares the addons with a positive count in each choice group both items
     * share, and pairs removed addons with added addons through titleAliases, recursing on the
     * addon products. Otherwise, the whole product is paired with changedItem. A same-id product
     * with no aliased matches yields an empty list.
     */
    fun findChangedAddons(product: CompoundItem.CompoundProduct, changedItem: CompoundItem): List<Pair<CompoundItem,
        CompoundItem>> {
        if (changedItem is CompoundItem.CompoundProduct && product.productInfo.id == changedItem.productInfo.id) {
            val changes = ArrayList<Pair<CompoundItem, CompoundItem>>()
            val changedChoices = changedItem.choiceAddons()
            for (choice in product.choiceAddons()) {
                // Choice groups missing from the changed item are skipped.
                val changedChoice = changedChoices.firstOrNull { choice.group.id == it.group.id } ?: continue
                val selected = choice.compositionAddons().filter { it.product.count > 0 }
                val changedSelected = changedChoice.compositionAddons().filter { it.product.count > 0 }
                // Addons dropped or reduced in the changed item
                val removed = selected.filter { addon ->
                    changedSelected.none { addon.product.id == it.product.id } ||
                        changedSelected.firstOrNull {
                            addon.product.id == it.product.id && addon.product.count > it.product.count
                        } != null
                }
                // Addons that only the changed item has
                val added = changedSelected.filter { addon -> selected.none { it.product.id == addon.product.id } }
                // First pass: each removed addon whose id is a second value in titleAliases is
                // matched with the added addon carrying that pair's first value.
                removed.forEachIndexed { _, removedAddon ->
                    val aliasId = titleAliases.firstOrNull { removedAddon.product.id == it.second }?.first
                    if (aliasId != null) {
                        val addedAddon = added.firstOrNull { it.product.id == aliasId }
                        if (addedAddon != null) {
                            changes.addAll(findChangedAddons(removedAddon.product, addedAddon.product))
                        }
                    }
                }
                // The second pass runs only when more addons were added than removed, and it
                // starts at removed.size - 1 but not below 0. For example, with 2 removed and 4
                // added it checks added[1] to added[3], while with 0 or 1 removed and 3 added it
                // checks all three.
                if (removed.size < added.size) {
                    for (index in (removed.size - 1).coerceAtLeast(0) until added.size) {
                        val addedAddon = added[index]
                        val aliasId = titleAliases.firstOrNull { addedAddon.product.id == it.first }?.second
                        if (aliasId != null) {
                            val removedAddon = removed.firstOrNull { it.product.id == aliasId }
                            if (removedAddon != null) {
                                changes.addAll(findChangedAddons(removedAddon.product, addedAddon.product))
                            }
                        }
                    }
                }
            }
            return changes
        }
        // Different products, or a changedItem that is not a product, are reported as one
        // whole-item change.
        return listOf(product to changedItem)
    }
}
