/*
 * Builds the rows shown for unavailable cart items and emits them once into a LiveData scope. It
 * merges the unavailable-id sets held by Unavailables into one list. It asks
 * GetTopCategoriesForUseCase for each product's top categories and narrows the catalog to the
 * available product nodes under those categories, which decides whether a product can be replaced.
 * Each cart entry that has a cartId becomes a ProductItem: a product gets availability and
 * replaceable flags plus an optional message, and an offer gets its error text from offerErrors.
 * The distribution channel is read from the view model when the method runs.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.common.model.ordering.collectProductNodes
import ru.ralnotra.android.common.model.ordering.dedupeProductNodes
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.catalog.GetTopCategoriesForUseCase
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.cart.Unavailables
import ru.ralnotra.android.feature.ordering.cart.item.ProductItem
import ru.ralnotra.android.feature.ordering.cart.item.flatMapChosenChoices
import ru.ralnotra.android.feature.ordering.cart.item.hasAvailable
import ru.ralnotra.android.feature.ordering.cart.item.toItemAddons

internal class ProductItemsBlock(private val model: UnavailableCartViewModel,
                                 private val unavailables: Unavailables,
                                 private val unavailableItems: List<CompoundItem>,
                                 private val getTopCategoriesForUseCase: GetTopCategoriesForUseCase,
                                 private val catalog: List<OrderingCatalogNode>?,
                                 private val schedule: DayPartSchedule?
) {

    /**
     * Suspends in the top-category lookup and in the single emit, and emits a list even when no
     * item qualifies.
     */
    suspend fun collectProductItems(emitter: LiveDataScope<List<ProductItem>>) {
        val distributionChannel = model.bindDistributionChannel.value?.data
        val mcCafeProductIds = unavailables.mcCafeProductIds.toSet()
        val noPriceProductIds = unavailables.noPriceProductIds.toSet()
        // Every availability check below uses this combined list; distinct drops ids that appear
        // in more than one source.
        val allUnavailableIds = mutableListOf<Long>().apply {
            addAll(mcCafeProductIds)
            addAll(noPriceProductIds)
            addAll(unavailables.outageProductIds)
            addAll(unavailables.cartProductIds)
        }.distinct()
        val productItems = mutableListOf<ProductItem>().apply {

            // Only products are sent to the top-category lookup; offers map to null and are
            // skipped.
            val productIds = unavailableItems.mapNotNull {
                when (it) {
                    is CompoundItem.CompoundProduct -> it.product.productId
                    is CompoundItem.CompoundSpecial.CompoundOffer -> null
                }
            }
            val topCategories = getTopCategoriesForUseCase.invoke(productIds)

            // Flattens the catalog ids of every product's top categories into one list that is
            // only used for membership tests, so duplicates do no harm.
            val topCategoryIds = mutableListOf<String>()
            topCategories.values.forEach {
                topCategoryIds += it.map { categoryNode -> categoryNode.catalogId }
            }
            // Maps a category catalog id to the product nodes under it that are available and
            // absent from the combined unavailable list. Only top-level catalog entries that are
            // category nodes are examined. A null catalog gives an empty map, so no product finds
            // a replacement.
            val categoryIdToAvailableProductNodes = catalog
                ?.asSequence()
                ?.filterIsInstance<OrderingCatalogNode.OrderingCategoryNode>()
                ?.filter { categoryNode -> categoryNode.category.catalogId in topCategoryIds }
                ?.associateWith { categoryNode ->
                    collectProductNodes(categoryNode as OrderingCatalogNode, true).dedupeProductNodes()
                        .filter { productNode -> productNode.isAvailable && productNode.product.productId !in allUnavailableIds }
                }
                ?.mapKeys { (key, _) -> key.category.catalogId }
                .orEmpty()

            unavailableItems.forEach {
                val cartId = it.cartId
                // An entry without a cartId yields null and is never added to the result.
                val item: ProductItem? = if (cartId != null) {
                    // Menu type of the day part available now, or null when the schedule or its
                    // current part is missing; it is passed to every availability check for this
                    // entry.
                    val menuType = schedule?.availableNow?.menuType
                    when (it) {
                        is CompoundItem.CompoundProduct ->
                            it.run {
                                val isParentAvailable = it.isAvailable(allUnavailableIds, menuType)
                                // Unavailable product: whether a replacement exists; available product: whether all chosen choices are available
                                var hasReplacement = false

                                // For an unavailable product the message is chosen in order: an id
                                // in mcCafeProductIds, then a no-price product excluded by the
                                // current menu type, then replacement text; the first match wins
                                // and a match skips the replacement search.
                                val infoMessage: IResourceString? = if (isParentAvailable.not()) {
                                    when {
                                        mcCafeProductIds.contains(it.product.productId) -> {
                                            ResourceString(R.string.feature_ordering_cart_unavailable_mc_cafe)
                                        }
                                        // Both conditions are needed: the id is in
                                        // noPriceProductIds, and a non-null menuType is one the
                                        // product is not available for. Otherwise control falls
                                        // through to the replacement search.
                                        noPriceProductIds.contains(it.product.productId)
                                                && menuType != null && it.product.isAvailableFor(menuType).not() -> {
                                            ResourceString(R.string.feature_ordering_cart_unavailable_menu_type)
                                        }
                                        else -> null
                                    } ?: run {
                                        // True only when the product's top categories map to at
                                        // least one catalog category whose filtered product list
                                        // is not empty.
                                        hasReplacement = topCategories[it.product.productId]?.mapNotNull { categoryNode -> categoryIdToAvailableProductNodes[categoryNode.catalogId] }
                                                ?.any { productNodes -> productNodes.isNotEmpty() }
                                            ?: false
                                        // Without a replacement the product gets no message and
                                        // hasReplacement stays false.
                                        if (hasReplacement) {
                                            // When the entry has its own distributedInChannel, the
                                            // generic replace text is used. Otherwise the view
                                            // model's channel picks delivery or restaurant text,
                                            // and the generic text is used when no channel is
                                            // known.
                                            if (it.distributedInChannel != null) {
                                                ResourceString(R.string.feature_ordering_cart_unavailable_replace)
                                            } else {
                                                val unknownRestaurantMessage = model.bindDistributionChannel.value?.data?.let { channel ->
                                                    when (channel) {
                                                        DistributionChannel.DELIVERY -> R.string.feature_ordering_cart_unavailable_replace_delivery
                                                        DistributionChannel.RESTAURANT -> R.string.feature_ordering_cart_unavailable_replace_restaurant
                                                    }
                                                } ?: R.string.feature_ordering_cart_unavailable_replace
                                                ResourceString(unknownRestaurantMessage)
                                            }
                                        } else {
                                            null
                                        }
                                    }
                                } else {
                                    // For an available product this is true only when every chosen
                                    // choice passes hasAvailable; a product with no chosen choices
                                    // gets true because all() on an empty list is true.
                                    hasReplacement = flatMapChosenChoices().all { baseItem -> baseItem.hasAvailable(allUnavailableIds, menuType) }
                                    null
                                }

                                // Becomes the replaceable flag. For an available product it is
                                // true when any addon fails its check, which runs with a null menu
                                // type. For an unavailable product it equals hasReplacement.
                                val isIngredientsUnavailable = if (isParentAvailable) {
                                    it.addons.any { addon -> addon.isAvailable(allUnavailableIds, null).not() }
                                } else {
                                    hasReplacement
                                }

                                val imageResource = it.product.image
                                // A title made of a single space is shown as the unknown-product
                                // placeholder.
                                val nameResource: IResourceString = if (it.product.title == " ") {
                                    ResourceString(R.string.feature_ordering_cart_item_unknown_product)
                                } else {
                                    PlainString(it.product.title)
                                }
                                val itemAddons = it.toItemAddons(distributionChannel, allUnavailableIds, menuType)
                                ProductItem(
                                    cartId = cartId,
                                    image = imageResource,
                                    title = nameResource,
                                    subtitle = null,
                                    available = isParentAvailable,
                                    replaceable = isIngredientsUnavailable,
                                    error = infoMessage,
                                    addons = itemAddons,
                                    imageMarginTop = R.dimen.feature_ordering_cart_product_margin_top,
                                    imageMarginBottom = R.dimen.feature_ordering_cart_product_margin_bottom
                                )
                            }
                        is CompoundItem.CompoundSpecial.CompoundOffer ->
                            it.run {
                                // Error text is looked up by actualOfferId first and falls back to
                                // the offer's own id.
                                val infoMessageStr = unavailables.offerErrors[it.actualOfferId] ?: unavailables.offerErrors[it.offer.id]
                                val isAvailable = it.isAvailable(allUnavailableIds, menuType)
                                val itemAddons = it.toItemAddons(distributionChannel, allUnavailableIds, menuType)
                                val imageResource = it.offer.image
                                // A single-space title shows the award or offer placeholder; a
                                // null title yields a null name.
                                val nameResource: IResourceString? = if (it.offer.title == " ") {
                                    if (it.offer.isAward) {
                                        ResourceString(R.string.feature_ordering_cart_item_unknown_award)
                                    } else {
                                        ResourceString(R.string.feature_ordering_cart_item_unknown_offer)
                                    }
                                } else {
                                    it.offer.title?.let { title -> PlainString(title) }
                                }
                                val nameExtraResource = if (it.offer.isAward) {
                                    ResourceString(R.string.feature_ordering_cart_product_special_type_award)
                                } else {
                                    ResourceString(R.string.feature_ordering_cart_product_special_type_offer)
                                }
                                // The offer counts as available only when isAvailable holds and it
                                // is not the case that a non-blank error exists while every addon
                                // has a null unavailabilityReason. Example: isAvailable true with
                                // error text and all addons clear gives false; the same with one
                                // addon carrying a reason gives true.
                                ProductItem(
                                    cartId = cartId,
                                    image = imageResource,
                                    title = nameResource,
                                    subtitle = nameExtraResource,
                                    available = isAvailable && (infoMessageStr != null && infoMessageStr.isNotBlank() && itemAddons.all { addonSelection -> addonSelection.unavailabilityReason == null }).not(),
                                    error = infoMessageStr?.let { message -> PlainString(message) },
                                    addons = itemAddons,
                                    imageMarginTop = R.dimen.feature_ordering_cart_offer_margin,
                                    imageMarginBottom = R.dimen.feature_ordering_cart_offer_margin
                                )
                            }
                    }
                } else null
                // Only non-null rows are collected, so entries without a cartId leave no gap.
                item?.let { productItem -> add(productItem) }
            }
        }
        // Emits the complete list once, after every entry has been processed.
        emitter.emit(productItems)
    }

}
