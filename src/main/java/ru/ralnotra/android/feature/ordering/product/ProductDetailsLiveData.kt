/*
 * Builds the ordered list of detail rows for a product screen by merging nine LiveData sources
 * into one MediatorLiveData. Each source callback caches its latest value in a field and calls
 * updateDetails, which rebuilds the whole list from the cached fields and assigns it as the new
 * value. Several public fields (nodeSelection, optionalItem, descriptionItems, isUnavailable,
 * isCompact) are not fed by any source here, so whoever sets them must call updateDetails
 * afterwards. The list always ends with a footer and is empty until the product, size selection,
 * user selection and channel are all known.
 */
package ru.ralnotra.android.feature.ordering.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.ordering.OrderingProduct
import ru.ralnotra.android.common.model.ordering.OrderingUserSelection
import ru.ralnotra.android.common.model.ordering.ProductNodePath
import ru.ralnotra.android.common.model.ordering.calculateAddsLimits
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.currentTimeInCity
import ru.ralnotra.android.common.model.restaurants.mergeOverlapping
import ru.ralnotra.android.common.model.restaurants.normalizedOrNull
import ru.ralnotra.android.common.model.restaurants.toDisplayInterval
import ru.ralnotra.android.common.ui.ListResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import unnamed.AvailabilityState
import unnamed.DetailedItem
import unnamed.CustomizationHeader
import unnamed.CanAddsHeader
import unnamed.CanAddsItem
import unnamed.ChoicesHeaderDetail
import unnamed.ChoiceItemDetail
import unnamed.CompositionExpandItem
import unnamed.CompositionItemDetail
import unnamed.DeliveryUnavailableDetail
import unnamed.FooterDetail
import unnamed.InfoItem
import unnamed.MatchingOffersHeaderItem
import unnamed.MatchingOffersItem
import unnamed.NonOptionalProductItem
import unnamed.OptionalItemDetail
import unnamed.ProductDescriptionItem
import unnamed.ProductHeaderDetail
import unnamed.ProductInfoItem
import unnamed.ProductNotInSelection
import unnamed.SizeSelector
import unnamed.SpaceItem
import unnamed.UnavailableToOrderDetail
import unnamed.CompositionItemComparator
import unnamed.CompositionItemNodeComparator
import ru.ralnotra.android.feature.ordering.product.ProductViewModel.SizeSelectionData

/**
 * Emits a List<IDetail> whose order is the display order; every rebuild replaces the previous list
 * rather than patching it.
 */
class ProductDetailsLiveData(
    productLiveData: LiveData<OrderingProduct>,
    distributionChannelLiveData: LiveData<DistributionChannel>,
    selectionLiveData: LiveData<OrderingUserSelection>,
    expandItemsLiveData: MutableLiveData<Set<ProductNodePath>>,
    restaurantLiveData: LiveData<RestaurantExt>,
    dayPartScheduleLiveData: LiveData<DayPartSchedule?>,
    availabilityLiveData: LiveData<AvailabilityState>,
    addressLiveData: LiveData<Address>,
    menuTypeLiveData: LiveData<MenuType>
) : MediatorLiveData<List<IDetail>>() {

    /**
     * Latest values received from the sources; each stays null until its source first emits, and a
     * later emission simply overwrites it.
     */
    var orderingProduct: OrderingProduct? = null
    var optionalItem: OptionalItemDetail? = null
    /**
     * Supplies the list of sizes and the selected size id; updateDetails does nothing while this
     * is null, and no source here sets it.
     */
    var nodeSelection: SizeSelectionData? = null
    var userSelection: OrderingUserSelection? = null
    var isUnavailable: Boolean = false
    var restaurant: RestaurantExt? = null
    var distributionChannel: DistributionChannel? = null
    var dayPartSchedule: DayPartSchedule? = null
    var availabilityState: AvailabilityState? = null
    /**
     * Extra rows shown under the matching-offers header when non-empty; changing this field does
     * not rebuild the list by itself.
     */
    var descriptionItems: List<DetailedItem> = emptyList()
    var deliveryAddress: Address? = null
    var menuType: MenuType? = null

    /**
     * Holds the nodes whose long composition lists are shown in full; it is cleared and refilled
     * with every emission, so it always mirrors the latest set from expandItemsLiveData.
     */
    val expandedNodes: LinkedHashSet<ProductNodePath> = LinkedHashSet()
    /**
     * When true, the unavailable-to-order row is suppressed even if the other conditions hold.
     */
    var isCompact: Boolean = false

    init {
        // Every callback stores its value before rebuilding, and updateDetails waits for its four
        // required values, so the order in which sources first emit does not matter.
        this.addSource(distributionChannelLiveData) {
            this.distributionChannel = it
            this.updateDetails()
        }
        this.addSource(productLiveData) {
            this.orderingProduct = it
            this.updateDetails()
        }
        this.addSource(selectionLiveData) {
            this.userSelection = it
            this.updateDetails()
        }
        this.addSource(expandItemsLiveData) {
            this.expandedNodes.clear()
            this.expandedNodes.addAll(it)
            this.updateDetails()
        }
        this.addSource(restaurantLiveData) {
            this.restaurant = it
            this.updateDetails()
        }
        this.addSource(dayPartScheduleLiveData) {
            this.dayPartSchedule = it
            this.updateDetails()
        }
        this.addSource(availabilityLiveData) {
            this.availabilityState = it
            this.updateDetails()
        }
        this.addSource(addressLiveData) {
            this.deliveryAddress = it
            this.updateDetails()
        }
        this.addSource(menuTypeLiveData) {
            this.menuType = it
            this.updateDetails()
        }
    }

    /**
     * Must run on the main thread, because it sets value directly; the source callbacks already
     * satisfy this, and external callers must too.
     */
    fun updateDetails() {

        // Any missing required input aborts the rebuild, leaving the previously published list in
        // place.
        val orderingProduct = this.orderingProduct ?: return
        val nodeSelection = this.nodeSelection ?: return
        val userSelection = this.userSelection ?: return
        val distributionChannel = this.distributionChannel ?: return
        val products = nodeSelection.allSizes

        val restaurant = this.restaurant
        val dayPartSchedule = this.dayPartSchedule
        val descriptionItems = this.descriptionItems
        val deliveryAddress = this.deliveryAddress

        val detailsList = mutableListOf<IDetail>()

        val currentMoment = dayPartSchedule?.interval
        // This flag gates the choices, the optional item, the composition rows and the
        // non-optional rows. It is true only when a schedule with a current interval exists and
        // the product belongs to that interval's menu type.
        val isCurrentMenu = dayPartSchedule != null && currentMoment != null
                && orderingProduct.product.isAvailableIn(currentMoment.menuType)
        // Without a restaurant the device's current time is used, so choices and additions are
        // filtered by local time instead.
        val currentDayTime = restaurant?.currentTimeInCity() ?: DayTime.now()

        if (products.size > 1) {
            // The selector appears only when there are two or more sizes. indexOfFirst yields -1
            // if the selected id is not among them.
            detailsList.add(SizeSelector(products, products.indexOfFirst { it.sizeId == nodeSelection.selectedProductId }))
        }

        // This row is added only for the restaurant channel with a known restaurant, outside
        // compact mode, and while `isUnavailable` is true. The spacer and McAuto checks below
        // look for it.
        if (distributionChannel == DistributionChannel.RESTAURANT && restaurant != null
            && isUnavailable && !isCompact
        ) {
            detailsList.add(UnavailableToOrderDetail)
        }

        val distributionChannelParam = DistributionChannelParameter.CheckDistributionChannel(distributionChannel)
        val choices =
            orderingProduct.choices(userSelection.selection.selectedNodes, distributionChannelParam, menuType, currentDayTime)
        // Choices with more than one item become selectable rows. Choices with exactly one item
        // are listed later as fixed items, and a choice with zero items appears in neither group.
        val multipleChoices =
            choices.filter { it.items.size > 1 }

        if (multipleChoices.isNotEmpty() && isCurrentMenu) {
            detailsList.add(ChoicesHeaderDetail(multipleChoices.size))
            multipleChoices.forEach { multipleChoicesData ->
                detailsList.add(
                    ChoiceItemDetail(
                        null,
                        multipleChoicesData.path,
                        multipleChoicesData.orderingProduct.product,
                        multipleChoicesData.items,
                        multipleChoicesData.price
                    )
                )
            }
        }

        if (isCurrentMenu) {
            optionalItem?.let { detailsList.add(it) }
        }

        val composition = orderingProduct.subProducts(userSelection.selection.selectedNodes, distributionChannelParam, menuType, currentDayTime)

        // The index argument is computed before the insertion, so it equals the position the next
        // added row will take. For example, with a size selector and an optional item already
        // present (size 2), the header gets 3, and after insertion the next row lands at index 3.
        detailsList.add(0, ProductHeaderDetail(orderingProduct.product, if (composition.isNotEmpty()) detailsList.size + 1 else null, orderingProduct.apiProduct.productClass))

        if (descriptionItems.isNotEmpty()) {
            detailsList.add(MatchingOffersHeaderItem(orderingProduct.product.title))
            detailsList.add(MatchingOffersItem(descriptionItems))
        }

        composition
            .forEach { (orderingProduct, node) ->
                val interval = dayPartSchedule?.interval
                // With no current schedule interval the whole node is skipped, including
                // additions, even though additions do not depend on isCurrentMenu.
                if (dayPartSchedule == null || interval == null) {
                    return@forEach
                }
                val additions = orderingProduct.additions(currentDayTime, distributionChannelParam, menuType, node)
                    .sortedWith(CompositionItemComparator())
                if (additions.isNotEmpty()) {
                    val additionsSelection = userSelection.selection.additionsOf(node)
                    // The limit info is derived from how many additions exist and how many are
                    // already selected for this node. It may be null, in which case no limit is
                    // shown and nothing is disabled.
                    val addsLimitsInfo = orderingProduct.calculateAddsLimits(additions.size, additionsSelection.size)
                    detailsList.add(CanAddsHeader(
                        ResourceString(
                            R.string.feature_ordering_product_additions_header,
                            arrayOf(orderingProduct.product.title)
                        ),
                        addsLimitsInfo?.limit
                    ))
                    additions
                        .forEach { (product, node) ->
                            val isFull = addsLimitsInfo?.isLimitReached == true
                            val isSelected = additionsSelection.contains(node)
                            // Equivalent to isSelected || !isFull: once the limit is reached,
                            // unselected additions are disabled while selected ones stay enabled
                            // so they can still be removed.
                            val isEnabled = !(!isSelected && isFull)
                            detailsList.add(
                                CanAddsItem(
                                    null,
                                    product,
                                    distributionChannel,
                                    node,
                                    orderingProduct,
                                    isSelected,
                                    isEnabled
                                )
                            )
                        }
                }
                // Unlike the other calls, this one filters by the schedule's current menu type
                // rather than the menuType field. Empty compositions, or any composition when the
                // product is not in the current menu, end this node after its additions.
                val compositions = orderingProduct.compositionItems(currentDayTime, distributionChannelParam, interval.menuType, node)
                    .sortedWith(CompositionItemNodeComparator())
                    .takeIf { it.isNotEmpty() && isCurrentMenu } ?: return@forEach
                detailsList.add(CustomizationHeader(
                    ResourceString(
                        R.string.feature_ordering_product_composition_header,
                        arrayOf(orderingProduct.product.title)
                    )
                ))

                // Long compositions show only the first items until the node is expanded
                val isCollapsed = compositions.size > 4 && !expandedNodes.contains(node)
                // With six items and the node not expanded, the first four are shown followed by
                // an expand row. With four items, all are shown and no expand row is added.
                val itemsToShow = if (isCollapsed) {
                    compositions.take(4)
                } else {
                    compositions
                }

                itemsToShow.forEach { (product, itemNode) ->
                    detailsList.add(CompositionItemDetail(null, product, itemNode, ProductNotInSelection(userSelection, node, itemNode)))
                }

                if (isCollapsed) {
                    detailsList.add(CompositionExpandItem(null, node))
                }
            }

        // Reuses the choices computed above. Fixed core items and single-item choices share one
        // header, shown only for the current menu and only when at least one exists.
        val nonOptional = choices.filter { it.items.size == 1 }
        if (isCurrentMenu) {
            val fixedMealProducts = orderingProduct.coreItems()
            if (fixedMealProducts.isNotEmpty() || nonOptional.isNotEmpty()) {
                detailsList.add(CustomizationHeader(
                    ResourceString(R.string.feature_ordering_product_non_optional_header, null)
                ))
                fixedMealProducts
                    .forEach {
                        detailsList.add(
                            NonOptionalProductItem(
                                it.orderingProduct.id + "Core",
                                it.orderingProduct.product
                            )
                        )
                    }
                nonOptional
                    .forEach {
                        detailsList.add(
                            NonOptionalProductItem(
                                "Choice" + it.path,
                                it.orderingProduct.product
                            )
                        )
                    }
            }
        }

        // Hint on when the product can be ordered, based on the day part schedule
        val availabilityInfo: IDetail? = run {
            // This branch runs when a schedule exists but either it has no current interval or the
            // product is not in the current menu.
            if (dayPartSchedule != null) {
                val currentMenuType = dayPartSchedule.interval?.menuType
                if (currentMenuType == null || !orderingProduct.product.isAvailableIn(currentMenuType)) {
                    // For the restaurant channel the block always returns here. It returns null
                    // when no later interval offers the product, so the delivery branch below is
                    // reached only for other channels.
                    if (distributionChannel == DistributionChannel.RESTAURANT) {
                        // Later intervals that include the product are normalized, overlapping
                        // ones are merged, and each is formatted as start–end inside one
                        // "available" message.
                        return@run dayPartSchedule
                            .availableLater
                            .mapNotNull { if (orderingProduct.product.isAvailableIn(it.menuType)) it.interval.normalizedOrNull() else null }
                            .mergeOverlapping()
                            .map { it.toDisplayInterval() }
                            .map { ResourceString(R.string.feature_ordering_product_info_available_period, arrayOf(it.start.toString(), it.end.toString())) }
                            .takeIf { it.isNotEmpty() }
                            ?.let { ResourceString(R.string.feature_ordering_product_info_available, arrayOf(ListResourceString(it))) }
                            ?.let { InfoItem("InfoAvailabilityTime", it) }
                    }
                    // Otherwise, with a delivery address, the message names the address and the
                    // opening time of the first later day part.
                    if (deliveryAddress != null) {
                        val firstDayPart = dayPartSchedule.availableLater.firstOrNull()
                        if (firstDayPart != null) {
                            return@run DeliveryUnavailableDetail(
                                ResourceString(
                                    R.string.feature_ordering_product_delivery_availability,
                                    arrayOf(deliveryAddress.fullAddress, firstDayPart.interval.open.toString())
                                )
                            )
                        }
                    }
                    // No address or no later day part means no hint; the available-till check
                    // below is also skipped.
                    return@run null
                }
            }

            // Reached when there is no schedule, or when the product is in the current menu; the
            // hint additionally needs an Available state and a schedule.
            val availability = availabilityState as? AvailabilityState.Available
            if (availability != null && dayPartSchedule != null) {
                val nextDayMenu = dayPartSchedule.availableLater.getOrNull(0)
                if (nextDayMenu != null) {
                    val nextDayMenuStart = nextDayMenu.interval.open
                    val nowMenuEnd = dayPartSchedule.interval?.interval?.close
                    // Shows "available till" when the current and next day parts do not meet, or
                    // when the product is missing from the next one. For example, if the current
                    // interval closes at 11:00 and the next opens at 11:00 and includes the
                    // product, availability continues and no hint is added.
                    if (nextDayMenuStart != nowMenuEnd || !orderingProduct.product.isAvailableIn(nextDayMenu.menuType)) {
                        return@run InfoItem(
                            "InfoAvailabilityTime",
                            ResourceString(
                                R.string.feature_ordering_product_info_available,
                                arrayOf(ResourceString(R.string.feature_ordering_product_info_available_till, arrayOf(availability.availableTill)))
                            )
                        )
                    }
                }
            }
            null
        }

        if (availabilityInfo != null) {
            detailsList.add(availabilityInfo)
        }

        // The spacer is left out only when the unavailable-to-order row is the last one, meaning
        // no other rows followed it.
        if (detailsList.lastOrNull() != UnavailableToOrderDetail) {
            detailsList.add(SpaceItem("descriptionSpace"))
        }

        // This info row is added only when the unavailable row is absent, the product's
        // isMcAutoAvailable flag is false, and the known restaurant reports feature 2.
        if (!detailsList.contains(UnavailableToOrderDetail) && !orderingProduct.product.isMcAutoAvailable
            && restaurant != null && restaurant.hasFeature(2)
        ) {
            detailsList.add(InfoItem("InfoMcCafe",
                ResourceString(R.string.feature_ordering_product_info_mcauto, null)))
        }

        // Blank or null descriptions add no row; orEmpty only satisfies the nullable type after
        // the check.
        if (!orderingProduct.product.description.isNullOrBlank()) {
            detailsList.add(ProductDescriptionItem(orderingProduct.product.description.orEmpty()))
        }

        if (orderingProduct.product.hasProductInfo) {
            detailsList.add(ProductInfoItem)
        }

        // The footer is added unconditionally, so it is always the last row.
        detailsList.add(FooterDetail)

        // Publishing a new list replaces the whole previous one for observers.
        this.value = detailsList
    }
}
