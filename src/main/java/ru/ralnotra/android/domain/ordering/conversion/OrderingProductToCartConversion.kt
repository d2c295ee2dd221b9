/*
 * Builds a cart item tree from an ordering product and the user's selection. The public extension
 * toCartProduct enters the private toCartProduct, which walks the product's choices, composition
 * and can-add items. Each of these is keyed by a ProductNodePath grown from the root product's id.
 * The selection's productOptions are looked up by those paths to find exclusions, additions and
 * picked choice products. Choice items go through toCartItem, which splits into upper-level
 * recursion and bottom-level resolution, and falls back to getDefaultProduct when the user picked
 * nothing at a path.
 */
package ru.ralnotra.android.domain.ordering.conversion

import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.OrderingChoiceItem
import ru.ralnotra.android.common.model.ordering.OrderingCompositionItem
import ru.ralnotra.android.common.model.ordering.OrderingProduct
import ru.ralnotra.android.common.model.ordering.OrderingUserSelection
import ru.ralnotra.android.common.model.ordering.ProductNodePath
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import ru.ralnotra.android.datasource.api.model.ordering.ProductClass

/**
 * Root entry point. A null cartId is replaced by a generated id, and the node path is left null so
 * the private builder starts the path tree at this product's id. No quantity is passed, so the
 * root takes the selection's quantity.
 */
fun OrderingProduct.toCartProduct(
    userInput: OrderingUserSelection,
    cartId: String?,
    type: MenuType?,
    monetaryAmount: String?,
    time: DayTime? = null,
    distChannelParam: DistributionChannelParameter,
    label: String?,
    pc: ProductClass?
): CartItem.CartProduct = toCartProduct(
    product = this,
    selection = userInput,
    cartId = cartId ?: CartItem.generateId(),
    menuType = type,
    monetaryAmount = monetaryAmount,
    time = time,
    distChannelParam = distChannelParam,
    nodePath = null,
    label = label,
    pc = pc
)

/**
 * Recursive builder shared by the root call, mandatory composition items and resolved bottom-level
 * choices. quantity is null only for the root, where it falls back to selection.quantity; nested
 * callers always pass one. menuType, time and distChannelParam matter only for choice defaults
 * further down, monetaryAmount becomes the tag and label becomes the groupId.
 */
private fun toCartProduct(
    product: OrderingProduct,
    selection: OrderingUserSelection,
    cartId: String,
    quantity: Int? = null,
    menuType: MenuType?,
    monetaryAmount: String?,
    time: DayTime?,
    distChannelParam: DistributionChannelParameter,
    nodePath: ProductNodePath?,
    label: String?,
    pc: ProductClass?
): CartItem.CartProduct {
    val cartProductNodePath = nodePath ?: ProductNodePath(product.productId)
    // mapNotNull drops any choice that resolves to nothing: no default product, a null or zero
    // default quantity, or no resolved product below it.
    val subChoices = product.choices.mapNotNull { choiceItem ->
        toCartItem(
            item = choiceItem,
            selection = selection,
            menuType = menuType,
            time = time,
            distChannelParam = distChannelParam,
            baseNodePath = cartProductNodePath,
            dto = choiceItem.product.productDto,
            choiceGroupId = choiceItem.choiceData.groupId,
            pc = choiceItem.choiceData.productClass
        )
    }
    // Unlike choices, every composition entry yields a cart item, so an excluded optional
    // ingredient stays in the list with quantity 0.
    val composition = product.composition.map { compositionItem ->
        toCartItem(
            item = compositionItem,
            selection = selection,
            menuType = menuType,
            time = time,
            distChannelParam = distChannelParam,
            baseNodePath = cartProductNodePath,
            compositionGroupId = compositionItem.compositionData.groupId,
            pc = compositionItem.compositionData.productClass
        )
    }
    // Can-add items appear only when the user added them; the rest are dropped.
    val canAdds = product.canAdds.mapNotNull { compositionItem ->
        compositionItem.toCartCanAddItem(
            userInput = selection,
            parentNodePath = cartProductNodePath,
            compositionGroupId = compositionItem.compositionData.groupId,
            pc = compositionItem.compositionData.productClass
        )
    }

    return CartItem.CartProduct(
        cartId = cartId,
        productId = product.product.productId,
        _quantity = quantity ?: selection.quantity,
        title = product.product.title,
        choices = subChoices,
        composition = composition,
        canAdds = canAdds,
        tag = monetaryAmount,
        groupId = label
    )
}

/**
 * Mandatory items are converted in full through toCartProduct, with their nested choices and
 * composition. Optional items become a flat product with no nested items, and only their quantity
 * reflects the selection.
 */
private fun toCartItem(
    item: OrderingCompositionItem,
    selection: OrderingUserSelection,
    menuType: MenuType?,
    time: DayTime?,
    distChannelParam: DistributionChannelParameter,
    baseNodePath: ProductNodePath,
    compositionGroupId: String?,
    pc: ProductClass?
): CartItem.CartProduct {
    // The item's own path serves as the root path for the nested builder and as the key checked
    // against the exclusion set.
    val itemNodePath = baseNodePath.extendedWithComposition(item.product.product.productId)
    return if (item.isMandatory) {
        toCartProduct(
            product = item.product,
            selection = selection,
            cartId = CartItem.generateId(),
            quantity = item.compositionData.defaultQuantity ?: 1,
            menuType = menuType,
            monetaryAmount = null,
            time = time,
            distChannelParam = distChannelParam,
            nodePath = itemNodePath,
            label = compositionGroupId,
            pc = pc
        )
    } else {
        // Exclusions are stored per parent path, so the set is fetched with baseNodePath and then
        // checked for the item's own path.
        val shouldExclude = selection.productOptions
            .getExcludedItemsFor(baseNodePath)
            .contains(itemNodePath)
        // Example: a defaultQuantity of 2 gives 2, or 0 if the user excluded the item; a null
        // default counts as 1.
        val quantity = if (shouldExclude) {
            0
        } else {
            item.compositionData.defaultQuantity ?: 1
        }
        CartItem.CartProduct(
            cartId = CartItem.generateId(),
            productId = item.product.product.productId,
            _quantity = quantity,
            title = item.product.product.title,
            groupId = compositionGroupId
        )
    }
}

/**
 * Returns a single-quantity cart item when the selection lists this item's can-add path among the
 * parent's added items, else null.
 */
fun OrderingCompositionItem.toCartCanAddItem(
    userInput: OrderingUserSelection,
    parentNodePath: ProductNodePath,
    compositionGroupId: String?,
    pc: ProductClass?
): CartItem.CartProduct? {
    val isAdded = userInput.productOptions
        .getAddedItemsFor(parentNodePath)
        .contains(
            parentNodePath.extendedWithCanAdd(canAddProductId = product.product.productId)
        )
    return if (isAdded) {
        CartItem.CartProduct(
            cartId = CartItem.generateId(),
            productId = product.product.productId,
            _quantity = 1,
            title = product.product.title,
            groupId = compositionGroupId
        )
    } else {
        null
    }
}

/**
 * Resolves one choice of a product. defaultQuantity is the number of slots, and each slot gets its
 * own path so the user can pick a different product in each.
 */
private fun toCartItem(
    item: OrderingChoiceItem,
    selection: OrderingUserSelection,
    menuType: MenuType?,
    time: DayTime?,
    distChannelParam: DistributionChannelParameter,
    baseNodePath: ProductNodePath,
    dto: CatalogItemDto,
    choiceGroupId: String?,
    pc: ProductClass?
): CartItem.CartProduct? {
    // This is computed before the slot check. When no leaf is available for the menu type, time
    // and channel, the whole choice is dropped even if the user picked something.
    val defaultProductId = item.getDefaultProduct(
        menuType = menuType,
        time = time,
        distChannelParam = distChannelParam
    )?.product?.productId
    // A null defaultQuantity returns null at once. Example: a defaultQuantity of 3 gives paths for
    // indices 0, 1 and 2 under this choice's product id. A value of 0 or less gives an empty range
    // and hence null below.
    val choicePaths = (0 until (item.choiceData.defaultQuantity ?: return null))
        .map { baseNodePath.extendedWithChoicePart(item.product.productId, it) }
    return if (defaultProductId == null || choicePaths.isEmpty()) {
        null
    } else {
        // baseNodePath is passed as null at this level, so the helpers build item paths from the
        // slot paths alone.
        if (item.isBottomLevel()) {
            toCartItemAsBottomLevelChoice(
                item = item,
                userInput = selection,
                choicePaths = choicePaths,
                defaultProductId = defaultProductId,
                menuType = menuType,
                time = time,
                distChannelParam = distChannelParam,
                baseNodePath = null,
                catalogItem = dto,
                choiceGroupId = choiceGroupId,
                pc = pc
            )
        } else {
            toCartItemAsUpperLevelChoice(
                item = item,
                userInput = selection,
                choicePaths = choicePaths,
                baseNodePath = null,
                defaultProductId = defaultProductId,
                menuType = menuType,
                time = time,
                distChannelParam = distChannelParam,
                catalogItem = dto,
                choiceGroupId = choiceGroupId,
                pc = pc
            )
        }
    }
}

/**
 * Walks the nested choice groups of a choice whose product has no composition. Every sub-item
 * shares the same slot paths. Each sub-item gets a base path at index 0, extended from
 * baseNodePath when one is given, or created fresh from the sub-item's id at the top.
 */
private fun toCartItemAsUpperLevelChoice(
    item: OrderingChoiceItem,
    userInput: OrderingUserSelection,
    choicePaths: List<ProductNodePath>,
    baseNodePath: ProductNodePath?,
    defaultProductId: Long,
    menuType: MenuType?,
    time: DayTime?,
    distChannelParam: DistributionChannelParameter,
    catalogItem: CatalogItemDto,
    choiceGroupId: String?,
    pc: ProductClass?
): CartItem.CartProduct? {
    // The default product is applied only to the first bottom-level choice that contains it
    var usedDefault = false
    val subItems = item.product.choices.mapNotNull { subItem ->
        val subBaseNodePath = baseNodePath
            ?.extendedWithChoicePart(subItem.product.productId, 0)
            ?: ProductNodePath.createFromChoice(subItem.product.productId, 0)
        if (subItem.isBottomLevel()) {
            // usedDefault counts only bottom-level sub-items. Nested upper-level sub-items receive
            // defaultProductId every time, and their own calls track the default separately.
            val defaultProduct: Long? = if (!usedDefault && subItem.containsProduct(productId = defaultProductId)) {
                usedDefault = true
                defaultProductId
            } else {
                null
            }

            toCartItemAsBottomLevelChoice(
                item = subItem,
                userInput = userInput,
                choicePaths = choicePaths,
                baseNodePath = subBaseNodePath,
                defaultProductId = defaultProduct,
                menuType = menuType,
                time = time,
                distChannelParam = distChannelParam,
                catalogItem = catalogItem,
                choiceGroupId = choiceGroupId,
                pc = pc
            )
        } else {
            toCartItemAsUpperLevelChoice(
                item = subItem,
                userInput = userInput,
                choicePaths = choicePaths,
                baseNodePath = subBaseNodePath,
                defaultProductId = defaultProductId,
                menuType = menuType,
                time = time,
                distChannelParam = distChannelParam,
                catalogItem = catalogItem,
                choiceGroupId = choiceGroupId,
                pc = pc
            )
        }
    }

    // Sub-items returning null are already dropped, so a zero sum means no slot resolved anywhere
    // below, and the group is dropped. Otherwise the quantity is the total over its sub-items.
    return if (subItems.sumBy { it.quantity } > 0) {
        CartItem.CartProduct(
            cartId = CartItem.generateId(),
            productId = item.product.product.productId,
            _quantity = subItems.sumBy { it.quantity },
            title = item.product.product.title,
            choices = subItems,
            groupId = choiceGroupId
        )
    } else {
        null
    }
}

/**
 * A choice whose product carries composition is a leaf group that the bottom-level helper
 * resolves; one without composition holds further choices.
 */
private fun OrderingChoiceItem.isBottomLevel() =
    product.composition.isNotEmpty()

/**
 * Resolves each slot path to a leaf product and wraps the results as the composition of one cart
 * item for this choice.
 */
private fun toCartItemAsBottomLevelChoice(
    item: OrderingChoiceItem,
    userInput: OrderingUserSelection,
    choicePaths: List<ProductNodePath>,
    baseNodePath: ProductNodePath?,
    defaultProductId: Long?,
    menuType: MenuType?,
    time: DayTime?,
    distChannelParam: DistributionChannelParameter,
    catalogItem: CatalogItemDto,
    choiceGroupId: String?,
    pc: ProductClass?
): CartItem.CartProduct? {
    // Leaf candidates are gathered by collectLeafItems. A slot resolves only when its picked or
    // default id matches one of them.
    val bottomLevel = ArrayList<OrderingCompositionItem>().also { item.collectLeafItems(it) }
    // The user's pick at a slot wins, otherwise the default is used. A slot with neither, or whose
    // id matches no leaf, is dropped.
    val items = choicePaths.mapNotNull { nodePath ->
        val selectedProductId = userInput
            .productOptions
            .choices[nodePath]
            ?.getLastProductId()
            ?: defaultProductId
        bottomLevel.firstOrNull { it.product.productId == selectedProductId }
            ?.product?.let { bottomLevelProduct ->
                val itemNodePath = (if (baseNodePath != null) {
                    // When a base path exists, the slot path is combined with the base path
                    // extended by the leaf's id. At the top level the slot path is extended
                    // directly.
                    nodePath + baseNodePath.extendedWithComposition(targetProductId = bottomLevelProduct.productId)
                } else {
                    null
                }) ?: nodePath.extendedWithComposition(targetProductId = bottomLevelProduct.productId)
                // The catalog DTO stores product ids as strings, so the path's last id is
                // converted for the lookups below.
                val targetProductId = itemNodePath.getLastProductId().toString()
                // The group label is searched in composition, then can-adds, then choices of the
                // catalog item. Each later lookup runs only when the earlier ones found nothing,
                // so the first match wins.
                val compositionGroupId = catalogItem.composition
                    ?.firstOrNull { it.productId == targetProductId }
                    ?.groupId
                val canAddGroupId = if (compositionGroupId == null) {
                    catalogItem.canAdds
                        ?.firstOrNull { it.productId == targetProductId }
                        ?.groupId
                } else {
                    null
                }
                val choiceId = if (compositionGroupId == null && canAddGroupId == null) {
                    catalogItem.choices
                        ?.firstOrNull { it.productId == targetProductId }
                        ?.groupId
                } else {
                    null
                }

                // Each resolved slot becomes one unit of the leaf product. It is built in full
                // with its own path, so its nested options are applied as well.
                toCartProduct(
                    product = bottomLevelProduct,
                    selection = userInput,
                    cartId = CartItem.generateId(),
                    quantity = 1,
                    menuType = menuType,
                    monetaryAmount = null,
                    time = time,
                    distChannelParam = distChannelParam,
                    nodePath = itemNodePath,
                    label = compositionGroupId ?: canAddGroupId ?: choiceId,
                    pc = pc
                )
            }
    }
    // Merge content-equal items into one, summing their quantities
    val newItems = items.toMutableSet()
    // Walks items in their original order. An item already folded into an earlier one is gone from
    // newItems and yields null. Example: slots resolving to A, B and a product that isSameProduct
    // as A give A with quantity 2, then B.
    val resultItems: List<CartItem.CartProduct> = items.mapNotNull { itemA ->
        if (newItems.remove(itemA)) {
            // Only items still present in newItems are collected, so each item joins at most one
            // group.
            val equalItems = mutableListOf<CartItem.CartProduct>()
            items.forEach { itemB ->
                if (newItems.contains(itemB) && itemB.isSameProduct(itemA)) {
                    newItems.remove(itemB)
                    equalItems.add(itemB)
                }
            }
            if (equalItems.isNotEmpty()) {
                itemA.copy(_quantity = itemA.quantity + equalItems.sumBy { it.quantity })
            } else {
                itemA
            }
        } else {
            null
        }
    }

    // This is the sum of the merged entries; each resolved slot adds one unit before merging.
    val quantity = resultItems.sumBy { it.quantity }
    // Resolved leaves go into composition, not choices. With no slot resolved, the choice is
    // dropped.
    return if (items.isNotEmpty()) {
        CartItem.CartProduct(
            cartId = CartItem.generateId(),
            productId = item.product.product.productId,
            title = item.product.product.title,
            _quantity = quantity,
            choices = emptyList(),
            composition = resultItems,
            groupId = choiceGroupId
        )
    } else {
        null
    }
}

/**
 * The product a choice holds when the user picked none: the available leaf with the lowest
 * sorting, as [OrderingChoiceItem.findCheapestItem] picks it (a null menu type leaves none
 * available; a null time sets no time limit).
 */
private fun OrderingChoiceItem.getDefaultProduct(
    menuType: MenuType?,
    time: DayTime?,
    distChannelParam: DistributionChannelParameter
): OrderingCompositionItem? = ArrayList<OrderingCompositionItem>().also { collectLeafItems(it) }
    .filter {
        // All three checks must pass. Ties in sorting keep the first leaf collected. An empty
        // result yields null, which makes toCartItem drop the choice.
        it.product.isNotInOutage && it.product.isAvailable(menuType, time) &&
            distChannelParam.isAvailableFor(it.product.productDto)
    }
    .minByOrNull { it.product.product.sorting }
