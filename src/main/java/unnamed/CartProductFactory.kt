/*
 * Turns a user's ordering selection into a tree of cart products. buildCartProductWithDefaultName
 * is the entry point and calls buildCartProduct, which builds a product's choices, composition and
 * can-add extras. It sends choices with a composition to buildSelectedChoiceProduct and other
 * choices to buildChoiceGroupProduct; those two call each other and buildCartProduct back. Every
 * level addresses user selections by ProductNodePath keys extended from the parent's path, so
 * paths must be built the same way the selection was recorded.
 */
package unnamed

import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.OrderingChoiceItem
import ru.ralnotra.android.common.model.ordering.OrderingCompositionItem
import ru.ralnotra.android.common.model.ordering.OrderingProduct
import ru.ralnotra.android.common.model.ordering.OrderingUserSelection
import ru.ralnotra.android.common.model.ordering.ProductNodePath
import ru.ralnotra.android.common.model.ordering.ProductNodePathPart
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

/**
 * Returns a product for a choice whose options are leaf composition items. Each entry of
 * choicePaths is one selected unit, and duplicate configurations are merged into one child with a
 * summed quantity. Returns null when no path resolves to a known leaf product.
 */
fun buildSelectedChoiceProduct(
    choiceItem: OrderingChoiceItem,
    productSelectionData: OrderingUserSelection,
    choicePaths: List<ProductNodePath>,
    parentPath: ProductNodePath?,
    defaultProductId: Long?,
    menuType: MenuType?,
    dayTime: DayTime?,
    channelParam: DistributionChannelParameter,
    catalogItemDto: CatalogItemDto,
    chosenGroupId: String?
): CartItem.CartProduct? {
    val composedChildren = mutableListOf<OrderingCompositionItem>().also { choiceItem.collectLeafItems(it) }
    val composedProducts = choicePaths.mapNotNull { path ->
        val productId = productSelectionData.productOptions.selectedChoices[path]?.lastProductId ?: defaultProductId
        val composedProduct = productId?.let { lastProductId ->
            composedChildren.firstOrNull { it.product.productId == lastProductId }
        }?.product ?: return@mapNotNull null

        // With a parent path the choice path is prefixed onto the parent's composition path; at
        // top level the composition part is appended straight to the choice path.
        val composedProductPath = if (parentPath != null) {
            path + parentPath.appendSimplePart(composedProduct.productId, ProductNodePath.NodeType.COMPOSITION)
        } else {
            path.appendSimplePart(composedProduct.productId, ProductNodePath.NodeType.COMPOSITION)
        }

        return@mapNotNull buildCartProduct(
            product = composedProduct,
            productSelectionData = productSelectionData,
            id = CartItem.generateId(),
            quantity = 1,
            menuType = menuType,
            name = null,
            dayTime = dayTime,
            channelParam = channelParam,
            parentPath = composedProductPath,
            chosenGroupId = catalogItemDto.composition?.firstOrNull {
                it.productId == composedProductPath.getLastProductId().toString()
            }?.groupId ?: catalogItemDto.canAdds?.firstOrNull {
                it.productId == composedProductPath.getLastProductId().toString()
            }?.groupId ?: catalogItemDto.choices?.firstOrNull {
                it.productId == composedProductPath.getLastProductId().toString()
            }?.groupId
        )
    }
    // Set of entries not yet merged; extractSameProduct removes entries as it absorbs them, so
    // each one is counted once.
    val distinctProducts = composedProducts.toMutableSet()

    // Merges products with the same configuration into one entry with the summed quantity
    fun extractSameProduct(distinctProduct: CartItem.CartProduct): CartItem.CartProduct? {
        // Returning null here drops an entry that an earlier entry already absorbed.
        if (!distinctProducts.remove(distinctProduct)) return null

        val productsWithSameConfiguration = mutableListOf<CartItem.CartProduct>()
        // Each built entry has quantity 1, so three paths that pick the same configured product
        // become one child with quantity 3.
        composedProducts.forEach { cartProduct ->
            if (distinctProducts.contains(cartProduct) && cartProduct.isSameProduct(distinctProduct)) {
                distinctProducts.remove(cartProduct)
                productsWithSameConfiguration.add(cartProduct)
            }
        }
        return when {
            productsWithSameConfiguration.isNotEmpty() -> {
                distinctProduct.copy(quantity = distinctProduct.quantity + productsWithSameConfiguration.sumOf { it.quantity })
            }
            else -> {
                distinctProduct
            }
        }
    }

    val children = composedProducts.mapNotNull { extractSameProduct(it) }
    // The parent quantity is the number of resolved paths, because merging keeps the sum.
    val totalQuantity = children.sumOf { it.quantity }

    return if (composedProducts.isNotEmpty()) {
        CartItem.CartProduct(
            id = CartItem.generateId(),
            productId = choiceItem.product.product.productId,
            quantity = totalQuantity,
            name = choiceItem.product.product.title,
            choices = emptyList(),
            composition = children,
            chosenGroupId = chosenGroupId
        )
    } else {
        null
    }
}

/**
 * Returns a product for a choice whose options are nested choices. Each option becomes a child:
 * options with a composition are resolved through buildSelectedChoiceProduct, and others recurse
 * here. The result is null when the children's quantities add up to zero.
 */
fun buildChoiceGroupProduct(
    choiceItem: OrderingChoiceItem,
    productSelectionData: OrderingUserSelection,
    choicePaths: List<ProductNodePath>,
    parentPath: ProductNodePath?,
    defaultProductId: Long,
    menuType: MenuType?,
    dayTime: DayTime?,
    channelParam: DistributionChannelParameter,
    catalogItemDto: CatalogItemDto,
    chosenGroupId: String?
): CartItem.CartProduct? {
    var defaultProductIdFound = false
    val children = choiceItem.product.choices.mapNotNull { choice ->
        val choicePath = parentPath?.appendChoice(0, choice.product.productId)
            ?: ProductNodePath(listOf(ProductNodePathPart.Choice(choice.product.productId, 0)))

        return@mapNotNull when {
            choice.product.composition.isNotEmpty() -> {
                // Only the first choice containing the default product gets it preselected
                val defaultId = when {
                    // Later matching options get null, so they resolve only from recorded user
                    // selections and never from the default.
                    !defaultProductIdFound && choice.containsProduct(defaultProductId) -> {
                        defaultProductIdFound = true
                        defaultProductId
                    }
                    else -> {
                        null
                    }
                }
                buildSelectedChoiceProduct(
                    choiceItem = choice,
                    productSelectionData = productSelectionData,
                    choicePaths = choicePaths,
                    parentPath = choicePath,
                    defaultProductId = defaultId,
                    menuType = menuType,
                    dayTime = dayTime,
                    channelParam = channelParam,
                    catalogItemDto = catalogItemDto,
                    chosenGroupId = chosenGroupId
                )
            }
            else -> {
                // The default passes down unchanged, since the first-match guard applies only to
                // options that have a composition.
                buildChoiceGroupProduct(
                    choiceItem = choice,
                    productSelectionData = productSelectionData,
                    choicePaths = choicePaths,
                    parentPath = choicePath,
                    defaultProductId = defaultProductId,
                    menuType = menuType,
                    dayTime = dayTime,
                    channelParam = channelParam,
                    catalogItemDto = catalogItemDto,
                    chosenGroupId = chosenGroupId
                )
            }
        }
    }
    val totalQuantity = children.sumOf { it.quantity }
    // Unlike buildSelectedChoiceProduct, this checks the summed quantity, so children that all
    // have quantity 0 also give null.
    return if (totalQuantity > 0) {
        CartItem.CartProduct(
            id = CartItem.generateId(),
            productId = choiceItem.product.product.productId,
            quantity = totalQuantity,
            name = choiceItem.product.product.title,
            choices = children,
            chosenGroupId = chosenGroupId
        )
    } else {
        null
    }
}

/**
 * Recursively builds one cart product with its choices, composition and selected extras, reading
 * the user's removals, additions and choice picks under path. A null quantity falls back to the
 * selection's quantity, and name is stored as catalogReferenceId.
 */
fun buildCartProduct(
    product: OrderingProduct,
    productSelectionData: OrderingUserSelection,
    id: String?,
    quantity: Int?,
    menuType: MenuType?,
    name: String?,
    dayTime: DayTime?,
    channelParam: DistributionChannelParameter,
    parentPath: ProductNodePath?,
    chosenGroupId: String?
): CartItem.CartProduct {
    // Without a parent path the product is treated as a root, keyed by its own id.
    val path = parentPath ?: ProductNodePath(product.productId)
    val choices = product.choices.mapNotNull { choiceItem ->
        val chosenGroupId = choiceItem.choiceData.groupId
        // The cheapest item valid for this menu type, day time and channel becomes the default
        // pick for choice paths with no recorded selection.
        val productId = choiceItem.findCheapestItem(menuType, dayTime, channelParam)?.product?.productId
        // One path per default unit: defaultQuantity 2 gives indices 0 and 1, and null or 0 gives
        // no paths, so the choice is dropped.
        val choicePaths = choiceItem.choiceData.defaultQuantity?.let { defaultQuantity ->
            (0 until defaultQuantity).map { quantityIndex ->
                path.appendChoice(quantityIndex, choiceItem.product.productId)
            }
        }
        val choice = if (productId != null && !choicePaths.isNullOrEmpty()) {
            when {
                choiceItem.product.composition.isNotEmpty() -> {
                    // A null parent path is passed because choicePaths already include this
                    // product's path.
                    buildSelectedChoiceProduct(choiceItem, productSelectionData, choicePaths, null, productId, menuType, dayTime, channelParam, choiceItem.product.productDto, chosenGroupId)
                }
                else -> {
                    buildChoiceGroupProduct(choiceItem, productSelectionData, choicePaths, null, productId, menuType, dayTime, channelParam, choiceItem.product.productDto, chosenGroupId)
                }
            }
        } else {
            null
        }
        return@mapNotNull choice
    }
    val composition = product.composition.map { compositionItem ->
        val chosenGroupId = compositionItem.compositionData.groupId
        val compositionPath = path.appendSimplePart(compositionItem.product.product.productId, ProductNodePath.NodeType.COMPOSITION)
        // Mandatory parts are expanded recursively so their own choices and extras are built; they
        // cannot be removed.
        if (compositionItem.isMandatory) {
            buildCartProduct(
                product = compositionItem.product,
                productSelectionData = productSelectionData,
                id = CartItem.generateId(),
                quantity = compositionItem.compositionData.defaultQuantity ?: 1,
                menuType = menuType,
                name = null,
                dayTime = dayTime,
                channelParam = channelParam,
                parentPath = compositionPath,
                chosenGroupId = chosenGroupId
            )
        } else {
            // Optional parts stay in the list even when removed, with quantity 0 rather than being
            // left out.
            CartItem.CartProduct(
                id = CartItem.generateId(),
                productId = compositionItem.product.product.productId,
                quantity = if (productSelectionData.productOptions.removedCompositions(path).contains(compositionPath)) 0 else compositionItem.compositionData.defaultQuantity
                        ?: 1,
                name = compositionItem.product.product.title,
                chosenGroupId = chosenGroupId
            )
        }
    }
    val canAdds = product.canAdds.mapNotNull { canAdd ->
        val chosenGroupId = canAdd.compositionData.groupId
        return@mapNotNull when {
            // Only extras the user added under this path are included, each with quantity 1; the
            // rest are omitted.
            productSelectionData.productOptions.addedCanAdds(path).contains(path.appendSimplePart(canAdd.product.product.productId, ProductNodePath.NodeType.CAN_ADD)) -> {
                CartItem.CartProduct(
                    id = CartItem.generateId(),
                    productId = canAdd.product.product.productId,
                    quantity = 1,
                    name = canAdd.product.product.title,
                    chosenGroupId = chosenGroupId
                )
            }
            else -> {
                null
            }
        }
    }
    return CartItem.CartProduct(
        id = id,
        productId = product.product.productId,
        quantity = quantity ?: productSelectionData.quantity,
        name = product.product.title,
        choices = choices,
        composition = composition,
        canAdds = canAdds,
        catalogReferenceId = name,
        chosenGroupId = chosenGroupId
    )
}

/**
 * Builds a top-level product: it generates a cart id when none is given, takes the quantity from
 * the selection, and starts paths at the product's own root.
 */
fun buildCartProductWithDefaultName(
    product: OrderingProduct,
    productSelectionData: OrderingUserSelection,
    cartProductId: String?,
    menuType: MenuType?,
    name: String?,
    dayTime: DayTime?,
    channelParam: DistributionChannelParameter,
    chosenGroupId: String?
): CartItem.CartProduct {
    return buildCartProduct(product, productSelectionData, cartProductId ?: CartItem.generateId(), quantity = null, menuType = menuType, name = name, dayTime = dayTime, channelParam = channelParam, parentPath = null, chosenGroupId = chosenGroupId)
}
