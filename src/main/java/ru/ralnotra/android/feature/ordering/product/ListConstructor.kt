/*
 * Builds the ordered row list for a product ordering screen from ten LiveData sources. Each source
 * callback stores its latest value in a field and calls tryRefresh. tryRefresh rebuilds the whole
 * list only once product, size selection, user selection and distribution channel are all present.
 * Restaurant, schedule, timing, address, offers, recommendations and menu type may still be null
 * or empty at that point. createList appends rows in a fixed order: size selector, unavailable
 * notice, choices, recommendations, a header inserted at index 0, offers, adds and composition per
 * node path, non-optional items, a timing notice, and closing rows ending with Footer. The expand
 * and hide methods change local state and rebuild, so their effect survives later source updates.
 */
package ru.ralnotra.android.feature.ordering.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.catalog.toProductSizeInfo
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.ordering.ChoiceInfo
import ru.ralnotra.android.common.model.ordering.OrderingMcComboInfo
import ru.ralnotra.android.common.model.ordering.OrderingProduct
import ru.ralnotra.android.common.model.ordering.OrderingProductInfo
import ru.ralnotra.android.common.model.ordering.OrderingUserSelection
import ru.ralnotra.android.common.model.ordering.ProductNodePath
import ru.ralnotra.android.common.model.ordering.calculateAddsLimits
import ru.ralnotra.android.common.model.ordering.getCanAddsList
import ru.ralnotra.android.common.model.ordering.getCompositionList
import ru.ralnotra.android.common.model.restaurants.DayInterval
import ru.ralnotra.android.common.model.restaurants.DayPart
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.currentTimeInCity
import ru.ralnotra.android.common.model.restaurants.expandIfNeeded
import ru.ralnotra.android.common.model.restaurants.reduceIfNeeded
import ru.ralnotra.android.common.model.restaurants.united
import ru.ralnotra.android.common.ui.ListResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.toPriceResource
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import ru.ralnotra.android.domain.ordering.TimingState
import ru.ralnotra.android.feature.catalog.shared.ProductCountVO
import ru.ralnotra.android.feature.offers.shared.sections.IOffer
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.shared.SizeSelector

/**
 * Each refresh replaces the emitted value with a newly built list, so observers always receive a
 * complete list rather than incremental changes.
 */
class ListConstructor(
    distributionChannelSource: LiveData<DistributionChannel>,
    productAndSizeSource: LiveData<Pair<OrderingProductInfo, OrderingProductCardViewModel.SizeSelectionData>?>,
    userInputSource: LiveData<OrderingUserSelection>,
    updateFlag: LiveData<Event<OrderingProductCardViewModel.UpdateFlag>>,
    isAvailable: LiveData<Boolean>,
    orderingInfo: LiveData<Triple<RestaurantExt, DayPartSchedule, TimingState>?>,
    matchingOffers: LiveData<out List<IOffer>>,
    address: LiveData<Address?>,
    recommendationsSource: LiveData<RecommendationsList?>,
    selectedMenuType: LiveData<MenuType?>
) : MediatorLiveData<List<IDetail>>() {
    /**
     * These fields cache the latest value from each source between callbacks, because any single
     * emission triggers a rebuild that needs all of them.
     */
    private var restaurant: RestaurantExt? = null
    private var schedule: DayPartSchedule? = null
    private var address: Address? = null
    private var timingState: TimingState? = null
    private var product: OrderingProduct? = null
    private var recommendations: RecommendationsList? = null
    private var mcCombosList: RecommendationsList? = null
    private var sizeSelection: OrderingProductCardViewModel.SizeSelectionData? = null
    private var userInput: OrderingUserSelection? = null
    private var distributionChannel: DistributionChannel? = null
    private var selectedMenuType: MenuType? = null
    /**
     * This starts as false, so until the source emits, a restaurant-channel list with a known
     * restaurant shows the unavailable notice.
     */
    private var isAvailable = false
    private var hideDeliveryTimingMessage = false
    /**
     * Nothing in this class resets this flag, so once it is set the availability notice stays
     * hidden for the life of this instance.
     */
    private var hideAvailabilityMessage = false
    private var offers: List<IOffer> = emptyList()
    /**
     * Node paths whose composition section shows every item instead of the truncated list. The set
     * only grows, and it holds no duplicates.
     */
    private val expandedCompositionProducts = mutableSetOf<ProductNodePath>()

    init {
        // A null emission is ignored, so the previous product, combos and size selection stay in
        // use.
        addSource(productAndSizeSource) { productAndSizeData ->
            if (productAndSizeData != null) {
                this.product = productAndSizeData.first.orderingProduct
                // The combos row is built only when combo info is present and non-empty, and it is
                // titled with the product title; otherwise mcCombosList becomes null and no combo
                // row is added.
                this.mcCombosList = productAndSizeData.first.mcComboInfo?.takeIf { it.isNotEmpty() }?.let { combos ->
                    RecommendationsList(
                        ResourceString(
                            R.string.feature_ordering_product_mc_combos_header,
                            productAndSizeData.first.orderingProduct.product.title
                        ),
                        combos.map { toProductCountVO(it) },
                        RecommendationType.RECOMMENDED_MC_COMBO)
                }
                this.sizeSelection = productAndSizeData.second
                tryRefresh()
            }
        }
        addSource(distributionChannelSource) {
            this.distributionChannel = it
            tryRefresh()
        }
        addSource(userInputSource) {
            this.userInput = it
            tryRefresh()
        }
        // Price flags are only peeked and left unconsumed, so they do not cause a rebuild here.
        // For any other flag, only a non-null consume() result triggers a refresh.
        addSource(updateFlag) {
            if (it.peek() != OrderingProductCardViewModel.UpdateFlag.Price) {
                it.consume()?.let {
                    tryRefresh()
                }
            }
        }
        addSource(isAvailable) {
            this.isAvailable = it
            tryRefresh()
        }
        // A null emission clears restaurant, schedule and timing state together, which removes the
        // day-part-dependent sections on the next rebuild.
        addSource(orderingInfo) {
            this.restaurant = it?.first
            this.schedule = it?.second
            this.timingState = it?.third
            tryRefresh()
        }
        addSource(matchingOffers) {
            this.offers = it
            tryRefresh()
        }
        addSource(address) {
            this.address = it
            tryRefresh()
        }
        addSource(recommendationsSource) {
            this.recommendations = it
            tryRefresh()
        }
        addSource(selectedMenuType) {
            this.selectedMenuType = it
            tryRefresh()
        }
    }

    /**
     * Adding a path that is already expanded leaves the set unchanged but still rebuilds the list.
     */
    fun expandComposition(nodePath: ProductNodePath) {
        expandedCompositionProducts.add(nodePath)
        tryRefresh()
    }

    fun hideDeliveryTimingMessage() {
        hideDeliveryTimingMessage = true
        tryRefresh()
    }

    fun hideAvailabilityMessage() {
        hideAvailabilityMessage = true
        tryRefresh()
    }

    /**
     * The fields are copied to locals so the null checks below can smart-cast them, since mutable
     * properties cannot be smart-cast. If any required value is missing, the previous list value
     * is kept.
     */
    private fun tryRefresh() {
        val product = this.product
        val mcCombosList = this.mcCombosList
        val sizeSelection = this.sizeSelection
        val userInput = this.userInput
        val timingState = this.timingState
        val distributionChannel = this.distributionChannel
        val address = this.address
        val recommendations = this.recommendations
        val selectedMenuType = this.selectedMenuType

        if (product != null && sizeSelection != null && userInput != null && distributionChannel != null) {
            value = createList(
                product = product,
                selection = userInput,
                data = sizeSelection,
                ext = restaurant,
                schedule = schedule,
                list = mcCombosList,
                list1 = recommendations,
                state = timingState,
                list2 = offers,
                channel = distributionChannel,
                address = address,
                type = selectedMenuType
            )
        }
    }

    private fun createList(
        product: OrderingProduct,
        selection: OrderingUserSelection,
        data: OrderingProductCardViewModel.SizeSelectionData,
        ext: RestaurantExt?,
        schedule: DayPartSchedule?,
        list: RecommendationsList?,
        list1: RecommendationsList?,
        state: TimingState?,
        list2: List<IOffer>,
        channel: DistributionChannel,
        address: Address?,
        type: MenuType?
    ): List<IDetail> = mutableListOf<IDetail>().apply {
        // isWorking is true only when the schedule has a current day part. It gates the choice,
        // recommendation, composition and non-optional sections.
        val isWorking = schedule?.availableNow != null
        // Without a restaurant, the device's current time is used for menu filtering instead of
        // the city time.
        val time = ext?.currentTimeInCity() ?: DayTime.now()

        //header
        if (data.allSizes.size > 1) {
            // The selector appears only with two or more sizes. indexOfFirst yields -1 when no
            // size matches selectedProductId.
            add(SizeSelector(data.allSizes, data.allSizes.indexOfFirst { it.sizeId == data.selectedProductId }))
        }
        // The notice is shown only for the restaurant channel with a known restaurant, and only
        // while the item is unavailable and the notice has not been dismissed.
        if (channel == DistributionChannel.RESTAURANT && ext != null && !this@ListConstructor.isAvailable && !hideAvailabilityMessage) {
            add(UnavailableToOrderItem)
        }
        //choice
        val checkAvailability = DistributionChannelParameter.CheckDistributionChannel(channel)
        // With no menu type, no choices are collected, and productsWithComposition below is empty
        // as well. In that case the choice, adds and composition sections are all skipped.
        val combinedChoices = type?.let { product.collectChoiceInfos(selection.productOptions.choices, checkAvailability, it, time) } ?: arrayListOf()
        val choices = mutableListOf<ChoiceInfo>()
        // Only choices with more than one option are editable. Single-option choices are listed
        // later as non-optional, and empty ones are dropped. Example: three choices with 2, 1 and
        // 0 options give a header counting 1 and one ChoiceItem.
        combinedChoices.forEach {
            if (it.choiceItems.size > 1)
                choices.add(it)
        }
        if (choices.isNotEmpty() && isWorking) {
            val choicesSize = choices.size
            val n = ChoicesHeader(choicesSize)
            add(n)
            choices.forEach {
                val p: Product = it.selectedProduct.product
                add(ChoiceItem(
                    choicePath = it.nodePath,
                    choiceActionResId = R.string.feature_ordering_product_choice_change,
                    currentChoice = p,
                    isCurrentChoiceAvailable = true,
                    choiceItems = it.choiceItems,
                    calculatePrice = it.calculateAdditionalPrice))
            }
        }

        //recommendations
        if (isWorking) {
            // Combos are added before general recommendations, and both are added only while a day
            // part is active.
            list?.let(::add)
            list1?.let(::add)
        }

        // Each entry pairs a product with its node path; the adds and composition loops below
        // destructure it.
        val productsWithComposition =
            if (type == null) arrayListOf() else product.collectNodePaths(
                selection.productOptions.choices,
                checkAvailability,
                type,
                time
            )
        //header
        val addsIndex =
            if (productsWithComposition.isNotEmpty()) size + 1 + (if (list2.isNotEmpty()) 2 else 0)
            else null
        // Inserted at index 0 after the body is built, so size + 1, plus the two offers rows when
        // offers exist, is the position the adds section will take once the header shifts the list
        // by one. Example: with 5 items built so far and no offers, addsIndex is 6, which is where
        // the first item added after the offers lands. It is null when no selected product has
        // composition or adds.
        add(0, Header(product.product, addsIndex, product.productDto.productClass))

        //matching offers
        if (list2.isNotEmpty()) {
            add(MatchingOffersHeader(product.product.title))
            add(MatchingOffersItem(list2))
        }

        //adds
        productsWithComposition.forEach { (product, nodePath) ->
            schedule?.availableNow?.let { dayPart ->
                val possibleAdds = product.getCanAddsList(time, checkAvailability, type, nodePath).sortedBy { it.first.product.product.sorting }
                if (possibleAdds.isNotEmpty()) {
                    val selectedAdds = selection.productOptions.getAddedItemsFor(nodePath)
                    // A null limits result means no limit applies. When limits.isLimit is true,
                    // unchecked adds are disabled, but checked ones stay enabled so they can still
                    // be removed.
                    val limits = product.calculateAddsLimits(possibleAdds.size, selectedAdds.size)
                    add(
                        CanAddsHeader(
                            title = ResourceString(R.string.feature_ordering_product_additions_header, product.product.title),
                            counter = limits?.available
                        )
                    )
                    possibleAdds.forEach { (item, path) ->
                        val isChecked = selectedAdds.contains(path)
                        val isCheckedEnabled = isChecked || limits == null || !limits.isLimit
                        add(CanAddItem(
                            additionItem = item,
                            distributionChannel = channel,
                            canAddItemNodePath = path,
                            forProduct = product,
                            isChecked = isChecked,
                            isEnabled = isCheckedEnabled))
                    }
                }
                val possibleCompositions = product.getCompositionList(time,
                    checkAvailability,
                    dayPart.menuType,
                    nodePath).sortedBy { it.first.product.product.sorting }
                if (possibleCompositions.isNotEmpty() && isWorking) {
                    add(
                        CustomizationHeader(
                            ResourceString(R.string.feature_ordering_product_composition_header, product.product.title))
                    )
                    val isFullCompositionList = expandedCompositionProducts.contains(nodePath)
                    // Example: with 6 composition items and this path not expanded, the first 4
                    // are shown followed by an expand row. After expandComposition for this path,
                    // all 6 are shown.
                    val simplifyComposition = possibleCompositions.size > MAX_COMPOSITION_COUNT && !isFullCompositionList
                    val list3 =
                        if (simplifyComposition) possibleCompositions.take(MAX_COMPOSITION_COUNT)
                        else possibleCompositions
                    list3.forEach { (item, path) ->
                        add(CompositionItem(
                            compositionItem = item,
                            compositionItemNodePath = path,
                            isChecked = {
                                selection.productOptions.getExcludedItemsFor(nodePath).contains(path).not()
                            })
                        )
                    }
                    if (simplifyComposition) {
                        add(CompositionExpandItem(null, nodePath))
                    }
                }
            }
        }

        // Choices that have exactly one option, collected here to be shown as fixed items.
        val onlyOneChoices = mutableListOf<ChoiceInfo>()
        combinedChoices.forEach {
            if (it.choiceItems.size == 1)
                onlyOneChoices.add(it)
        }
        //choice & non-optional: wrap up
        if (isWorking && (product.selectedComboItems.isNotEmpty() || onlyOneChoices.isNotEmpty())) {
            add(CustomizationHeader(ResourceString(R.string.feature_ordering_product_non_optional_header)))
            product.selectedComboItems.forEach { p ->
                add(NonOptionalProductItem("Core" + p.product.productId, p.product.product))
            }
            onlyOneChoices.forEach {
                add(NonOptionalProductItem("Choice" + it.nodePath, it.selectedProduct.product))
            }
        }

        //restaurant ordering timing availability
        createTimingAvailabilityItem(product, schedule, state, channel, address)?.let(::add)
        //need space at end
        if (lastOrNull() != UnavailableToOrderItem) { add(SpaceItem("descriptionSpace")) }

        //product not available in McAuto, need info item
        if (!contains(UnavailableToOrderItem) && !product.product.isAvailableInAuto && ext?.hasFlags(2) == true) {
            add(InfoItem("InfoMcCafe", ResourceString(R.string.feature_ordering_product_info_mcauto)))
        }

        // catalogCode is shown as the description text. The elvis fallback only satisfies the
        // type, because blank and null values are already excluded.
        if (!product.product.catalogCode.isNullOrBlank()) {
            add(DescriptionItem(product.product.catalogCode ?: ""))
        }
        if (product.product.hasOptionalDetails()) {
            add(ProductNutrientsInfoLinkItem)
        }
        // Footer is always the final row.
        add(Footer)
    }

    /**
     * Returns at most one timing notice. The first case covers no current day part or a product
     * missing from the current menu. The second covers a pending menu change. Otherwise the result
     * is null.
     */
    private fun createTimingAvailabilityItem(
        product: OrderingProduct,
        schedule: DayPartSchedule?,
        state: TimingState?,
        channel: DistributionChannel,
        address: Address?
    ): IDetail? {
        val schedulePart = schedule?.availableNow
        val type = schedulePart?.menuType
        return when {
            // This branch also covers a null schedule, so the later branches can rely on schedule
            // and availableNow being non-null.
            schedule == null || schedulePart == null || type == null || !product.product.isAvailableFor(type) ->
                if (channel == DistributionChannel.RESTAURANT) {
                    val availableLater = schedule?.availableLater
                    // The fold keeps the intervals of later day parts whose menu offers the
                    // product, expanding each one. The rest of the chain unites them, reduces each
                    // result, and formats each as an open/close period string.
                    val times = availableLater
                        ?.fold(mutableListOf<DayInterval>()) { acc: MutableList<DayInterval>, dayPart: DayPart ->
                            val accInterval = dayPart.interval
                            if (product.product.isAvailableFor(dayPart.menuType)) {
                                val dayInterval = accInterval.expandIfNeeded()
                                acc.add(dayInterval)
                            }
                            acc
                        }
                        ?.united()
                        ?.map { it.reduceIfNeeded() }
                        ?.map { interval ->
                            ResourceString(
                                R.string.feature_ordering_product_info_available_period,
                                interval.open.toString(),
                                interval.close.toString()
                            )
                        }
                    // The result is null when there is no later schedule or no matching intervals.
                    times?.let { notEmptyTimes ->
                        if (notEmptyTimes.isNotEmpty()) {
                            InfoItem(
                                "InfoAvailabilityTime",
                                ResourceString(
                                    R.string.feature_ordering_product_info_available,
                                    ListResourceString(notEmptyTimes)
                                )
                            )
                        } else {
                            null
                        }
                    }
                } else {
                    // For delivery, the message names the short address and the opening time of
                    // the first later day part. It is null without an address or without later
                    // parts, and it does not check whether the product is sold in that later part.
                    address?.let { currentAddress ->
                        schedule?.availableLater?.firstOrNull()?.let { p ->
                            DeliveryUnavailableDueToTiming(
                                "DeliveryUnavailableDueToTiming",
                                ResourceString(
                                    R.string.feature_ordering_product_delivery_availability,
                                    currentAddress.shortAddress,
                                    p.interval.open.toString()
                                )
                            )
                        }
                    }
                }
            // state is smart-cast to MenuChange here. Example: if the current part closes at the
            // same time the next one opens and the product is in the next menu, no notice is
            // shown. Otherwise the notice reports menuChangeTime.
            state is TimingState.MenuChange ->
                schedule.availableLater.getOrNull(0)?.let { nextSchedulePart ->
                    if(nextSchedulePart.interval.open != schedule.availableNow?.interval?.close || !product.product.isAvailableFor(nextSchedulePart.menuType)) {
                        InfoItem(
                            "InfoAvailabilityTime",
                            ResourceString(
                                R.string.feature_ordering_product_info_available,
                                ResourceString(R.string.feature_ordering_product_info_available_till, state.menuChangeTime)
                            )
                        )
                    } else {
                        null
                    }
                }
            else ->
                null
        }
    }

    /**
     * Maps combo info to a card model with fixed flags: always addable, marked as a combo, and
     * without size selection. The formatted price is null when info.price is null.
     */
    private fun toProductCountVO(info: OrderingMcComboInfo): ProductCountVO =
        ProductCountVO(
            id = info.product.catalogId,
            productId = info.product.productId,
            title = info.product.title,
            description = info.product.catalogDescription,
            sizeInfo = info.product.toProductSizeInfo(),
            count = info.count,
            price = info.price?.let { it.toPriceResource(info.cityPrices) },
            rawPrice = info.price,
            image = info.product.image,
            imageTag = info.product.tag,
            isAvailable = info.isAvailable,
            isAddable = true,
            lastCartProduct = null,
            isMcCombo = true,
            hasContainingMcCombos = false,
            hasSizeSelection = false,
            topCategoryId = null
        )

    companion object {
        // The number of composition items shown before the expand row is needed.
        private const val MAX_COMPOSITION_COUNT = 4
    }
}
