/*
 * Builds the flat list of detail items that make up an offer card, doing the work on
 * Dispatchers.Default. createItems adds the offer VO first, then an optional no-ordering alert,
 * then the product sets and customization block. After that comes a description section, whose
 * header is inserted only when a detail was added, and last the restaurants section and a footer
 * divider. Every add helper appends to one shared mutable list, so the order of calls in
 * createItems is the order on screen. The only state kept between calls is the set of expanded
 * compositions, which decides whether long composition lists are cut to four rows.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import androidx.annotation.CheckResult
import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.ordering.ChoiceInfo
import ru.ralnotra.android.common.model.ordering.OrderingOfferProductSelections
import ru.ralnotra.android.common.model.ordering.ProductNodePath
import ru.ralnotra.android.common.model.ordering.calculateAddsLimits
import ru.ralnotra.android.common.model.ordering.getCanAddsList
import ru.ralnotra.android.common.model.ordering.getCompositionList
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.currentTimeInCity
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import ru.ralnotra.android.domain.ordering.OrderingOfferData
import ru.ralnotra.android.feature.offers.shared.offer.AlertDetail
import ru.ralnotra.android.feature.offers.shared.offer.ClickableDetail
import ru.ralnotra.android.feature.offers.shared.offer.CompositeDetail
import ru.ralnotra.android.feature.offers.shared.offer.DividerDetail
import ru.ralnotra.android.feature.offers.shared.offer.ExpireTimeDetail
import ru.ralnotra.android.feature.offers.shared.offer.HeaderDetail
import ru.ralnotra.android.feature.offers.shared.offer.NoteDetail
import ru.ralnotra.android.feature.offers.shared.offer.SimpleDetail
import ru.ralnotra.android.feature.offers.shared.offer.TitleDetail
import ru.ralnotra.android.feature.offers.shared.sections.OfferVO
import ru.ralnotra.android.feature.offers.shared.sections.toOfferVO
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.product.CanAddItem
import ru.ralnotra.android.feature.ordering.product.CanAddsHeader
import ru.ralnotra.android.feature.ordering.product.ChoiceItem
import ru.ralnotra.android.feature.ordering.product.ChoicesHeader
import ru.ralnotra.android.feature.ordering.product.CompositionExpandItem
import ru.ralnotra.android.feature.ordering.product.CompositionItem
import ru.ralnotra.android.feature.ordering.product.CustomizationHeader
import ru.ralnotra.android.feature.ordering.product.SpaceItem

/**
 * Expansion state lives in the instance, so the same instance has to be reused across rebuilds for
 * an expanded composition to stay expanded.
 */
class OrderingOfferCardItemsCreator @Inject constructor() {
    /**
     * Compositions to show in full; no method in this class removes ids, so an expansion lasts as
     * long as the instance.
     */
    private val expandedCompositions = mutableSetOf<OfferSetCompositionId>()
    
    /**
     * Takes effect on the next createItems call; the id has to equal OfferSetCompositionId(setId,
     * root product path) as built in addProductsCustomizationBlock, the same setId and path that
     * CompositionExpandItem carries.
     */
    fun expandComposition(compositionId: OfferSetCompositionId) {
        expandedCompositions.add(compositionId)
    }
    
    /**
     * Adds at most one McCafe info row, and only while the offer's punch is in progress: the loop
     * returns on the first selected product not available in auto, so three such products still
     * give a single row.
     */
    internal fun addMcCafeWarning(result: MutableList<IDetail>, offer: Offer, products: Collection<OrderingOfferProductSelections>) {
        val offerPunch = offer.punch
        if ((offerPunch != null) && offerPunch.inProgress && !products.isEmpty()) {
            for (product in products) {
                if (!product.product.product.isAvailableInAuto) {
                    result.add(SimpleDetail(
                        id = "InfoMcCafe",
                        text = ru.ralnotra.android.common.ui.ResourceString(R.string.feature_ordering_product_info_mcauto),
                        imageRes = ru.ralnotra.android.feature.offers.shared.R.drawable.feature_offers_ic_condition
                    ))
                    return
                }
            }
            
        }
    }
    
    /**
     * A null description is treated as empty, and an empty one adds nothing; otherwise the text is
     * added as plain text with links enabled.
     */
    internal fun addDescription(result: MutableList<IDetail>, offer: Offer) {
        val description = (offer.description ?: "")
        if (description.isNotEmpty()) {
            result.add(CompositeDetail(
                                       id = "textDescription",
                                       text = ResourceString(ru.ralnotra.android.common.ui.R.string.common_ui_plain_text, description),
                                       textWithLinks = true
                ))
        }
        
    }
    
    /**
     * Shows how many punches are left as goal minus current, so goal 5 and current 3 put 2 into
     * the string; a punch not in progress adds nothing.
     */
    internal fun addPunchProgressInfo(result: MutableList<IDetail>, offer: Offer) {
        val punch = offer.punch?.takeIf {  it.inProgress }
        if (punch != null) {
            result.add(CompositeDetail(id = "punch",
                                 text = ru.ralnotra.android.common.ui.ResourceString(ru.ralnotra.android.feature.offers.shared.R.string.feature_offers_detail_punch, punch.progress.goal - punch.progress.current),
                                 imageRes = ru.ralnotra.android.feature.offers.shared.R.drawable.feature_offers_ic_prize))
        }
        
    }
    
    /**
     * Adds a single row that lists every restaurant type as its own string, or nothing when the
     * offer has no types.
     */
    internal fun addRestraurantTypes(result: MutableList<IDetail>, offer: Offer) {
        val types = offer.restaurantTypes.takeIf { it.isNotEmpty() } ?: emptyList()
        if (types.isNotEmpty()) {
            result.add(CompositeDetail(id = "types",
                                 text = null,
                                 imageRes = ru.ralnotra.android.feature.offers.shared.R.drawable.feature_offers_ic_mcdonalds,
                                 textList = types.map { ru.ralnotra.android.common.ui.ResourceString(it.stringRes) }))
        }
        
    }
    
    /**
     * Only award offers blocked by the schedule get this alert; other offers add nothing here.
     */
    internal fun addClosedRestaurantAwardWarn(result: MutableList<IDetail>, orderingData: ru.ralnotra.android.domain.ordering.OrderingOfferData) {
        if (orderingData.offer.isAward && orderingData.isUnavailableDueToSchedule) {
            result.add(CompositeDetail(id = "awardIsUnavailable",
                                 text = ResourceString((R.string.feature_ordering_catalog_award_unavailable)),
                                 imageRes = (ru.ralnotra.android.common.ui.R.drawable.common_ic_alert_32),
                                 textList = null))
        }
        
    }
    
    /**
     * Takes the date message already built into the offer VO and passes the priority's hot flag
     * through; no date message means no row.
     */
    internal fun addExpirationInfo(result: MutableList<IDetail>, vo: OfferVO) {
        val text = vo.dateMessage
        if (text != null) {
            result.add(ExpireTimeDetail(id = "expire_time",
                                  message = text,
                                  isHot = vo.priority.isHot))
        }
        
    }
    
    /**
     * Adds the conditions row only for a rules link with a non-blank url; a missing link returns
     * at once.
     */
    internal fun addRulesInfo(result: MutableList<IDetail>, offer: Offer) {
        val link = offer.rulesLink ?: return
        if (link.url.isNotBlank()) {
            result.add(ClickableDetail(id = "condition",
                                 text = ru.ralnotra.android.common.ui.ResourceString(ru.ralnotra.android.feature.offers.shared.R.string.feature_offers_detail_condition),
                                 imageRes = ru.ralnotra.android.feature.offers.shared.R.drawable.feature_offers_ic_condition))
        }
        
    }
    
    /**
     * Lists at most the first two restaurants with address and distance, a missing distance
     * becoming 0.0. With five restaurants this gives two rows plus a clickable more row, and with
     * exactly two no more row is added. With none, a plain no-restaurants row is added under the
     * same footer_restaurants id the more row uses.
     */
    internal fun addRestaurantsInfoBlock(result: MutableList<IDetail>, orderingData: ru.ralnotra.android.domain.ordering.OrderingOfferData) {
        if (orderingData.restaurants.isNotEmpty()) {
            val restaurants: MutableList<CompositeDetail> = mutableListOf()
            orderingData.restaurants.take(2).forEach {
                restaurants.add(CompositeDetail(id = it.id,
                                          text = ResourceString((ru.ralnotra.android.common.ui.R.string.common_ui_plain_text), it.address),
                                          distance = it.distance ?: 0.0F)
                    )
            }
            val showMore = orderingData.restaurants.size > restaurants.size
            result.addAll(restaurants)
            if (showMore) {
                result.add(ClickableDetail(id = "footer_restaurants",
                                     text = ResourceString((ru.ralnotra.android.feature.offers.shared.R.string.feature_offers_detail_restaurants_more))))
            }
            
        }
        else {
            result.add(CompositeDetail(id = "footer_restaurants",
                                 text = ResourceString((ru.ralnotra.android.feature.offers.shared.R.string.feature_offers_detail_no_restaurants))))
        }
        
    }
    
    /**
     * Adds a title, one product row per fixed product with a null set id, and a 16 dp divider; an
     * empty list adds nothing, not even the title.
     */
    private fun addFixedProductsBlock(result: MutableList<IDetail>, fixedProducts: List<OrderingOfferProductSelections>) {
        if (fixedProducts.isEmpty()) {
            return
        }
        result.add(TitleDetail(id = "titleProducts", textRes = (R.string.feature_ordering_offer_card_includes)))
        fixedProducts.forEach {
            val product = it.product.product
            result.add(OrderingOfferCardProductVO(setId = null, productId = product.productId, title = product.title, image = product.image, hasDescription = !product.catalogDescription.isNullOrBlank()))
        }
        result.add(DividerDetail(id = "productsDivider", heightDP = 16.0F))
    }
    
    /**
     * Builds the choice rows and the per-product add-on and composition rows for every selection,
     * then appends a spacer only if the list grew since entry.
     */
    private fun addProductsCustomizationBlock(result: MutableList<IDetail>, offer: Offer, dayTime: DayTime, menuType: MenuType?, choices: Map<String, Collection<ChoiceInfo>>, selections: Collection<OrderingOfferProductSelections>, productSets: Map<String, List<OrderingOfferData.OrderingOfferProductSetElement>>) {
        val initialItemsCount = result.size
        // Counts choices over all sets: sets with 2 and 1 choices give a header showing 3 followed
        // by 3 choice rows, each tagged with its set id.
        val choicesCount = choices.values.map { it.size } .sum()
        if (choicesCount > 0) {
            result.add(ChoicesHeader(choicesNumber = choicesCount))
            choices.forEach {
                val id = it.key
                it.value.forEach {
                    result.add(ChoiceItem(setId = id, choicePath = it.nodePath, choiceActionResId = (R.string.feature_ordering_product_choice_change), currentChoice = it.selectedProduct.product, choiceItems = it.choiceItems, isCurrentChoiceAvailable = true, calculatePrice = it.calculateAdditionalPrice))
                }
            }
        }
        // Selections from single-element sets come first; see sortedAccordingToSets.
        sortedAccordingToSets(selections, productSets).forEach {
            val setId = it.setId
            val product = it.product
            // Each product is customized from its root node, so its composition and add-on paths
            // and its expansion id are all built on this path.
            val path = ProductNodePath(product.productId)
            val userSelection = it.selections
            // Composition items valid for this day time and menu type, ordered by their product
            // sorting value.
            var compositions = product.getCompositionList(dayTime, DistributionChannelParameter.SkipDistributionCheck, menuType, path).sortedBy { it.first.product.product.sorting }
            val compositionId = OfferSetCompositionId(setId, path)
            val offerPunch = offer.punch
            // Add-on rows appear only while the punch is in progress.
            if ((offerPunch != null) && offerPunch.inProgress) {
                val canAdds = product.getCanAddsList(dayTime, DistributionChannelParameter.SkipDistributionCheck, menuType, path).sortedBy { it.first.product.product.sorting }
                if (canAdds.isNotEmpty()) {
                    val cartCanAdds = userSelection.productOptions.getAddedItemsFor(path)
                    // Limits come from how many add-ons exist and how many are already chosen for
                    // this product; when calc is null the header has no counter and no row is
                    // disabled.
                    val calc = product.calculateAddsLimits(canAdds.size, cartCanAdds.size)
                    result.add(CanAddsHeader(title = ResourceString(R.string.feature_ordering_product_additions_header, product.product.title), counter = calc?.available))
                    canAdds.forEach {
                        // A row stays enabled if it is checked or no limit is reached, so at the
                        // limit an added add-on can still be removed but no new one can be added.
                        val checked = cartCanAdds.contains(it.second)
                        result.add(CanAddItem(setId = setId, additionItem = it.first, distributionChannel = DistributionChannel.RESTAURANT, canAddItemNodePath = it.second, forProduct = product, isChecked = checked, isEnabled = (checked || ((calc == null) || !calc.isLimit))))
                    }
                }
                
            }
            if (compositions.isNotEmpty()) {
                result.add(CustomizationHeader(title = ResourceString(R.string.feature_ordering_product_composition_header, product.product.title)))
                var canExpand = false
                // Lists longer than four are cut to their first four rows plus an expand row
                // unless this composition was expanded: six items give four rows and an expand
                // row, and after expandComposition all six.
                if ((compositions.size > 4) && !expandedCompositions.contains(compositionId)) {
                    compositions = compositions.take(4)
                    canExpand = true
                }
                compositions.forEach {
                    // isChecked is a lambda, so exclusions are read from the selection each time
                    // it runs; an item counts as checked while it is not excluded.
                    result.add(CompositionItem(setId = setId, compositionItem = it.first, compositionItemNodePath = it.second, isChecked = { !userSelection.productOptions.getExcludedItemsFor(path).contains(it.second) }))
                }
                if (canExpand) {
                    result.add(CompositionExpandItem(setId = setId, nodePath = path))
                }
                
            }
            
        }
        // The spacer is added only when this method added a row, so an offer with nothing to
        // customize gets no gap.
        if ((result.size - initialItemsCount) > 0) {
            result.add(SpaceItem(id = "postCustomizationSpace"))
        }
        
    }
    
    /** Returns whether the customization block may be shown after the product sets. */
    @CheckResult
    private fun addNonFixedProductsBlock(result: MutableList<IDetail>, productSets: Map<String, List<OrderingOfferData.OrderingOfferProductSetElement>>, fixedProducts: List<OrderingOfferProductSelections>, customizable: List<OrderingOfferProductSelections>, orderingData: BoundData<*>): Boolean {
        // With no non-fixed sets nothing is added and customization is allowed.
        if (productSets.isEmpty()) {
            return true
        }
        // Sets are listed only when the data is bound to a restaurant; otherwise an alert with an
        // action is added and customization is blocked.
        if (orderingData.bindType != BoundData.BindType.RESTAURANT) {
            result.add(AlertDetail(id = "alertNoRestaurant",
                                 text = ResourceString((R.string.feature_ordering_offer_card_no_restaurant_text)),
                                 iconRes = (R.drawable.feature_ordering_ic_pin_32),
                                 actionRes = (R.string.feature_ordering_offer_card_no_restaurant_action)))
            return false
        }
        if (!productSets.isEmpty()) {
            // Any set with no available element, an empty set included, blocks the whole section:
            // one alert is added and false is returned.
            if (productSets.values.any { !it.any { it.isAvailable } } ) {
                result.add(AlertDetail(id = "alertNoSets",
                                 text = ResourceString((ru.ralnotra.android.feature.offers.shared.R.string.feature_offers_detail_alert_sets)),
                                 iconRes = (ru.ralnotra.android.common.ui.R.drawable.common_ic_alert_32)))
                return false
            }
            
        }
        result.add(TitleDetail(id = "titleProductSets", textRes = (ru.ralnotra.android.feature.offers.shared.R.string.feature_offers_detail_title_sets)))
        // One row per customizable selection, in set id order, each with a change action.
        customizable.forEach {
            val setId = it.setId
            val product = it.product
            result.add(OrderingOfferCardProductVO(setId = setId, productId = product.product.productId, title = product.product.title, image = product.product.image, hasDescription = !product.product.catalogDescription.isNullOrBlank(), actionRes = (ru.ralnotra.android.feature.offers.shared.R.string.feature_offers_detail_product_change)))
            val productSet = productSets[setId]
            if (productSet != null) {
                if (productSet.isEmpty()) {
                    return@forEach
                }
                // After the check above, every set that gets here has at least one available
                // element, so this note marks a set where only some elements are available.
                val productAvailable = productSet.all { it.isAvailable }
                if (!productAvailable) {
                    result.add(NoteDetail(id = "noteNoSet$setId",
                                        textRes = (ru.ralnotra.android.feature.offers.shared.R.string.feature_offers_detail_note_sets)))
                }
                
            }
            
        }
        // The divider closes the section only when there are no fixed products, because the fixed
        // block ends with its own divider.
        if (fixedProducts.isEmpty()) {
            result.add(DividerDetail(id = "productSetsDivider", heightDP = 16.0F))
        }
        
        return true
    }
    
    /**
     * Lays out product sets, fixed products and customization; with no product sets at all the
     * whole block, choices included, is skipped. Offers with a punch, in progress or not, list
     * fixed products right after the sets and before customization, and other offers list them
     * last. Customization is added only when addNonFixedProductsBlock returns true.
     */
    internal fun addProductsAndCustomizaitonsBlock(result: MutableList<IDetail>, offer: Offer, dayTime: DayTime, menuType: MenuType?, orderingData: BoundData<ru.ralnotra.android.domain.ordering.OrderingOfferData>, choices: Map<String, Collection<ChoiceInfo>>, productSets: Map<String, List<OrderingOfferData.OrderingOfferProductSetElement>>, selections: Collection<OrderingOfferProductSelections>) {
        if (productSets.isEmpty()) {
            return
        }
        val isPunch = offer.punch != null
        // A set counts as fixed when its first element is fixed, and an empty set counts as
        // non-fixed.
        val nonFixedProducts = productSets.filterNot { (_, productSet) ->
            productSet.firstOrNull()?.isFixed ?: false
            }
        // Customizable selections are ordered by set id and fixed ones by product sorting.
        val customizable = selections.filterNot { it.isFixed } .sortedBy { it.setId }
        val fixedProducts = selections.filter { it.isFixed } .sortedBy { it.product.product.sorting }
        val productsAvailable = addNonFixedProductsBlock(result = result, productSets = nonFixedProducts, customizable = customizable, fixedProducts = fixedProducts, orderingData = orderingData)
        if (isPunch) {
            addFixedProductsBlock(result = result, fixedProducts = fixedProducts)
        }
        if (productsAvailable) {
            // Customization gets all sets, fixed ones included, because sortedAccordingToSets
            // orders selections by them.
            addProductsCustomizationBlock(result = result, offer = offer, dayTime = dayTime, menuType = menuType, choices = choices, selections = selections, productSets = productSets)
        }
        if (!isPunch) {
            addFixedProductsBlock(result = result, fixedProducts = fixedProducts)
        }
        
    }
    
    /**
     * Alert with top and bottom margins; createItems places it right after the offer VO.
     */
    internal fun addNoOrderingWarning(result: MutableList<IDetail>) {
        result.add(AlertDetail(id = "errorNoOrdering",
                      text = ResourceString((R.string.feature_ordering_restaurant_no_ordering)),
                      iconRes = (ru.ralnotra.android.common.ui.R.drawable.common_ic_alert_32),
                      marginConfig = AlertDetail.MarginConfig.TOP_AND_BOTTOM))
    }
    
     /**
      * Builds the whole card on Dispatchers.Default and returns the list once that block finishes;
      * hasNoOrdering only adds an alert and does not stop the rest of the card.
      */
     suspend fun createItems(data: BoundData<ru.ralnotra.android.domain.ordering.OrderingOfferData>, restaurant: RestaurantExt?, choices: Map<String, Collection<ChoiceInfo>>, menuType: MenuType?, selections: Collection<OrderingOfferProductSelections>, hasNoOrdering: Boolean): List<IDetail> {
        val order = data.data
        val offer = order.offer
        val resultItems: MutableList<IDetail> = mutableListOf()
        withContext(Dispatchers.Default) {
            // Uses the restaurant's city time when a restaurant is given, else DayTime.now(); the
            // time limits which compositions and add-ons appear.
            val dayTime = restaurant?.currentTimeInCity() ?: DayTime.now()
            val productSets = order.productSets
            // The VO is both the first item and the source of the expiry text.
            val offerVo = offer.toOfferVO(data.bindType)
            resultItems.add(offerVo)
            if (hasNoOrdering) {
                addNoOrderingWarning(result = resultItems)
            }
            addProductsAndCustomizaitonsBlock(result = resultItems, offer = offer, dayTime = dayTime, menuType = menuType, orderingData = data, choices = choices, productSets = productSets, selections = selections)
            // Marks where the description section starts so its header can be inserted there
            // afterwards.
            val headerPosition = resultItems.size
            addMcCafeWarning(result = resultItems, offer = offer, products = selections)
            addDescription(result = resultItems, offer = offer)
            addPunchProgressInfo(result = resultItems, offer = offer)
            addRestraurantTypes(result = resultItems, offer = offer)
            addClosedRestaurantAwardWarn(result = resultItems, orderingData = order)
            addExpirationInfo(result = resultItems, vo = offerVo)
            addRulesInfo(result = resultItems, offer = offer)
            // The description header goes above the details only if any were added
            if (resultItems.size > headerPosition) {
                // Inserting at headerPosition moves the description rows down by one: with
                // headerPosition 5 and two rows added, the header lands at index 5 and the rows at
                // 6 and 7.
                resultItems.add(headerPosition, HeaderDetail(id = "headerDescription", textRes = (ru.ralnotra.android.feature.offers.shared.R.string.feature_offers_detail_description)))
            }
            // The restaurants header is always added, since even an empty restaurant list gets a
            // no-restaurants row.
            resultItems.add(HeaderDetail(id = "headerRestaurants", textRes = (R.string.feature_ordering_offer_card_restaurants)))
            addRestaurantsInfoBlock(result = resultItems, orderingData = order)
            resultItems.add(DividerDetail(id = "footerDivider", heightDP = 16.0F, colorRes = (ru.ralnotra.android.common.ui.R.color.bg_secondary)))
        }
        return resultItems
    }
    
    companion object {
        @VisibleForTesting
        const val MAX_COMPOSITION_COUNT = 4
        
        private const val RESTAURANT_LIMIT = 2
    }
}

/**
 * Puts selections whose set has exactly one element first, ordered among themselves by product
 * sorting; the rest, sets missing from the map included, follow the iteration order of the map's
 * keys. With keys A of three elements, B of one and C of two, selections from A, B and C sort as
 * B, A, C. A set id not in the map gets index -1 and so sorts before the other multi-element sets.
 */
private fun sortedAccordingToSets(
    productSelections: Collection<OrderingOfferProductSelections>,
    selectedProductOfSetWithOrderingOfferProductSelections: Map<String, List<*>>
): Collection<OrderingOfferProductSelections> {
    return productSelections.sortedWith(
        Comparator { o1, o2 ->
            val firstOrderingOfferProductSelection = selectedProductOfSetWithOrderingOfferProductSelections[o1.setId]
            val isFirstSetCompositionSelected = firstOrderingOfferProductSelection?.size == 1

            val secondOrderingOfferProductSelection = selectedProductOfSetWithOrderingOfferProductSelections[o2.setId]
            val isSecondSetCompositionSelected = secondOrderingOfferProductSelection?.size == 1

            when {
                isFirstSetCompositionSelected && !isSecondSetCompositionSelected -> -1
                !isFirstSetCompositionSelected && isSecondSetCompositionSelected -> 1
                isFirstSetCompositionSelected && isSecondSetCompositionSelected -> (o1.product.product.sorting - o2.product.product.sorting).toInt()
                else -> selectedProductOfSetWithOrderingOfferProductSelections.keys.indexOf(o1.setId) - selectedProductOfSetWithOrderingOfferProductSelections.keys.indexOf(
                    o2.setId
                )
            }

        }
    )
}
