/*
 * Turns product groups into one flat list in which each group header is followed by that group's
 * catalog-backed products, sorted. The list is emitted once to the LiveData scope.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.cart.item.MonopolyItem

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.datasource.api.model.ProductGroupDto

suspend fun LiveDataScope<List<MonopolyItem>>.emitMonopolyProducts(
    catalogProducts: List<CatalogProduct>,
    productGroups: List<ProductGroupDto>
) {
    // Keys products by productId as a string so they match the groups' string references;
    // duplicate ids keep the last product.
    val catalogProductMap = catalogProducts.associateBy { it.productId.toString() }

    val emittedProducts = mutableListOf<MonopolyItem>()
    // A reused buffer, cleared at the start of each group so products never carry over.
    val monopolyProducts = mutableListOf<MonopolyItem.MonopolyProduct>()
    productGroups.forEach { group ->
        monopolyProducts.clear()
        group.products.forEach { productRef ->
            catalogProductMap[productRef.id]?.let { product ->
                monopolyProducts.add(
                    MonopolyItem.MonopolyProduct(
                        productRef.stickerNumber ?: 0,
                        productRef.id ?: "",
                        product.title,
                        product.image ?: Image("", "")
                    )
                )
            }
        }
        // A group is shown only when at least one of its products is in the catalog
        if (monopolyProducts.isNotEmpty()) {
            emittedProducts.add(MonopolyItem.MonopolyProductCategory(group.name ?: ""))
            // Sorts by sticker number, with a missing number counted as 0, then by title; stickers
            // 2, none, 1 come out as none, 1, 2.
            emittedProducts.addAll(monopolyProducts.sortedWith(compareBy({ it.stickerNumber }, { it.title })))
        }
    }
    // Emits a single time after all groups; with no groups, or no matches, the list is empty.
    emit(emittedProducts)
}
