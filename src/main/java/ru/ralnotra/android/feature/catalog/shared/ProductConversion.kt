/*
 * Maps product nodes to card view objects. Plain catalog products become ProductVO, and ordering
 * products become ProductCountVO with cart count, availability and combo flags. Public entry
 * points dispatch on the node subtype to private helpers. These pick the id, title and defaults,
 * then call one shared builder per kind, which reads product, price and cart data from the node.
 */
package ru.ralnotra.android.feature.catalog.shared

import ru.ralnotra.android.common.model.catalog.CatalogNode
import ru.ralnotra.android.common.model.catalog.toProductSizeInfo
import ru.ralnotra.android.common.model.catalog.ProductSizeInfo
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.common.ui.toPriceResource
import ru.ralnotra.android.datasource.api.model.ordering.ProductClass

fun CatalogNode.ProductNode.toProductVO(withPrice: Boolean): ProductVO {
    // Both product subtypes are covered, so no else is needed. Each branch resolves to the more
    // specific private extension, not back to this function.
    return when (this) {
        is CatalogNode.ProductNode.CompoundProductNode -> toProductVO(withPrice)
        is CatalogNode.ProductNode.SimpleProductNode -> toProductVO(withPrice)
    }
}

private fun CatalogNode.ProductNode.SimpleProductNode.toProductVO(withPrice: Boolean): ProductVO =
            toProductVO(this, nodeId, product.title, withPrice)

/**
 * A compound card takes the id and title of its category rather than those of its product.
 */
private fun CatalogNode.ProductNode.CompoundProductNode.toProductVO(withPrice: Boolean): ProductVO =
            toProductVO(this, category.catalogId, category.title, withPrice)

private fun toProductVO(
    node: CatalogNode.ProductNode,
    catalogId: String,
    productTitle: String,
    withPrice: Boolean
): ProductVO {
    // When the node has no price, the card's price is null. Otherwise withPrice is passed on to
    // toPriceResource.
    val product = node.product
    return ProductVO(
        id = catalogId,
        title = productTitle,
        description = product.catalogDescription,
        sizeInfo = product.toProductSizeInfo(),
        price = node.price?.run { toPriceResource(withPrice) },
        image = product.image,
        imageTag = product.tag
    )
}

fun OrderingCatalogNode.OrderingProductNode.toProductVO(
    withPrice: Boolean,
    sizeInfo: ProductSizeInfo? = null,
    showSeveralQuantity: Boolean? = null,
    categoryId: String? = null
): IProductItem {
    return when (this) {
        is OrderingCatalogNode.OrderingProductNode.CompoundOrderingProductNode ->
            toProductVO(withPrice, sizeInfo, showSeveralQuantity, categoryId)
        is OrderingCatalogNode.OrderingProductNode.SimpleOrderingProductNode ->
            toProductVO(withPrice, sizeInfo, showSeveralQuantity, categoryId)
    }
}

private fun OrderingCatalogNode.OrderingProductNode.SimpleOrderingProductNode.toProductVO(
    withPrice: Boolean,
    sizeInfo: ProductSizeInfo?,
    showSeveralQuantity: Boolean? = null,
    categoryId: String?
) = toProductVO(
    this, product.catalogId, product.productId, product.title, sizeInfo, withPrice, showSeveralQuantity ?: false, categoryId
)

/**
 * Without explicit arguments, a compound card takes its size info from its product. Size selection
 * is on only when there is more than one sub-node: two sub-nodes give true, one gives false. The
 * simple variant keeps sizeInfo as given and defaults showSeveralQuantity to false.
 */
private fun OrderingCatalogNode.OrderingProductNode.CompoundOrderingProductNode.toProductVO(
    withPrice: Boolean,
    sizeInfo: ProductSizeInfo?,
    showSeveralQuantity: Boolean? = null,
    categoryId: String?
) = toProductVO(
    this, category.catalogId, product.productId, category.title, sizeInfo ?: product.toProductSizeInfo(),
    withPrice, showSeveralQuantity ?: (nodes.size > 1), categoryId
)

private fun toProductVO(
    node: OrderingCatalogNode.OrderingProductNode,
    catalogId: String,
    productId: Long,
    productTitle: String,
    sizeInfo: ProductSizeInfo?,
    withPrice: Boolean,
    showSeveralQuantity: Boolean,
    categoryId: String?
): IProductItem {
    val product = node.product
    // count sums every cart line, but the addable limit looks only at the last line's quantity. It
    // falls back to count, which is 0 when the cart list is empty. For example, quantities 2 and
    // 98 give count 100 and cartItemCount 98, so the card stays addable. A last line of 99 blocks
    // adding even when the product is available.
    val cartItem = node.cartProducts.lastOrNull()
    val count = node.cartProducts.sumOf { it.quantity }
    val cartItemCount = cartItem?.quantity ?: count
    val itLarge = cartItemCount >= 99
    val showCount = !itLarge
    return ProductCountVO(
        id = catalogId,
        productId = productId,
        title = productTitle,
        description = product.catalogDescription,
        sizeInfo = sizeInfo,
        count = count,
        price = node.price?.run { toPriceResource(withPrice) },
        rawPrice = node.price,
        image = product.image,
        imageTag = product.tag,
        isAvailable = node.isAvailable,
        isAddable = node.isAvailable && showCount,
        lastCartProduct = cartItem,
        isMcCombo = node.isMcCombo,
        hasContainingMcCombos = node.comboProductCount > 0,
        hasSizeSelection = showSeveralQuantity,
        topCategoryId = categoryId
    )
}

/**
 * A product card is a McCombo when its product (for a compound, the shown size) is a value meal.
 */
private val OrderingCatalogNode.OrderingProductNode.isMcCombo: Boolean
    get() = when (this) {
        is OrderingCatalogNode.OrderingProductNode.SimpleOrderingProductNode ->
            productClass == ProductClass.VALUE_MEAL
        is OrderingCatalogNode.OrderingProductNode.CompoundOrderingProductNode ->
            nodes.any { it.product == product && it.productClass == ProductClass.VALUE_MEAL }
    }
