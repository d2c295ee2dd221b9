/*
 * Turns a nested cart product into an OrderingUserSelection by walking its tree. One
 * ItemsAccumulator is shared by the whole recursion. Each node visits its choices, then its
 * composition, then its add-ons, extending its own path as it goes.
 */
package ru.ralnotra.android.domain.ordering.conversion

import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.OrderingUserSelection
import ru.ralnotra.android.common.model.ordering.ProductNodePath
import ru.ralnotra.android.common.model.ordering.ProductOptions

fun CartItem.CartProduct.toUserSelection(): OrderingUserSelection {
    val accumulator = ItemsAccumulator()
    collectProductOptions(this, accumulator, null)
    val productOptions = ProductOptions(
        accumulator.choices,
        accumulator.exclusions,
        accumulator.additions
    )
    // Quantity and tag come from the root product only.
    return OrderingUserSelection(productOptions, quantity, tag)
}

private fun collectProductOptions(product: CartItem.CartProduct, accumulator: ItemsAccumulator, path: ProductNodePath?) {
    // A null path marks the root, whose path starts from its own productId.
    val nodePath = path ?: ProductNodePath(product.productId)
    collectChoices(product, accumulator, nodePath)
    collectComposition(product, accumulator, nodePath)
    collectCanAdds(product, accumulator, nodePath)
}

private fun collectChoices(product: CartItem.CartProduct, accumulator: ItemsAccumulator, path: ProductNodePath) {
    if (product.choices.isNullOrEmpty()) return

    for (choice in product.choices!!) {
        val productsSelectedInThisChoice: MutableMap<ProductNodePath, CartItem.CartProduct> = mutableMapOf()
        // Gathers the products picked in this choice, keyed by path relative to the choice; the
        // map keeps insertion order, which fixes slot numbering.
        getProductsSelectedInThisChoice(choice, productsSelectedInThisChoice, null)

        var folderChoiceCount = 0
        for ((subPath, cartProduct) in productsSelectedInThisChoice) {
            // Each unit of quantity gets its own slot: products with quantities 2 and 1 fill slots
            // 0, 1 and 2, while quantity 0 adds no slot.
            for (quantity in 0 until cartProduct.quantity) {
                val nextChoicePath = path.extendedWithChoicePart(choice.productId, folderChoiceCount)
                val nextpath = nextChoicePath + subPath
                // The slot path maps to the full path of what fills it, and the recursion then
                // collects that product's options beneath it.
                accumulator.choices[nextChoicePath] = nextpath

                collectProductOptions(cartProduct, accumulator, nextpath)

                folderChoiceCount++
            }
        }
    }
}

private fun getProductsSelectedInThisChoice(product: CartItem.CartProduct,
                                            map: MutableMap<ProductNodePath, CartItem.CartProduct>,
                                            path: ProductNodePath?) {
    // A product with a composition yields its components directly and its nested choices are not
    // visited; otherwise each nested choice is followed at slot 0.
    if (!product.composition.isNullOrEmpty()) {
        product.composition?.forEach {
            val nextPath = path?.extendedWithComposition(it.productId) ?: ProductNodePath.createFromComposition(it.productId)
            map[nextPath] = it
        }
    } else {
        product.choices?.forEach {
            val nextPath = path?.extendedWithChoicePart(it.productId, 0) ?: ProductNodePath.createFromChoice(it.productId, 0)
            getProductsSelectedInThisChoice(it, map, nextPath)
        }
    }
}

private fun collectComposition(product: CartItem.CartProduct, accumulator: ItemsAccumulator, path: ProductNodePath) {
    if (product.composition.isNullOrEmpty()) return

    for (component in product.composition!!) {
        val nextPath = path.extendedWithComposition(component.productId)
        // A component with quantity 0 becomes an exclusion under its parent; any other component
        // is recursed into.
        if (component.quantity == 0) {
            append(accumulator.exclusions, path, nextPath)
        } else {
            collectProductOptions(component, accumulator, nextPath)
        }
    }
}

private fun collectCanAdds(product: CartItem.CartProduct, accumulator: ItemsAccumulator, path: ProductNodePath) {
    if (product.canAdds.isNullOrEmpty()) return

    for (canAddProduct in product.canAdds!!) {
        // Every canAdds entry is recorded as an addition under its parent path.
        val nextPath = path.extendedWithCanAdd(canAddProduct.productId)
        append(accumulator.additions, path, nextPath)
    }
}

private fun append(map: MutableMap<ProductNodePath, MutableSet<ProductNodePath>>,
                   path: ProductNodePath, child: ProductNodePath) {
    val values: MutableSet<ProductNodePath> = map.getOrPut(path, { mutableSetOf() })
    values.add(child)
}
