/*
 * Turns order product DTOs into nested CompoundProduct trees for the restaurant channel.
 * toCompoundProducts takes one snapshot of a code-to-product map from the cart repository's store,
 * then passes that map down every conversion step. Each node resolves its product through
 * loadProduct, falling back to a product built from the DTO's id and name. Choices and
 * compositions recurse through toChoiceAddon and toCompositionAddonWithChildren, while canAdds
 * become leaf addons via toCompositionAddon. Null lists become empty lists.
 */
package unnamed

import ru.ralnotra.android.domain.catalog.ProductRepository

import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto

/**
 * cartRepository supplies the code-to-product snapshot, and productRepository resolves each
 * product id against that snapshot.
 */
class CompoundProductMapper(
    private val cartRepository: ProductRepository,
    private val productRepository: LiveProductRepository
) {

    /**
     * Items are converted one at a time in list order, because each conversion suspends on its
     * lookups. An empty list still waits for the snapshot and then returns an empty list.
     */
    suspend fun toCompoundProducts(items: List<OrderProductDto>, restored: Boolean): List<CompoundItem.CompoundProduct> {
        // switchMap re-derives the map whenever the store items change, but first() keeps only the
        // earliest emission, so later store changes do not reach this call. The call suspends
        // until that emission arrives.
        val productsByCode = cartRepository.store.items().switchMap { data ->
            cartRepository.productsByCode(data)
        }.asFlow().first()
        return items.map { orderProduct ->
            toCompoundProduct(orderProduct, restored, productsByCode)
        }
    }

    /**
     * Requests a single id and takes the first element of the first emitted list. An empty result
     * gives null, which every caller replaces with a product built from the DTO.
     */
    private suspend fun loadProduct(productId: Long, productsByCode: Map<Long, Product>): Product? {
        return productRepository.getProducts(listOf(productId), productsByCode).asFlow().first().firstOrNull()
    }

    private suspend fun toCompoundProduct(
        item: OrderProductDto,
        restored: Boolean,
        productsByCode: Map<Long, Product>
    ): CompoundItem.CompoundProduct {
        // Restored items are not looked up; they get a product built from the DTO's id and name.
        val product = if (restored) {
            Product.create(item.productId, item.name)
        } else {
            loadProduct(item.productId, productsByCode) ?: Product.create(item.productId, item.name)
        }
        // Null choices, composition or canAdds become empty lists in the result through orEmpty
        // below.
        val choiceAddons = item.choices?.map { iitem ->
            toChoiceAddon(
                iitem,
                productsByCode
            )
        }
        val compositionAddons =
            item.composition?.map { iitem -> toCompositionAddonWithChildren(iitem, productsByCode) }
        val additions = item.canAdds?.map { iitem -> toCompositionAddon(iitem, productsByCode) }

        // Only the top level defaults a missing price to 0.0; nested addons pass item.price
        // unchanged.
        return CompoundItem.CompoundProduct(
            product,
            false,
            compositionAddons.orEmpty(),
            choiceAddons.orEmpty(),
            additions.orEmpty(),
            distributionChannel = DistributionChannel.RESTAURANT,
            price = item.price ?: 0.0,
            quantity = item.quantity,
            groupId = item.groupId,
            type = item.productClass
        )
    }

    /**
     * This is the leaf conversion. Any choices, composition or canAdds on this DTO are not read,
     * so their children are dropped.
     */
    private suspend fun toCompositionAddon(
        item: OrderProductDto,
        productsByCode: Map<Long, Product>
    ): CompoundItem.CompoundProduct.CompositionAddon {
        val product = loadProduct(item.productId, productsByCode) ?: Product.create(item.productId, item.name)
        // Quantity bounds: quantity 3 gives base 0, min 0 and max 3. Quantity 0 or negative gives
        // base 1, min 0 and max 1.
        return CompoundItem.CompoundProduct.CompositionAddon(
            product = CompoundItem.CompoundProduct(
                product,
                false,
                compositions = emptyList(),
                choices = emptyList(),
                additions = emptyList(),
                distributionChannel = DistributionChannel.RESTAURANT,
                price = item.price,
                quantity = item.quantity,
                groupId = item.groupId,
                type = item.productClass
            ),
            itemsChangeable = false,
            baseQuantity = if (item.quantity > 0) 0 else 1,
            minQuantity = 0,
            maxQuantity = if (item.quantity > 0) item.quantity else 1,
            groupId = item.groupId,
            type = item.productClass
        )
    }

    /**
     * Recurses into itself for choices and into toCompositionAddonWithChildren for composition, so
     * the depth follows the DTO nesting. The restored flag is not passed down, so nested products
     * are always looked up.
     */
    private suspend fun toChoiceAddon(
        item: OrderProductDto,
        productsByCode: Map<Long, Product>
    ): CompoundItem.CompoundProduct.ChoiceAddon {
        val choiceAddons = item.choices?.map { iitem ->
            toChoiceAddon(
                iitem,
                productsByCode
            )
        }
        val compositionAddons =
            item.composition?.map { iitem -> toCompositionAddonWithChildren(iitem, productsByCode) }
        val additions = item.canAdds?.map { iitem -> toCompositionAddon(iitem, productsByCode) }
        // Children are built before this node's own product lookup, so lookups run depth-first.
        val product = loadProduct(item.productId, productsByCode) ?: Product.create(item.productId, item.name)
        return CompoundItem.CompoundProduct.ChoiceAddon(
            product = CompoundItem.CompoundProduct(
                product,
                false,
                compositions = compositionAddons.orEmpty(),
                choices = choiceAddons.orEmpty(),
                additions = additions.orEmpty(),
                distributionChannel = DistributionChannel.RESTAURANT,
                price = item.price,
                quantity = item.quantity,
                groupId = item.groupId,
                type = item.productClass
            ),
            itemsChangeable = false,
            baseQuantity = if (item.quantity > 0) 0 else 1,
            minQuantity = 0,
            maxQuantity = if (item.quantity > 0) item.quantity else 1,
            groupId = item.groupId,
            type = item.productClass
        )
    }

    /**
     * Uses the same recursion and quantity bounds as toChoiceAddon, but wraps the result as a
     * CompositionAddon.
     */
    private suspend fun toCompositionAddonWithChildren(
        item: OrderProductDto,
        productsByCode: Map<Long, Product>
    ): CompoundItem.CompoundProduct.CompositionAddon {
        val choiceAddons = item.choices?.map { iitem ->
            toChoiceAddon(
                iitem,
                productsByCode
            )
        }
        val compositionAddons =
            item.composition?.map { iitem -> toCompositionAddonWithChildren(iitem, productsByCode) }
        val additions = item.canAdds?.map { iitem -> toCompositionAddon(iitem, productsByCode) }
        val product = loadProduct(item.productId, productsByCode) ?: Product.create(item.productId, item.name)
        return CompoundItem.CompoundProduct.CompositionAddon(
            product = CompoundItem.CompoundProduct(
                product,
                false,
                compositions = compositionAddons.orEmpty(),
                choices = choiceAddons.orEmpty(),
                additions = additions.orEmpty(),
                distributionChannel = DistributionChannel.RESTAURANT,
                price = item.price,
                quantity = item.quantity,
                groupId = item.groupId,
                type = item.productClass
            ),
            itemsChangeable = false,
            baseQuantity = if (item.quantity > 0) 0 else 1,
            minQuantity = 0,
            maxQuantity = if (item.quantity > 0) item.quantity else 1,
            groupId = item.groupId,
            type = item.productClass
        )
    }
}
