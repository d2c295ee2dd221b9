/*
 * Lets the user replace unavailable chosen choice compositions of one compound cart product, one
 * quantity unit at a time, and then write the edited product back to the cart. start publishes the
 * restaurant binding and cart id. These drive the schedule, the active menu type and the loaded
 * compound product, which feed unavailableCompoundChoices and then the per-unit replaceableChoices
 * rows. onClick opens a picker for a row, and the pick result records the chosen product id in
 * changedReplaceableIds, which redraws the rows. onActionClick rewrites the product tree in place
 * from that map, launches the cart write and navigates back. actionJob, pendingChangeReplaceableId
 * and the unavailableProductIds list from start are shared mutable state across these steps.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable.replace

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.ProductIds
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.common.model.ordering.compoundProductToCartProduct
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.common.util.setDistinctValue
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.cart.PutCartProductUseCase
import ru.ralnotra.android.domain.ordering.cart.GetCartCompoundProductUseCase
import ru.ralnotra.android.domain.ordering.schedule.GetDeliveryScheduleWithTimeUseCase
import ru.ralnotra.android.domain.ordering.schedule.GetMopScheduleWithTimeUseCase
import ru.ralnotra.android.feature.ordering.cart.item.flatMapCompositions
import ru.ralnotra.android.feature.ordering.cart.item.flatMapUnavailableChosenChoices
import ru.ralnotra.android.feature.pick.product.PickProductData
import ru.ralnotra.android.feature.pick.product.PickProductResult
import unnamed.ReplaceableChoice

/**
 * The two schedule use cases are used only to build restaurantSchedule. analytics is kept both for
 * senEvent and for the screen model delegation under the screen name "OrderingProduct".
 */
class ReplaceCartProductChoicesViewModel @Inject constructor(
    private val analytics: Analytics,
    getRestaurantSchedule: GetMopScheduleWithTimeUseCase,
    getDeliverySchedule: GetDeliveryScheduleWithTimeUseCase,
    private val putCartProductUseCase: PutCartProductUseCase,
    private val getCartCompoundProductUseCase: GetCartCompoundProductUseCase
) : LifecycleViewModel(), ScreenModel by AnalyticsScreenModel(analytics, "OrderingProduct") {

    /**
     * Holds the cart write launched by onActionClick. While it is active, onClick, onInfoClick and
     * onActionClick return at once, and start republishes its activity into actionLoading.
     */
    private var actionJob: Job? = null
    /**
     * Assigned in start before any binding is published. Every availability check below reads it,
     * but reassigning it does not by itself recompute the derived lists; that waits until one of
     * their sources emits.
     */
    private var unavailableProductIds: List<Long> = emptyList()

    private val parentCartId = MutableLiveData<String>()
    /**
     * Maps a row id (cart id, DELIMITER, unit index) to the product id picked for that unit. The
     * map is mutated in place and then reassigned, so observers are notified through setValue even
     * though the instance stays the same.
     */
    private val changedReplaceableIds: MutableLiveData<MutableMap<String, Long>> = MutableLiveData(mutableMapOf())
    /**
     * Starts true, goes back to true whenever a product reload begins, and becomes false once the
     * replaceable rows are computed.
     */
    private val _loading: MutableLiveData<Boolean> = MutableLiveData(true)

    val loading: LiveData<Boolean> get() = _loading

    private val _actionLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    val actionLoading: LiveData<Boolean> get() = _actionLoading

    private val bindDistributionChannel = MutableLiveData<BoundData<DistributionChannel>>()
    /**
     * Only restaurant bindings load a schedule, and the distribution channel picks the restaurant
     * or delivery use case. Any other bind type yields a null schedule, which makes activeMenuType
     * null.
     */
    private val restaurantSchedule = bindDistributionChannel.switchMap { data ->
        when (data.bindType) {
            BoundData.BindType.RESTAURANT -> when (data.data) {
                DistributionChannel.RESTAURANT -> getRestaurantSchedule(data.bindId)
                DistributionChannel.DELIVERY -> getDeliverySchedule(data.bindId)
            }
            else -> MutableLiveData(null)
        }
    }

    /**
     * distinctUntilChanged keeps schedule refreshes that leave the current menu type unchanged
     * from recomputing the derived choice lists.
     */
    private val activeMenuType = restaurantSchedule
        .map { container -> container?.schedule?.availableNow?.menuType }
        .distinctUntilChanged()

    /**
     * Reloads the compound product for each distinct binding and cart id pair. The non-null
     * assertions rely on both sources holding values when the pair emits; start assigns the
     * binding first and then the cart id.
     */
    private val resultCompoundProduct = combineLatest(bindDistributionChannel, parentCartId)
        .distinctUntilChanged()
        .switchMap { (data, cartId) ->
            _loading.setDistinctValue(true)
            getCartCompoundProductUseCase(
                BindParams(BoundData(data!!.bindType, data.bindId, cartId!!, data.isAuto)),
                data.data,
                true
            )
        }

    /**
     * A failed load is pushed to error and becomes a null product, which makes the derived choice
     * lists null.
     */
    private val compoundProduct = resultCompoundProduct.map { result ->
        if (result is Result.Error) {
            _error.value = result
        }
        result.getOrNull()
    }

    /**
     * Emits the chosen choice addons whose compositions fail isAvailable. The version counters
     * start at -1 so nothing is emitted until both sources have emitted. For example, if the
     * product arrives first its counter becomes 0 but the menu counter is still -1, so nothing is
     * emitted; the later menu type emission finds the product counter at 0 and computes.
     */
    private val unavailableCompoundChoices: LiveData<List<CompoundItem.CompoundProduct.ChoiceAddon>?> = run {
        var compoundProductVersion = -1
        var menuTypeVersion = -1
        MediatorLiveData<List<CompoundItem.CompoundProduct.ChoiceAddon>?>().apply {
            addSource(compoundProduct) { product ->
                compoundProductVersion += 1
                if (menuTypeVersion >= 0) {
                    val menuType = activeMenuType.value
                    value =
                        product?.flatMapUnavailableChosenChoices { it.isAvailable(unavailableProductIds, menuType) }
                }
            }
            addSource(activeMenuType) { menuType ->
                menuTypeVersion += 1
                if (compoundProductVersion >= 0) {
                    val product = compoundProduct.value
                    value = product?.flatMapUnavailableChosenChoices { it.isAvailable(unavailableProductIds, menuType) }
                }
            }
        }.distinctUntilChanged()
    }

    /**
     * Uses the same version gate as above, but across three sources, so rows appear only after the
     * unavailable choices, the replacement map and the menu type have each emitted at least once.
     */
    private val replaceableChoicesSource: LiveData<List<ReplaceableChoice>?> = run {
        var unavailableCompoundChoicesVersion = -1
        var changedReplaceableIdsVersion = -1
        var activeMenuTypeVersion = -1
        MediatorLiveData<List<ReplaceableChoice>?>().apply {
            fun updateReplaceableChoices() {
                if (unavailableCompoundChoicesVersion < 0 ||
                    changedReplaceableIdsVersion < 0 ||
                    activeMenuTypeVersion < 0
                ) {
                    return
                }
                val choices = unavailableCompoundChoices.value
                val replacedIds = changedReplaceableIds.value ?: mutableMapOf()
                val menuType = activeMenuType.value
                // Builds one row per quantity unit. For example, a chosen composition with cart id
                // c1 and quantity 2 yields rows c1###0 and c1###1. Compositions without a cart id
                // produce no rows.
                val replaceableChoices = choices
                    ?.flatMap { choiceAddon ->
                        choiceAddon.findChosenCompositions().mapNotNull { originalComposition ->
                            val cartId = originalComposition.compoundProduct.cartId ?: return@mapNotNull null
                            val quantity = originalComposition.compoundProduct.quantity
                            (0 until quantity).map { index ->
                                val replaceableId = "$cartId${DELIMITER}$index"

                                // The picked product is searched for anywhere under this choice
                                // addon, including nested choices. When there is no entry, or the
                                // id is not found, the row shows the original composition.
                                val chosenComposition = replacedIds[replaceableId]
                                    ?.let { changedProductId ->
                                        choiceAddon.findComposition(changedProductId)
                                    }
                                    ?: originalComposition
                                ReplaceableChoice(
                                    id = replaceableId,
                                    choiceId = choiceAddon.compoundProduct.product.productId,
                                    choiceTitle = choiceAddon.compoundProduct.product.title,
                                    productIds = ProductIds(
                                        id = chosenComposition.compoundProduct.product.productId,
                                        catalogId = chosenComposition.compoundProduct.product.catalogId
                                    ),
                                    productTitle = chosenComposition.compoundProduct.product.title,
                                    productImage = chosenComposition.compoundProduct.product.image,
                                    productHasDescription = chosenComposition.compoundProduct.product.catalogProduct.description?.isNotBlank() ?: false,
                                    additionalPrice = choiceAddon.calculateAdditionalPriceFor(chosenComposition),
                                    isAvailable = if (chosenComposition === originalComposition) {
                                        // An unchanged row is judged only against the id list
                                        // passed to start. A replaced row goes through the full
                                        // isAvailable check, which also receives the active menu
                                        // type.
                                        !unavailableProductIds.contains(chosenComposition.compoundProduct.product.productId)
                                    } else {
                                        chosenComposition.isAvailable(unavailableProductIds, menuType)
                                    }
                                )
                            }
                        }
                    }
                    ?.flatten()
                    ?.toMutableList()
                // Loading ends on every computation once all three sources have emitted, including
                // when the product failed and the list is null.
                _loading.setDistinctValue(false)
                value = replaceableChoices
            }
            addSource(unavailableCompoundChoices) {
                unavailableCompoundChoicesVersion += 1
                updateReplaceableChoices()
            }
            addSource(changedReplaceableIds) {
                changedReplaceableIdsVersion += 1
                updateReplaceableChoices()
            }
            addSource(activeMenuType) {
                activeMenuTypeVersion += 1
                updateReplaceableChoices()
            }
        }.distinctUntilChanged()
    }

    val replaceableChoices: LiveData<List<ReplaceableChoice>?> get() = replaceableChoicesSource

    /**
     * A null list disables the action. An empty list enables it, because all on an empty list is
     * true.
     */
    val isActionEnabled: LiveData<Boolean> = replaceableChoices.map { choices ->
        choices?.all { it.isAvailable } ?: false
    }

    private val _error = MutableLiveData<Result.Error>()

    val error: LiveData<Result.Error> get() = _error

    private val _shortProductNavigationEvent = MutableLiveData<Event<Long>>()
    val shortProductNavigationEvent: LiveData<Event<Long>> = _shortProductNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * When exactly one row exists and it is unavailable, the picker opens automatically through
     * onClick. The pick result handler then treats that row as a single selection.
     */
    private val _pickProductNavigationEvent = MediatorLiveData<Event<PickProductData>>().apply {
        addSource(replaceableChoices) { choices ->
            if (choices?.size == 1) {
                choices.firstOrNull()?.takeIf { !(it.isAvailable) }?.let(::onClick)
            }
        }
    }
    val pickProductNavigationEvent: LiveData<Event<PickProductData>> = _pickProductNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Set by onClick and consumed by the pick result handler, which prefers it over the row id
     * carried in the picker payload.
     */
    private var pendingChangeReplaceableId: String? = null
    private val _backNavigationEvent = MutableLiveData<Event<Unit>>()

    val backNavigationEvent: LiveData<Event<Unit>> = _backNavigationEvent

    override fun onCleared() {
        pickProductResultObserver.stopObserve()
        super.onCleared()
    }

    /**
     * The order matters. The ids must be in place before the binding and cart id start the reloads
     * that read them, and the binding precedes the cart id that completes the pair used by
     * resultCompoundProduct.
     */
    fun start(
        restaurantId: String,
        distributionChannel: DistributionChannel,
        cartId: String,
        unavailableProductIds: LongArray
    ) {
        this.unavailableProductIds = unavailableProductIds.toList()
        bindDistributionChannel.value = BoundData(BoundData.BindType.RESTAURANT, restaurantId, distributionChannel)
        // Reflects a cart write still running from an earlier action when start is called again.
        _actionLoading.value = actionJob?.isActive == true
        parentCartId.value = cartId
    }

    /**
     * The row id is recorded before the early returns, so it stays set even when no choice addon
     * matches or the schedule has no current restaurant time and no picker opens.
     */
    fun onClick(replaceableChoice: ReplaceableChoice) {
        if (actionJob?.isActive == true) return
        pendingChangeReplaceableId = replaceableChoice.id
        val choice = unavailableCompoundChoices.value?.firstOrNull { choiceAddon ->
            choiceAddon.compoundProduct.product.productId == replaceableChoice.choiceId
        } ?: return
        val menuType = activeMenuType.value
        val currentTimeInRestaurant = restaurantSchedule.value?.currentTimeInRestaurant ?: return
        val payload = PickProductPayload(
            replaceableChoiceId = replaceableChoice.id
        )
        // The picker offers every composition of the row's choice addon that is available and
        // allowed by the time limits at the restaurant's current time, and marks each one
        // available. The payload carries the row id so the result can be matched back.
        val pickProductData = PickProductData(
            selectedProductIds = replaceableChoice.productIds,
            items = choice.flatMapCompositions().asSequence()
                .filter { availableComposition ->
                    availableComposition.isAvailable(unavailableProductIds, menuType) &&
                        availableComposition.compoundProduct.product.isAvailableAccordingToTimeLimits(currentTimeInRestaurant)
                }
                .map { availableComposition ->
                    PickProductData.Item(
                        product = availableComposition.compoundProduct.product,
                        additionalPrice = choice.calculateAdditionalPriceFor(availableComposition),
                        isAvailable = true
                    )
                }
                .toCollection(ArrayList()),
            tag = payload
        )
        _pickProductNavigationEvent.value = Event(pickProductData)
    }

    fun onInfoClick(replaceableChoice: ReplaceableChoice) {
        if (actionJob?.isActive == true) return
        // Opens the short product screen for the product currently shown in the row, which is the
        // picked replacement once one exists.
        _shortProductNavigationEvent.value = Event(replaceableChoice.productIds.id)
    }

    /**
     * Mutates the loaded product in place. Each map entry takes one unit off the composition with
     * the old cart id and adds one unit of the picked product. Splitting c1###1 with limit 2
     * yields c1 as the old cart id.
     */
    fun onActionClick() {
        if (actionJob?.isActive == true) return
        val product = compoundProduct.value ?: return
        val replacedChoiceCartIds = mutableListOf<Pair<String, String>>()
        val replaceableChoiceIds = changedReplaceableIds.value ?: return
        val menuType = activeMenuType.value
        _actionLoading.value = true
        replaceableChoiceIds.forEach { (replaceableId, changedProductId) ->
            replaceableId.split(DELIMITER, limit = 2).firstOrNull()?.let { oldProductCartId ->
                product.replaceChosenComposition(oldProductCartId, changedProductId) { composition ->
                    composition.isAvailable(unavailableProductIds, menuType)
                }?.let { newProductCartId ->
                    replacedChoiceCartIds += oldProductCartId to newProductCartId
                }
            }
        }
        // Passing NonCancellable replaces the scope's job as the parent, so clearing the view
        // model does not cancel the cart write. The write runs off the main thread, so the loading
        // flag is posted rather than set.
        actionJob = viewModelScope.launch(NonCancellable + Dispatchers.Default) {
            putCartProductUseCase(
                cartProduct = product.compoundProductToCartProduct(),
                deliveryServiceId = null
            )
            if (isActive) {
                _actionLoading.postValue(false)
            }
        }
        // These events fire once replacedChoiceCartIds is complete, while the cart write may
        // still be running.
        _replacedChoiceCartIdsEvent.value = Event(replacedChoiceCartIds)
        // Back navigation is emitted right away, without waiting for the cart write launched
        // above.
        _backNavigationEvent.value = Event(Unit)
    }

    /**
     * Created on first use from onCleared or observePickProductResult. didSingleSelect is read
     * before the map changes, so a single-row screen commits as soon as a product is picked and
     * navigates back when nothing is picked.
     */
    private val pickProductResultObserver by lazy(LazyThreadSafetyMode.NONE) {
        SkipUnconsumedOneShotEventObserver<PickProductResult> { pickResult ->
            val didSingleSelect = replaceableChoices.value?.size == 1
            when (pickResult) {
                is PickProductResult.Product -> {
                    val payload = pickResult.tag as? PickProductPayload
                    requireNotNull(payload)
                    val replaceableId = payload.replaceableChoiceId
                    (pendingChangeReplaceableId ?: replaceableChoices.value?.firstOrNull { choice ->
                        choice.id == replaceableId
                    }?.id)?.let { safePendingChangeReplaceableId ->
                        pendingChangeReplaceableId = null
                        val updatedValue = changedReplaceableIds.value ?: mutableMapOf()
                        updatedValue[safePendingChangeReplaceableId] = pickResult.productIds.id
                        changedReplaceableIds.value = updatedValue
                        if (didSingleSelect) {
                            onActionClick()
                        }
                    }
                }
                PickProductResult.NothingPicked -> {
                    if (didSingleSelect) {
                        _backNavigationEvent()
                    }
                }
            }
        }
    }

    fun observePickProductResult(source: LiveData<Event<PickProductResult>>) {
        pickProductResultObserver.observeEventSource(source)
    }

    /**
     * Collects compositions with quantity above zero at this level, followed by those found
     * recursively in nested choices.
     */
    private fun CompoundItem.CompoundProduct.ChoiceAddon.findChosenCompositions(): List<CompoundItem.CompoundProduct.CompositionAddon> {
        return compoundProduct.composition
            .filter { it.compoundProduct.quantity > 0 } +
            compoundProduct.choices
                .flatMap { it.findChosenCompositions() }
    }

    /**
     * Compositions at this level are checked first. Among nested choices the loop keeps going, so
     * if several contain the product, the last match is returned.
     */
    private fun CompoundItem.CompoundProduct.ChoiceAddon.findComposition(productId: Long): CompoundItem.CompoundProduct.CompositionAddon? {
        var chosenComposition = compoundProduct.composition.firstOrNull { compositionAddon ->
            compositionAddon.compoundProduct.product.productId == productId
        }
        if (chosenComposition == null) {
            for (choice in compoundProduct.choices) {
                choice.findComposition(productId)?.let {
                    chosenComposition = it
                }
            }
        }
        return chosenComposition
    }

    /**
     * The extra charge is what the composition costs beyond the reference product. For example,
     * 150 against 100 gives 50, 80 against 100 gives 0, and no reference price gives the full 150.
     * A missing composition price or a cost-inclusive choice gives 0.
     */
    private fun CompoundItem.CompoundProduct.ChoiceAddon.calculateAdditionalPriceFor(composition: CompoundItem.CompoundProduct.CompositionAddon): Double {
        return if (costInclusive) {
            0.0
        } else {
            composition.compoundProduct.price
                ?.let { compositionPrice ->
                    val defaultPrice = referenceProduct?.price
                    when {
                        defaultPrice == null -> compositionPrice
                        compositionPrice > defaultPrice -> compositionPrice - defaultPrice
                        else -> null
                    }
                }
                ?: 0.0
        }
    }

    /**
     * Takes one unit off the first composition carrying this cart id, searching nested choices only when none
     * matches at this level, then recalculates quantity along the changed path.
     */
    private fun CompoundItem.CompoundProduct.ChoiceAddon.remove(cartId: String): Boolean {
        var didChanges = compoundProduct.composition
            .find { it.compoundProduct.cartId == cartId }
            ?.apply {
                // Quantity may drop to zero here, after which findChosenCompositions no longer
                // lists the composition.
                compoundProduct.quantity -= 1
            } != null
        if (!didChanges) {
            didChanges = compoundProduct.choices
                .firstOrNull { it.remove(cartId) } != null
        }
        if (didChanges) {
            updateQuantity()
        }
        return didChanges
    }

    /**
     * Adds one unit of the product at the first level where it appears as a composition, otherwise
     * in the first nested choice that accepts it. Returns the cart id of the composition that
     * gained the unit, or null when the product is not found.
     */
    private fun CompoundItem.CompoundProduct.ChoiceAddon.add(
        productId: Long,
        isAvailable: (CompoundItem.CompoundProduct.CompositionAddon) -> Boolean
    ): String? {
        var cartId = compoundProduct.composition
            .firstOrNull { it.compoundProduct.product.productId == productId }
            ?.let { chosenComposition ->
                // Each dependent choice below its minimum gets the first available composition by sorting
                chosenComposition.compoundProduct.choices
                    .filter { it.quantity < it.minQuantity }
                    .forEach { unavailableChoice ->
                        unavailableChoice.flatMapCompositions()
                            .filter(isAvailable)
                            .minByOrNull {
                                it.compoundProduct.product.sorting
                            }
                            ?.let { combination ->
                                unavailableChoice.add(
                                    productId = combination.compoundProduct.product.productId,
                                    isAvailable = isAvailable
                                )
                            }
                    }
                ++chosenComposition.compoundProduct.quantity
                // An existing cart id is reused. A new id is generated and stored only when the
                // composition has none, so the returned id matches the product tree.
                chosenComposition.compoundProduct.cartId ?: CartItem.generateId()
                    .also {
                        chosenComposition.compoundProduct.cartId = it
                    }
            }
        if (cartId == null) {
            cartId = compoundProduct.choices.asSequence()
                .map { it.add(productId, isAvailable) }
                .firstOrNull { it != null }
        }
        if (cartId != null) {
            updateQuantity()
        }
        return cartId
    }

    /**
     * First tries each direct choice addon: remove the old unit, then add the new product,
     * stopping at the first successful add. If none accepts it, the method recurses into the
     * compound products of chosen compositions and nested choices with quantity above zero.
     */
    private fun CompoundItem.CompoundProduct.replaceChosenComposition(
        oldProductCartId: String,
        changedProductId: Long,
        isAvailable: (CompoundItem.CompoundProduct.CompositionAddon) -> Boolean
    ): String? {
        var changedChoiceAddon: CompoundItem.CompoundProduct.ChoiceAddon? = null
        var newProductCartId: String? = null
        for (chosenChoiceAddon in choices) {
            // remove runs on every choice addon tried, so a unit taken from one addon stays
            // removed even when the add succeeds only in a later addon.
            chosenChoiceAddon.remove(oldProductCartId)
            val didAdd = chosenChoiceAddon.add(changedProductId, isAvailable)
            if (didAdd != null) {
                changedChoiceAddon = chosenChoiceAddon
                newProductCartId = didAdd
                break
            }
        }
        if (changedChoiceAddon == null) {
            for (choiceAddon in choices) {
                for (composition in choiceAddon.compoundProduct.composition) {
                    if (composition.compoundProduct.quantity > 0) {
                        val choiceProductCartId = composition.compoundProduct.replaceChosenComposition(
                            oldProductCartId,
                            changedProductId,
                            isAvailable
                        )
                        if (choiceProductCartId != null) {
                            newProductCartId = choiceProductCartId
                            break
                        }
                    }
                }
                if (newProductCartId == null) {
                    for (choice in choiceAddon.compoundProduct.choices) {
                        if (choice.compoundProduct.quantity > 0) {
                            val choiceProductCartId = choice.compoundProduct.replaceChosenComposition(
                                oldProductCartId,
                                changedProductId,
                                isAvailable
                            )
                            if (choiceProductCartId != null) {
                                newProductCartId = choiceProductCartId
                                break
                            }
                        }
                    }
                }
                if (newProductCartId != null) {
                    changedChoiceAddon = choiceAddon
                    break
                }
            }
        }
        // Returns the new cart id only when some direct choice addon changed, directly or through
        // recursion, and returns null otherwise.
        return changedChoiceAddon?.let { newProductCartId }
    }

    /**
     * Forwards the given event name unchanged to analytics.
     */
    fun senEvent(event: String) {
        analytics.logEvent(event)
    }

    private companion object {
        /**
         * Joins a cart id and a unit index into a row id. onActionClick splits with limit 2 to
         * recover the cart id.
         */
        private const val DELIMITER = "###"
    }
}
