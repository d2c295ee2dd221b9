/*
 * Converts cart products plus catalog data into nested CompoundProduct trees and collects the
 * product ids needed to build them. mapProduct walks the catalog entry's additions, composition
 * and choices, and matches each one against the cart product's own entries by product id. Any cart
 * entries left unmatched are appended as extra addons. Catalog lookups go through the shared map
 * in CartCompoundItemsUseCase, which any non-empty catalog argument overwrites.
 */
package unnamed

import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.datasource.api.model.ordering.ChoiceItemDto
import ru.ralnotra.android.datasource.api.model.ordering.CompositionItemDto
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.ProductClass

object CompoundItemMapper {

    /**
     * Walks the tree depth-first: composition and choices recurse, while additions contribute only
     * their own ids. Repeated ids are kept, because the result is a plain list.
     */
    fun collectNestedIds(cartProduct: CartItem.CartProduct): ArrayList<Long> {
        val result = ArrayList<Long>()

        cartProduct.composition.forEach {
            result.add(it.productId)
            result.addAll(collectNestedIds(it))
        }

        cartProduct.choices.forEach {
            result.add(it.productId)
            result.addAll(collectNestedIds(it))
        }

        cartProduct.additionItems.forEach {
            result.add(it.productId)
        }

        return result
    }

    /**
     * Matches ids among the direct composition entries first, then searches each choice's subtree
     * recursively. Composition entries are not searched below their own level. Returns null when
     * nothing matches.
     */
    fun findProduct(
        compoundProduct: CompoundItem.CompoundProduct,
        productId: Long
    ): CompoundItem.CompoundProduct? {
        compoundProduct.composition.find { it.product.product.id == productId }?.let { return it.product }
        compoundProduct.choices.forEach {
            findProduct(it.product, productId)?.let { product -> return product }
        }
        return null
    }

    fun mapCartProduct(
        cartProduct: CartItem.CartProduct,
        products: LinkedHashMap<Long, Product>,
        catalogItems: Map<Long, CatalogItemDto>,
        distributionChannel: DistributionChannel,
        isLastProduct: Boolean
    ): CompoundItem.CompoundProduct {

        // If the product has not been loaded, a minimal Product is built from the cart's id and
        // name, so the cart entry is still shown.
        val product = products[cartProduct.productId]
            ?: Product.create(cartProduct.productId, cartProduct.name)

        return mapProduct(
            product = product,
            cartProduct = cartProduct,
            products = products,
            catalogItems = catalogItems,
            distributionChannel = distributionChannel,
            isLastProduct = isLastProduct,
            defaultCount = null
        )
    }

    fun mapProduct(
        product: Product,
        cartProduct: CartItem.CartProduct?,
        products: LinkedHashMap<Long, Product>,
        catalogItems: Map<Long, CatalogItemDto>,
        distributionChannel: DistributionChannel,
        isLastProduct: Boolean,
        defaultCount: Int?
    ): CompoundItem.CompoundProduct {
        // An empty map never overwrites the shared catalog. Recursive calls that pass emptyMap
        // therefore keep using the last non-empty one.
        if (catalogItems.isNotEmpty()) CartCompoundItemsUseCase.catalogItems = catalogItems
        val productCatalogItem = CartCompoundItemsUseCase.catalogItems[product.id]

        // Example: with no cart entry, isLastProduct true and defaultCount null, count is 1. The
        // same case with isLastProduct false gives 0.
        val count = when {
            cartProduct != null -> cartProduct.count
            isLastProduct -> defaultCount ?: 1
            else -> 0
        }
        // These maps are mutable because the catalog-driven steps below remove matched entries.
        // Whatever is left afterwards becomes the leftover addons.
        val children = cartProduct?.composition?.groupBy { it.productId }?.toMutableMap()
        val compositionMap = cartProduct?.choices?.associateBy { it.productId }?.toMutableMap()
        val nestedMap = cartProduct?.additionItems?.associateBy { it.productId }?.toMutableMap()
        // The product counts as in the cart on its own only when it has a cart entry with no
        // composition, choices or additions, and a positive count.
        val isInCart = cartProduct != null && (
                children?.isEmpty() ?: true) && (
                compositionMap?.isEmpty() ?: true) && (
                nestedMap?.isEmpty() ?: true) && (count > 0)

        // Simplified, this is (isLastProduct or a cart entry exists) and count > 0. The second
        // flag is (isLastProduct or isInCart) and count > 0. Both flags decide whether sub-items
        // get default counts.
        val shouldFetchNestedData = !(!isLastProduct && cartProduct == null || count <= 0)
        val shouldAddChildrenItems = !(!isLastProduct && !isInCart || count <= 0)

        // Each catalog addition with a loaded product is mapped recursively. The matching cart
        // addition is removed from nestedMap so it is not added again as a leftover. Catalog
        // entries without a productId or loaded product are dropped.
        val additions = productCatalogItem?.canAdds?.mapNotNull { info ->
            info.productId?.toLong()?.let {
                products[it]?.let { product1 ->
                    mapProduct(
                        product1,
                        nestedMap?.remove(it),
                        products,
                        CartCompoundItemsUseCase.catalogItems,
                        distributionChannel,
                        isInCart,
                        info.minQuantity
                    )
                }?.let { compoundProduct ->
                    compositionAddon(compoundProduct, info)
                }
            }
        } ?: emptyList()

        // When the cart holds entries for a catalog composition id, every one of those entries is
        // mapped. Otherwise a default entry is mapped with minQuantity as its count hint. Ids that
        // are unknown in both places add nothing.
        val compositionAddons = productCatalogItem?.composition?.flatMap { info ->
            info.productId?.let { productId ->
                children?.remove(productId.toLong())?.takeIf { it.isNotEmpty() }?.map { child ->
                    compositionAddon(
                        mapCartProduct(
                            child,
                            products,
                            CartCompoundItemsUseCase.catalogItems,
                            distributionChannel,
                            shouldAddChildrenItems
                        ),
                        info
                    )
                } ?: products[productId.toLong()]?.let { mappedProduct ->
                    listOf(
                        compositionAddon(
                            mapProduct(
                                product = mappedProduct,
                                cartProduct = null,
                                products = products,
                                catalogItems = CartCompoundItemsUseCase.catalogItems,
                                distributionChannel = distributionChannel,
                                isLastProduct = shouldFetchNestedData,
                                defaultCount = info.minQuantity
                            ),
                            info
                        )
                    )
                }
            } ?: emptyList()
        } ?: emptyList()

        // Each choice with a loaded product takes its cart entry out of compositionMap and passes
        // it down.
        val choiceAddons = productCatalogItem?.choices?.mapNotNull { info ->
            info.productId?.let { productId ->
                products[productId.toLong()]?.let { mappedProduct ->
                    mapProduct(
                        product = mappedProduct,
                        cartProduct = compositionMap?.remove(productId.toLong()),
                        products = products,
                        catalogItems = CartCompoundItemsUseCase.catalogItems,
                        distributionChannel = distributionChannel,
                        isLastProduct = shouldAddChildrenItems,
                        defaultCount = null
                    )
                }?.let { compoundProduct ->
                    choiceAddon(compoundProduct, info)
                }
            }
        } ?: emptyList()

        // These steps must run after the catalog-driven ones. They map only the cart entries that
        // are still unmatched, with no catalog info and isLastProduct false.
        val nestedItems = nestedMap?.values?.map { nestedItem ->
            compositionAddon(mapCartProduct(nestedItem, products, emptyMap(), distributionChannel, isLastProduct = false), null)
        } ?: emptyList()

        val childrenAddons = children?.values?.flatMap { itemChildren ->
            itemChildren.map { child -> compositionAddon(mapCartProduct(child, products, emptyMap(), distributionChannel, isLastProduct = false), null) }
        } ?: emptyList()

        val compositionItems = compositionMap?.values?.map { cartItem ->
            choiceAddon(mapCartProduct(cartItem, products, emptyMap(), distributionChannel, isLastProduct = false), null)
        } ?: emptyList()

        // The requested channel is kept only if the catalog entry lists it. A missing entry or a
        // missing channel list also gives null.
        val calculatedDistributionChannel = productCatalogItem?.distributionChannels?.let {
            if (it.contains(distributionChannel)) distributionChannel else null
        }

        val price = CartCompoundItemsUseCase.catalogItems[product.id]?.getPrice(distributionChannel)
        // Leftover cart entries come before the catalog-driven ones in each list.
        val composition = childrenAddons + compositionAddons
        val choices = compositionItems + choiceAddons
        val nested = nestedItems + additions

        return CompoundItem.CompoundProduct(
            product,
            true,
            composition,
            choices,
            nested,
            calculatedDistributionChannel,
            price,
            cartProduct?.identifier,
            count,
            cartProduct?.label,
            CartCompoundItemsUseCase.catalogItems[product.id]?.groupId ?: cartProduct?.groupId,
            CartCompoundItemsUseCase.catalogItems[product.id]?.productClass
        )
    }

    /**
     * An addon is enabled unless the product is locked or the catalog explicitly disables it by
     * default, so a null flag counts as enabled. Counts default to 0, and the grouping product is
     * looked up inside this addon's own tree.
     */
    fun choiceAddon(product: CompoundItem.CompoundProduct, info: ChoiceItemDto?) = CompoundItem.CompoundProduct.ChoiceAddon(
        product,
        (!product.isLocked && (info?.isEnabledByDefault).let { it != false }),
        info?.minCount ?: 0,
        info?.maxCount ?: 0,
        info?.freeCount ?: 0,
        info?.groupingProductId?.let { findProduct(product, it.toLong()) },
        product.imageUrl,
        info?.groupingProductClass ?: ProductClass.CHOICE
    )

    /**
     * Without catalog info, the addon is enabled with zero limits. The catalog image takes
     * precedence over the product's own image.
     */
    fun compositionAddon(product: CompoundItem.CompoundProduct, info: CompositionItemDto?) = CompoundItem.CompoundProduct.CompositionAddon(
        product,
        info?.isEnabledByDefault ?: true,
        info?.minQuantity ?: 0,
        info?.maxCount ?: 0,
        info?.freeCount ?: 0,
        info?.imageUrl ?: product.imageUrl,
        product.productClass
    )

    /**
     * Top-level cart ids and their nested ids come first, in cart order. After them come each
     * top-level id's nested ids from the bind catalog. The LinkedHashSet keeps first-seen order
     * and drops duplicates.
     */
    fun collectIds(
        cartItems: List<CartItem>,
        catalogItems: Map<Long, CatalogItemDto>
    ): LinkedHashSet<Long> {
        val mainIds = LinkedHashSet<Long>()
        val allIds = LinkedHashSet<Long>()

        cartItems.forEach { item ->
            when (item) {
                is CartItem.CartProduct -> {
                    mainIds += item.productId
                    allIds += item.productId

                    allIds += collectNestedIds(item)
                }
                is CartItem.CartSpecial -> {
                    item.products.forEach { product ->
                        mainIds += product.productId
                        allIds += product.productId

                        allIds += collectNestedIds(product)
                    }

                    item.offerProducts.forEach { offer ->
                        (offer.second as CartItem.CartProduct).run {
                            mainIds += productId
                            allIds += productId

                            allIds += collectNestedIds(this)
                        }
                    }
                }
            }
        }

        // Only top-level ids are expanded through the bind catalog. Nested cart ids are not
        // expanded a second time.
        val nestedBindItems = mainIds.fold(LinkedHashSet<Long>()) { acc, productId ->
            acc.apply {
                add(productId)
                addAll(BindRepository.collectNestedItemIds(catalogItems, productId))
            }
        }

        return LinkedHashSet(allIds + nestedBindItems)
    }
}
