/*
 * Drives a screen for choosing replacements for unavailable choice addons of a compound product
 * before it goes back into the cart. The distribution channel and selected id load the product and
 * schedule. The product and menu type yield the available choice addons, and those plus the user's
 * selectedChoices yield one CartItemRow per composition unit. onReplacementSelected turns a row
 * into a pick-product event listing allowed alternatives. onActionClick applies every selection to
 * the product tree in place, adds it to the cart on the IO dispatcher, and emits the chosen pairs
 * and a completion event.
 */
package ru.ralnotra.android.feature.cart.unavailable.replace

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.catalog.ProductIds
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.CompoundItem.CompoundProduct
import ru.ralnotra.android.common.model.ordering.CompoundItem.CompoundProduct.ChoiceAddon
import ru.ralnotra.android.common.model.ordering.CompoundItem.CompoundProduct.CompositionAddon
import ru.ralnotra.android.common.model.ordering.toCartProduct
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.ScheduleContainer
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.pick.product.PickProductData

import unnamed.AnalyticsBase
import unnamed.AnalyticsEvent2
import unnamed.AnalyticsTracker
import unnamed.TrackerEvent
import unnamed.PriceFormatter
import unnamed.DealsMapper
import unnamed.CartItemUseCase
import unnamed.NavigationArgs
import unnamed.CartItemRow
import unnamed.CompositionFilter
import unnamed.SdkDependencies
import unnamed.LazyObserverFactory
import unnamed.SingleDispatcher
import unnamed.OrderingBindingInvoker
import unnamed.ScheduleLookup
import unnamed.ScheduleMenuTypeMapper
import unnamed.ProductMapper
import unnamed.PendingReplacements
import unnamed.collectAddonsInto
import unnamed.getAllAddons
import unnamed.setIfChanged
import unnamed.zipLatestPair

/**
 * The product, schedule and row LiveData are map, switchMap and MediatorLiveData chains, so they
 * compute only while observed. Tracker events are delegated to TrackerEvent under the name
 * OrderingProduct.
 */
class ReplaceCartProductChoicesViewModel(
        private val repository: AnalyticsTracker,
        priceFormatter: PriceFormatter,
        dealsMapper: DealsMapper,
        private val cartRepository: CartItemUseCase,
        private val productRepository: NavigationArgs) : AnalyticsBase(),
        AnalyticsEvent2 by TrackerEvent(repository, "OrderingProduct") {

    /**
     * Product ids treated as unavailable in every availability check below. It is read only when a
     * source emits, so a later change takes effect only on the next emission.
     */
    var excludedProductIds: List<Long> = emptyList()

    private val selectedIdLiveData = MutableLiveData<String>()

    /**
     * Maps a slot key built in buildReplacementItems to the product id the user picked for that
     * slot. Mutating the map in place notifies no observer, so replacementItems rebuilds only when
     * a value is set.
     */
    val selectedChoices = MutableLiveData<MutableMap<String, Long>>(mutableMapOf())

    /**
     * True until replacementItems first computes its rows. Every later computation also calls
     * setIfChanged(false).
     */
    val isLoading = MutableLiveData(true)
    /**
     * Set true when onActionClick starts work, and posted false from the add-to-cart coroutine.
     */
    val isProcessing = MutableLiveData(false)
    private val distributionChannel = MutableLiveData<BoundData<DistributionChannel>>()
    /**
     * Each new channel value swaps the schedule source through switchMap. menuType drops repeated
     * equal values, so the mediators below do not rebuild for an unchanged menu.
     */
    val schedule: LiveData<ScheduleContainer> = distributionChannel.switchMap(ScheduleLookup(priceFormatter, 3))
    val menuType: LiveData<MenuType> = schedule.map(ScheduleMenuTypeMapper(0)).distinctUntilChanged()

    /**
     * Reloads only when the channel and id pair actually changes. switchMap drops the previous
     * load's source.
     */
    val product: LiveData<CompoundProduct> =
            zipLatestPair(distributionChannel, selectedIdLiveData)
                    .distinctUntilChanged()
                    .switchMap(
                        OrderingBindingInvoker(this, 3))
                    .map(ProductMapper(1))

    // Emits only after both sources have delivered at least one value.
    val choiceAddons: LiveData<List<ChoiceAddon>> = MediatorLiveData<List<ChoiceAddon>>().also { result ->
        var productReady = -1
        // Counters start at -1, so a value of at least 0 means that source has emitted at least
        // once. Only that check is used, not the exact count.
        var menuTypeReady = -1
        result.addSource(product) { currentProduct ->
            productReady++
            if (menuTypeReady >= 0) {
                // The other source's latest value is read directly. Addons are kept only if
                // isAvailable passes for excludedProductIds and this menu type, and a null product
                // yields a null list.
                val currentMenuType = menuType.value
                result.value = currentProduct?.let {
                    ArrayList<ChoiceAddon>().also { list ->
                        it.collectAddonsInto(list) { addon -> addon.isAvailable(excludedProductIds, currentMenuType) }
                    }
                }
            }
        }
        result.addSource(menuType) { currentMenuType ->
            menuTypeReady++
            if (productReady >= 0) {
                val currentProduct = product.value
                result.value = currentProduct?.let {
                    ArrayList<ChoiceAddon>().also { list ->
                        it.collectAddonsInto(list) { addon -> addon.isAvailable(excludedProductIds, currentMenuType) }
                    }
                }
            }
        }
    }.distinctUntilChanged()

    // Emits only after all three sources have delivered at least one value.
    val replacementItems: LiveData<List<CartItemRow>> = MediatorLiveData<List<CartItemRow>>().also { result ->
        var addonsReady = -1
        var selectedChoicesReady = -1
        var menuTypeReady = -1
        result.addSource(choiceAddons) { addons ->
            addonsReady++
            if (selectedChoicesReady >= 0 && menuTypeReady >= 0) {
                // Each branch rebuilds from the latest values of all three sources, so whichever
                // source fires refreshes the rows. The first complete set also clears isLoading.
                val selected = selectedChoices.value
                val currentMenuType = menuType.value
                val choices = buildReplacementItems(addons, selected, currentMenuType)
                isLoading.setIfChanged(false)
                result.value = choices
            }
        }
        result.addSource(selectedChoices) { selected ->
            selectedChoicesReady++
            if (addonsReady >= 0 && menuTypeReady >= 0) {
                val currentChoiceAddons = choiceAddons.value
                val currentMenuType = menuType.value
                val choices = buildReplacementItems(currentChoiceAddons, selected, currentMenuType)
                isLoading.setIfChanged(false)
                result.value = choices
            }
        }
        result.addSource(menuType) { currentMenuType ->
            menuTypeReady++
            if (addonsReady >= 0 && selectedChoicesReady >= 0) {
                val currentChoiceAddons = choiceAddons.value
                val selected = selectedChoices.value
                val choices = buildReplacementItems(currentChoiceAddons, selected, currentMenuType)
                isLoading.setIfChanged(false)
                result.value = choices
            }
        }
    }.distinctUntilChanged()

    /**
     * False both for an empty list and for the null that buildReplacementItems returns when the
     * addon list is null.
     */
    val hasReplacements = replacementItems.map { !it.isNullOrEmpty() }

    private val selectedProductIdEvent = MutableLiveData<Event<Long>>()
    val productIdEvent = selectedProductIdEvent.throttleNavigationEvent(viewModelScope)

    private val pickProductData = MediatorLiveData<Event<PickProductData>>().apply {
        addSource(replacementItems, SingleDispatcher(this@ReplaceCartProductChoicesViewModel, 3))
    }
    private var selectedId: String? = null
    val pickProductEvent = pickProductData.throttleNavigationEvent(viewModelScope)

    private val completionEvent = MutableLiveData<Event<Unit>>()
    val completion: LiveData<Event<Unit>> = completionEvent

    /**
     * Created on first access without synchronization. onCleared reads value, which creates the
     * observer if nothing did earlier, and then stops it.
     */
    private val skipObserver: Lazy<SkipUnconsumedOneShotEventObserver> =
            lazy(LazyThreadSafetyMode.NONE, LazyObserverFactory(this, 1))

    /**
     * Holds the last add-to-cart coroutine. onActionClick and onReplacementSelected both return
     * immediately while it is active.
     */
    var job: Job? = null
    fun onActionClick() {
        if (job?.isActive == true) return
        // Returns before isProcessing is touched when product or selectedChoices has no value.
        val product = product.value ?: return
        val choices = mutableListOf<Pair<String, String>>()
        val selected = selectedChoices.value ?: return
        val currentMenuType = menuType.value
        isProcessing.value = true
        selected.forEach {
            // The part of the key before ### is taken as the cart item id, and the map value is
            // the picked product id. An entry that findChosenName cannot place is skipped rather
            // than ending the loop.
            val cartItemId = it.key.split("###").firstOrNull() ?: return@forEach
            val compositionId = it.value
            // findChosenName changes quantities and cart ids in the product's addon tree in place,
            // so toCartProduct below sends the tree with every replacement applied. Each pair
            // holds the old cart item id and the cart id returned for the new composition.
            val chosenName = product.findChosenName(
                    cartItemId,
                    compositionId,
                    CompositionFilter(3, this@ReplaceCartProductChoicesViewModel, currentMenuType)
            ) ?: return@forEach
            choices.add(cartItemId to chosenName)
        }
        // NonCancellable in the context becomes the coroutine's parent Job, so clearing
        // viewModelScope does not cancel addToCart. Because the work runs on the IO dispatcher,
        // isProcessing is posted rather than set.
        job = viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            cartRepository.addToCart(product.toCartProduct(), null)

            if (isActive) {
                isProcessing.postValue(false)
            }
        }
        // choices is already complete here, because it is filled before the coroutine starts.
        PendingReplacements.value = Event(choices)

        // Completion is emitted right away, without waiting for addToCart to finish.
        completionEvent.value = Event(Unit)
    }

    /**
     * Finds the choice addon owning the row by choiceProductId and offers each of its addons that
     * passes isAvailable and is available at the restaurant's current time, each priced by
     * calculateExtraPrice. selectedId is recorded even when a later check returns early because no
     * choice matches or the schedule has no current time.
     */
    fun onReplacementSelected(next: CartItemRow) {
        val id = next.id
        if (job?.isActive == true) return
        selectedId = id
        val replacement = choiceAddons.value?.firstOrNull { it.compoundProduct.product.productId == next.choiceProductId }
                ?: return
        val currentMenuType = menuType.value
        val currentTime = schedule.value?.currentTimeInRestaurant ?: return
        pickProductData.value = Event(PickProductData(
                next.productIds,
                replacement.getAllAddons().mapNotNull {
                    if (it.isAvailable(excludedProductIds, currentMenuType) && it.compoundProduct.product.isAvailableAt(currentTime))
                        PickProductData.Item(
                                it.compoundProduct.product, calculateExtraPrice(replacement, it)
                                , true
                        )
                    else
                        null
                },
                PickProductPayload(id)
        ))
    }

    override fun onCleared() {
        skipObserver.value.stopObserve()
        super.onCleared()
    }

    // One item per selectable slot of every composition addon, with the user's pick applied.
    private fun buildReplacementItems(
            addons: List<ChoiceAddon>?,
            selected: Map<String, Long>?,
            currentMenuType: MenuType?
    ): List<CartItemRow>? {
        // A null addon list gives null rather than an empty list.
        if (addons == null) return null
        val items = ArrayList<CartItemRow>()
        for (choice in addons) {
            val variants = ArrayList<List<CartItemRow>>()
            for (composition in collectCompositions(choice)) {
                // Compositions without a cartId produce no rows.
                val cartId = composition.compoundProduct.cartId ?: continue
                val slots = ArrayList<CartItemRow>()
                // A composition with quantity 2 gives two rows, for index 0 and index 1, each
                // keyed separately so each unit can be replaced on its own.
                for (index in 0 until composition.compoundProduct.quantity) {
                    val key = SdkDependencies.buildKey(index, cartId)
                    val pickedId = selected!![key]
                    // A picked id that matches no composition in this choice or its nested choices
                    // falls back to the current composition.
                    val picked = pickedId?.let { choice.findCompositionById(it) } ?: composition
                    val pickedProduct = picked.compoundProduct.product
                    // The current composition is checked only against excludedProductIds, while a
                    // picked replacement must also pass isAvailable for the menu type.
                    val available = if (picked === composition) {
                        !excludedProductIds.contains(pickedProduct.productId)
                    } else {
                        picked.isAvailable(excludedProductIds, currentMenuType)
                    }
                    slots.add(CartItemRow(
                            key,
                            choice.compoundProduct.product.productId,
                            choice.compoundProduct.product.title,
                            ProductIds(pickedProduct.productId, pickedProduct.menuItemId),
                            pickedProduct.title,
                            pickedProduct.image,
                            !pickedProduct.description.isNullOrBlank(),
                            calculateExtraPrice(choice, picked),
                            available
                    ))
                }
                variants.add(slots)
            }
            items.addAll(variants.flatten())
        }
        return items
    }

    companion object {
        /**
         * Returns the extra charge for choosing choiceAddon inside it. The charge is zero when the
         * choice's cost is inclusive or the addon has no price. Otherwise it is the amount above
         * the reference product's price, never negative. For example, an addon at 150 with a
         * reference at 120 gives 30, one at 100 with a reference at 120 gives 0, and one at 80
         * with no reference gives 80.
         */
        private fun calculateExtraPrice(it: ChoiceAddon, choiceAddon: CompositionAddon): Double {
            return if (it.isCostInclusive) 0.0
            else choiceAddon.compoundProduct.price?.toDouble()?.let { price ->
                val referencePrice = it.referenceProduct?.price
                if (referencePrice != null) {
                    if (price > referencePrice) price - referencePrice
                    else null
                } else price
            } ?: 0.0
        }

        // Nested choices come first, followed by this choice's own compositions with a non-zero quantity.
        private fun collectCompositions(choice: ChoiceAddon): List<CompositionAddon> {
            // The recursion applies the same filter at nested levels, so a composition with
            // quantity 0 is left out at every depth.
            val termAddons = choice.compoundProduct.composition
                    .filter {
                        it.compoundProduct.quantity > 0
                    }
            val choicesAddons = ArrayList<CompositionAddon>()
            choice.compoundProduct.choices.forEach {
                choicesAddons.addAll(collectCompositions(it))
            }
            return choicesAddons + termAddons
        }

        // A nested match found later overrides an earlier one.
        private fun ChoiceAddon.findCompositionById(productId: Long): CompositionAddon? {
            // The direct composition list is searched first, and a direct match returns before any
            // nested choice is examined.
            compoundProduct.composition.firstOrNull { it.compoundProduct.product.productId == productId }
                    ?.let { return it }
            var found: CompositionAddon? = null
            compoundProduct.choices.forEach { choice ->
                choice.findCompositionById(productId)?.let { found = it }
            }
            return found
        }

        /**
         * Places productId directly in this choice or, failing that, in the first nested choice
         * that accepts it. On a direct match it fills incomplete nested choices, adds one unit and
         * returns the composition's cartId, creating one with CartItem.generateId if none exists.
         * Null means there was no match at any depth.
         */
        private fun ChoiceAddon.selectComposition(
                productId: Long,
                filter: (CompositionAddon) -> Boolean
        ): String? {
            val composition = compoundProduct.composition.firstOrNull { it.compoundProduct.product.productId == productId }
            val chosenName = if (composition == null) {
                compoundProduct.choices.firstNotNullOfOrNull { it.selectComposition(productId, filter) }
            } else {
                // Fill every incomplete nested choice with its lowest-ordered allowed addon.
                composition.compoundProduct.choices
                        .filter { it.selectedCount < it.maxCount }
                        .forEach { choice ->
                            val first = choice.getAllAddons()
                                    .filter(filter)
                                    .minByOrNull { it.compoundProduct.product.sortOrder }
                            // A nested choice with no addon that passes the filter stays
                            // incomplete.
                            if (first != null) {
                                choice.selectComposition(first.compoundProduct.product.productId, filter)
                            }
                        }
                val compoundProduct = composition.compoundProduct
                compoundProduct.quantity = compoundProduct.quantity + 1
                composition.compoundProduct.cartId
                        ?: CartItem.generateId().also { composition.compoundProduct.cartId = it }
            }
            if (chosenName != null) {
                // updateQuantity runs at every level the match passes through, because each
                // recursive call returns through this branch.
                updateQuantity()
                return chosenName
            }
            return null
        }

        /**
         * Replaces the unit identified by cartId with productId. In the first pass, each top-level
         * choice in order loses one unit with that cartId and then tries to take productId,
         * stopping at the first choice that accepts it; removals made in earlier choices of the
         * pass are kept. Only if nothing matched, a second pass descends into compositions and
         * nested choices whose quantity is above zero.
         */
        private fun CompoundProduct.findChosenName(
                cartId: String,
                productId: Long,
                filter: (CompositionAddon) -> Boolean
        ): String? {
            var chosenName: String? = null
            val matched = choices.firstOrNull { choice ->
                choice.clearChoice(cartId)
                chosenName = choice.selectComposition(productId, filter)
                chosenName != null
            } ?: choices.firstOrNull { choice ->
                val inComposition = choice.compoundProduct.composition.firstOrNull {
                    it.compoundProduct.quantity > 0 &&
                            it.compoundProduct.findChosenName(cartId, productId, filter)
                                    .also { name -> chosenName = name } != null
                }
                if (inComposition == null) {
                    choice.compoundProduct.choices.firstOrNull {
                        it.compoundProduct.quantity > 0 &&
                                it.compoundProduct.findChosenName(cartId, productId, filter)
                                        .also { name -> chosenName = name } != null
                    }
                }
                chosenName != null
            }
            // chosenName is overwritten on every attempt, so it is returned only when a choice
            // actually matched.
            return if (matched != null) chosenName else null
        }

        /**
         * Returns true if some composition at any depth carries cartId. Every level on that path
         * then calls updateQuantity, from the innermost outward.
         */
        private fun ChoiceAddon.clearChoice(cartId: String): Boolean {
            val composition = compoundProduct.composition.firstOrNull { it.compoundProduct.cartId == cartId }
            val replace = if (composition != null) {
                // One unit is removed by lowering quantity by one. The composition stays in the
                // list, so it can be selected again later.
                composition.compoundProduct.quantity = composition.compoundProduct.quantity - 1
                true
            } else {
                compoundProduct.choices.firstOrNull { choice -> choice.clearChoice(cartId) } != null
            }
            if (replace) {
                updateQuantity()
            }
            return replace
        }
    }
}
