/*
 * Fills the supplied items list with an offer card's detail rows in display order: the mapped
 * offer row, an ordering alert, product sets, choices, additions and compositions, suggested
 * products, a description block, the restaurants list and a footer divider. All input comes from
 * constructor arguments. build appends to items, except for one insertion of the description
 * header at a saved index. Whether any sets need a user choice, and the bind type, decide the
 * product-set block, and that block decides whether customization rows appear. The creator
 * supplies the keys of expanded compositions and adds the customizable-set rows.
 */
package unnamed

import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.ordering.ChoiceInfo
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode.OrderingProductNode.CompoundOrderingProductNode
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode.OrderingProductNode.SimpleOrderingProductNode
import ru.ralnotra.android.common.model.ordering.OrderingOfferProductSelections
import ru.ralnotra.android.common.model.ordering.ProductNodePath
import ru.ralnotra.android.common.model.ordering.addsLimitsInfo
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.currentDayTime
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import ru.ralnotra.android.feature.offers.shared.offer.AlertDetail

/**
 * Only build reads these arguments. items is the caller's list, so any rows already in it stay
 * ahead of the rows build adds.
 */
internal class OfferCardItemsBuilder(
    private val restaurant: RestaurantExt?,
    private val cardData: OfferCardSource,
    private val offer: Offer,
    private val boundData: BoundData<OfferCardSource>,
    private val items: ArrayList<Any>,
    private val noOrderingAllowed: Boolean,
    private val creator: OfferCardCreator,
    private val menuType: MenuType,
    private val choicesByNode: Map<String, Collection<ChoiceInfo>>,
    private val selections: Collection<OrderingOfferProductSelections>,
    private val suggestedProducts: List<OrderingCatalogNode.OrderingProductNode>) {

    fun build() {
        // Composition and addition lookups use the restaurant's current day time when a restaurant
        // is known, otherwise DayTime.now().
        val now = restaurant?.currentDayTime ?: DayTime.now()
        val productSets = cardData.productSets

        val offerItem = OfferItemMapper.mapOfferItem(
            offer,
            boundData.bindType,
            null
        )
        // The offer row is always the first row build adds, and its badge text and style are
        // reused near the end for the OfferBadge row.
        items.add(offerItem)

        // The no-ordering alert does not stop the rest of the card from being built.
        if (noOrderingAllowed) {
            items.add(
                AlertDetail(
                    id = "errorNoOrdering",
                    text = ResourceString(R.string.feature_ordering_restaurant_no_ordering),
                    imageResId = R.drawable.common_ic_alert_32,
                    position = AlertDetail.Position.TOP_AND_BOTTOM
                )
            )
        }

        // Without product sets, the whole set, choice and customization section is skipped,
        // including the customizable-set rows.
        if (productSets.isNotEmpty()) {
            // Whether the offer has a punch decides whether customizable-set rows go before or
            // after the customization rows, as the two addCustomizableSets calls show.
            val isPunchProduct = offer.punch != null

            // fixedSets holds the selections whose isFixed is false, and customizableSets holds
            // those whose isFixed is true, each sorted by its own comparator.
            val fixedSets = selections.filter { !it.isFixed }.sortedWith(OfferSelectionComparator())
            val customizableSets =
                selections.filter { it.isFixed }.sortedWith(OrderingSelectionComparator())

            // Sets that are empty or whose first element is not selectable have to be chosen by the user
            val requiredSets =
                productSets.filterValues { it.isEmpty() || !it.first().isSelectable }

            // Customization is shown directly when no set is required. When some sets are
            // required, it is shown only when the card is bound to a restaurant and every required
            // set has at least one available element.
            val showCustomization = when {
                requiredSets.isEmpty() -> true
                boundData.bindType == BoundData.BindType.RESTAURANT -> {
                    // Example: one required set with all elements unavailable adds the sets alert
                    // and hides customization, even if the other sets are fine.
                    if (requiredSets.any { (_, elements) -> elements.none { it.available } }) {
                        items.add(
                            AlertDetail(
                                id = "alertNoSets",
                                text = ResourceString(R.string.feature_offers_detail_alert_sets),
                                imageResId = R.drawable.common_ic_alert_32
                            )
                        )
                        false
                    } else {
                        items.add(TitleDetail("titleProductSets", R.string.feature_offers_detail_title_sets))
                        // Each selection in fixedSets gets a product row, with the details flag
                        // set when the product has non-blank details and the change label resource
                        // passed last.
                        fixedSets.forEach { orderingOfferProductSelections ->
                            val setId = orderingOfferProductSelections.setId
                            val product = orderingOfferProductSelections.product.product
                            items.add(
                                ProductSetDetail(
                                    setId,
                                    product.catalogId,
                                    product.title,
                                    product.image,
                                    !product.details.isNullOrBlank(),
                                    R.string.feature_offers_detail_product_change
                                )
                            )
                            // Only required sets are looked up here, so a note appears under a
                            // product row only when its set is required and has some unavailable
                            // elements.
                            val elements = requiredSets[setId]
                            if (elements != null && elements.any { !it.available }) {
                                items.add(NoteDetail("noteNoSet$setId"))
                            }
                        }
                        // The divider closes the product-set rows only when customizableSets is
                        // empty.
                        if (customizableSets.isEmpty()) items.add(DividerDetail(id = "productSetsDivider"))
                        true
                    }
                }
                else -> {
                    // With required sets and any bind type other than RESTAURANT, the card asks
                    // for a restaurant and hides customization.
                    items.add(
                        AlertDetail(
                            id = "alertNoRestaurant",
                            text = ResourceString(R.string.feature_ordering_offer_card_no_restaurant_text),
                            imageResId = R.drawable.feature_ordering_ic_pin_32
                        )
                    )
                    false
                }
            }

            if (isPunchProduct) OfferCardCreator.addCustomizableSets(items, customizableSets)

            if (showCustomization) {
                // The index is saved so the trailing space is added only if this block produced
                // rows.
                val customizationStartIndex = items.size

                // Example: two nodes with 2 and 3 choices give a header showing 5, followed by
                // five ChoiceDetail rows in map iteration order.
                val choicesCount = choicesByNode.values.sumOf { it.size }
                if (choicesCount > 0) {
                    items.add(ChoicesHeaderDetail(choicesCount))
                    choicesByNode.forEach { (nodeId, choices) ->
                        choices.forEach { info ->
                            items.add(
                                ChoiceDetail(
                                    nodeId,
                                    info.path,
                                    info.orderingProduct.product,
                                    info.choiceItems,
                                    info.priceProvider
                                )
                            )
                        }
                    }
                }

                // Selections are ordered by the order of their sets in productSets, and every
                // selection here, whether in fixedSets or customizableSets, can get addition and
                // composition rows.
                selections.sortedWith(SetOrderComparator(SetOrder(productSets))).forEach { selection ->
                    val setId = selection.setId
                    val product = selection.product
                    val path = ProductNodePath(product.nodeId)
                    val userSelection = selection.selection
                    val check = DistributionChannelParameter.SkipDistributionCheck
                    var compositionItems =
                        product.compositionItems(now, check, menuType, path).sortedWith(CompositionComparator(0))
                    // The key pairs the set id with the node path, so expanding one set's
                    // composition leaves the others collapsed.
                    val expandKey = CompositionExpandKey(setId, path)

                    val punch = offer.punch
                    // Additions are listed only for an offer whose punch is active.
                    if (punch != null && punch.isActive) {
                        val additionItems =
                            product.additionItems(now, check, menuType, path).sortedWith(AdditionComparator())
                        if (additionItems.isNotEmpty()) {
                            val selectedAdditions = userSelection.additions.selectedAt(path)
                            // limits may be null, in which case no maximum is shown and every
                            // addition stays enabled.
                            val limits = product.addsLimitsInfo(additionItems.size, selectedAdditions.size)
                            items.add(
                                AdditionsHeaderDetail(
                                    ResourceString(
                                        R.string.feature_ordering_product_additions_header,
                                        product.product.title
                                    ),
                                    limits?.maxCount
                                )
                            )
                            additionItems.forEach { (item, itemPath) ->
                                val selected = selectedAdditions.contains(itemPath)
                                // The last argument enables the row. A selected addition stays
                                // enabled, and an unselected one is disabled once the limit is
                                // reached, so with a maximum of 2 and 2 selected, only those two
                                // remain toggleable.
                                items.add(
                                    AdditionDetail(
                                        setId,
                                        item,
                                        DistributionChannel.RESTAURANT,
                                        itemPath,
                                        product,
                                        selected,
                                        selected || limits == null || !limits.isLimitReached
                                    )
                                )
                            }
                        }
                    }

                    if (compositionItems.isNotEmpty()) {
                        items.add(
                            CompositionHeaderDetail(
                                ResourceString(
                                    R.string.feature_ordering_product_composition_header,
                                    product.product.title
                                )
                            )
                        )
                        // Long compositions are collapsed to four items until the user expands them
                        val collapsed = compositionItems.size > 4 && !creator.expandedSets.contains(expandKey)
                        // Example: six items that are not expanded show the first four, followed
                        // by a CompositionMoreDetail row for this set and path.
                        if (collapsed) compositionItems = compositionItems.take(4)
                        compositionItems.forEach { (item, itemPath) ->
                            items.add(
                                CompositionDetail(
                                    setId,
                                    item,
                                    itemPath,
                                    CompositionSelectionState(userSelection, path, itemPath)
                                )
                            )
                        }
                        if (collapsed) items.add(CompositionMoreDetail(setId, path))
                    }
                }

                if (items.size - customizationStartIndex > 0) {
                    items.add(SpaceDetail("postCustomizationSpace"))
                }
            }

            // Without a punch, the customizable-set rows come after the customization rows instead
            // of before them.
            if (isPunchProduct.not()) OfferCardCreator.addCustomizableSets(items, customizableSets)
        }

        if (suggestedProducts.isNotEmpty()) {
            val title =
                ResourceString(R.string.feature_cart_suggestion_title)
            // Products without a price map to null and are dropped by filterNotNull, yet the
            // suggestions row is still added even if its list ends up empty.
            val suggestions = suggestedProducts.map {
                val price = it.price
                val item: OfferSuggestionsDetail.SuggestionItem?

                if (price != null) {
                    // The Triple holds a title, a flag and a personalization slot id. Compound
                    // nodes use the category title, set the flag when they have more than one node
                    // and take the first node's slot. Simple nodes use the product title and never
                    // set the flag.
                    item = when (it) {
                        is CompoundOrderingProductNode -> {
                            val firstNode = it.nodes.firstOrNull()
                            Triple(
                                it.category.title,
                                it.nodes.size > 1,
                                firstNode?.personalizationSlotId
                            )
                        }
                        is SimpleOrderingProductNode -> Triple(
                            it.product.title,
                            false,
                            it.personalizationSlotId
                        )
                    }.let { data ->

                        OfferSuggestionsDetail.SuggestionItem(
                            it.product.catalogId,
                            it.product.catalogDescription,
                            it.product.image,
                            it.product.tag,
                            data.first,
                            it.product.size,
                            price.toDouble().formatPrice(false),
                            data.second,
                            data.third
                        )
                    }
                } else {
                    item = null
                }

                item
            }.filterNotNull()

            items.add(
                OfferSuggestionsDetail(
                    title = title,
                    suggestions = suggestions
                )
            )
        }

        // Rows added from here up to the restaurants header form the description block, and this
        // index lets its header be inserted ahead of them afterwards.
        val descriptionItemsStartIndex = items.size

        val currentPunch = offer.punch
        // The availability note appears only for an active punch when at least one selected
        // product has isAvailableInAuto false.
        if (currentPunch != null && currentPunch.isActive
            && selections.any { !it.product.product.isAvailableInAuto }) {
            items.add(
                SimpleDetail(
                    ResourceString(R.string.feature_ordering_product_info_mcauto)
                )
            )
        }

        offer.description.orEmpty().let {
            if (it.isNotEmpty())
                items.add(CompositeDetail("textDescription", ResourceString(R.string.common_ui_plain_text, it)))
        }

        offer.punch?.let { punch ->
            if (punch.isActive)
                // The remaining count is goal minus current, so a goal of 6 with 4 done gives 2.
                items.add(
                    CompositeDetail(
                        "punch",
                        ResourceString(
                            R.string.feature_offers_detail_punch,
                            punch.progress.goal - punch.progress.current
                        ),
                        drawableRes = R.drawable.feature_offers_ic_prize
                    )
                )
        }

        // One row lists every restaurant type as a subdetail, and it is added only when there is
        // at least one type.
        offer.restaurantTypes.takeIf { it.isNotEmpty() }?.let { restaurantTypes ->
            items.add(
                CompositeDetail(
                    "types",
                    drawableRes = R.drawable.feature_offers_ic_mcdonalds,
                    subdetails = restaurantTypes.map { ResourceString(it.stringRes) })
            )
        }

        // The award row needs both an available offer detail and a restricted award.
        if (cardData.offerDetail.isAvailable && cardData.awardRestricted) {
            items.add(
                CompositeDetail(
                    "awardIsUnavailable",
                    ResourceString(R.string.feature_ordering_catalog_award_unavailable),
                    R.drawable.common_ic_alert_32
                )
            )
        }

        offerItem.badgeText?.let {
            items.add(
                OfferBadge(
                    it,
                    offerItem.badgeStyle.value
                )
            )
        }

        offer.link?.let {
            // The condition row is added only when a link exists and its url is not blank. The row
            // itself does not carry the url.
            if (!it.url.isBlank()) {
                items.add(
                    OfferConditionItem(
                        "condition",
                        ResourceString(R.string.feature_offers_detail_condition),
                        R.drawable.feature_offers_ic_condition
                    )
                )
            }
        }

        // Inserting at the saved index shifts the description rows down by one so the header
        // precedes them. When the block added nothing, no header appears.
        if (items.size > descriptionItemsStartIndex)
            items.add(
                descriptionItemsStartIndex,
                HeaderDetail("headerDescription", R.string.feature_offers_detail_description)
            )

        // The restaurants header is always added, even when no restaurants follow it.
        items.add(
            HeaderDetail("headerRestaurants", R.string.feature_ordering_offer_card_restaurants)
        )

        if (cardData.restaurants.isNotEmpty()) {
            // At most two restaurants are listed. For example, five restaurants give two rows plus
            // a "more" row, while exactly two give just two rows.
            val drawEverything = cardData.restaurants.size <= 2

            cardData.restaurants.take(2).map {
                val distance = it.distance
                // A restaurant without a distance shows 0 as its subtitle.
                CompositeDetail(
                    it.id,
                    ResourceString(R.string.common_ui_plain_text, it.name),
                    subtitle = distance ?: 0f
                )
            }.let {
                items.addAll(it)
            }

            if (!drawEverything) items.add(
                OfferConditionItem(
                    ResourceString(
                        R.string.feature_offers_detail_restaurants_more
                    )
                )
            )
        } else {
            items.add(
                CompositeDetail(
                    "footer_restaurants",
                    ResourceString(R.string.feature_offers_detail_no_restaurants)
                )
            )
        }

        // The footer divider is always the last row that build adds.
        items.add(
            DividerDetail(
                height = 16f,
                color = R.color.bg_secondary,
                id = "footerDivider"
            )
        )
    }
}
