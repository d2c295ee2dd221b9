/*
 * Converts a tree of order product DTOs into CompoundProduct models for display or reuse of an
 * order. invoke takes one snapshot of the catalog price map and passes it down to every recursive
 * step, so all lookups in one call use the same data. Each node's product is looked up through
 * getProduct, and the code falls back to a bare Product built from the DTO's id and name when the
 * lookup yields nothing. Choices and compositions recurse through their own nested lists, while
 * can-add entries stop the recursion. Every built node has client set to false and the RESTAURANT
 * channel.
 */
package ru.ralnotra.android.domain.ordering.order

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.ordering.CompoundItem.CompoundProduct
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto
import ru.ralnotra.android.domain.ordering.GetOrderingComplexProductsUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingProductsPricesUseCase
import javax.inject.Inject

class CreateCompoundProductFromOrderProductDto @Inject constructor(
    private val getOrderingProductsPrices: GetOrderingProductsPricesUseCase,
    private val getOrderingComplexProducts: GetOrderingComplexProductsUseCase
) {

    suspend fun invoke(
        orderProducts: List<OrderProductDto>,
        fakeForComposition: Boolean = false
    ): List<CompoundProduct> {

        // Only the first emission of the prices LiveData is awaited. The map is fetched once here
        // rather than per node, and later updates are not observed.
        val catalogItems = getOrderingProductsPrices.invoke().asFlow().first()
        // map runs sequentially, so each product and each of its nested addons awaits its own
        // getProduct call in turn.
        val products = orderProducts.map { createCompoundProductFromDto(it, fakeForComposition, catalogItems) }

        return products
    }

    private suspend fun createCompoundProductFromDto(
        orderProductDto: OrderProductDto,
        fakeForComposition: Boolean,
        catalogItems: Map<Long, CatalogItemDto>
    ): CompoundProduct {

        // fakeForComposition skips the catalog lookup only for top-level products. The nested
        // choices, compositions and can-adds below still go through getProduct.
        val product = if (fakeForComposition) {
            Product.create(orderProductDto.productId, orderProductDto.name)
        }else {
            getProduct(orderProductDto.productId, catalogItems) ?: Product.create(orderProductDto.productId, orderProductDto.name)
        }

        // A null list in the DTO becomes an empty list, so the built product never holds null
        // addon lists.
        val choices = orderProductDto.choices?.map { toCompoundProductAsChoice(it, catalogItems) }.orEmpty()
        val compositions = orderProductDto.composition?.map { toCompoundProductAsComposition(it, catalogItems) }.orEmpty()
        val canAdds = orderProductDto.canAdds?.map { toCompoundProductAsCanAdd(it, catalogItems) }.orEmpty()

        return CompoundProduct(
            product = product,
            client = false,
            compositions = compositions,
            choices = choices,
            canAdds = canAdds,
            channel = DistributionChannel.RESTAURANT,
            price = orderProductDto.price ?: 0.0,
            quantity = orderProductDto.quantity,
            groupId = orderProductDto.groupId,
            category = orderProductDto.productClass
        )
    }

    private suspend fun toCompoundProductAsChoice(
        orderProductDto: OrderProductDto,
        catalogItems: Map<Long, CatalogItemDto>
    ): CompoundProduct.ChoiceAddon {

        val choices = orderProductDto.choices?.map { toCompoundProductAsChoice(it, catalogItems) }.orEmpty()
        val compositions = orderProductDto.composition?.map { toCompoundProductAsComposition(it, catalogItems) }.orEmpty()
        val canAdds = orderProductDto.canAdds?.map { toCompoundProductAsCanAdd(it, catalogItems) }.orEmpty()

        val product = getProduct(orderProductDto.productId, catalogItems) ?: Product.create(orderProductDto.productId, orderProductDto.name)

        val compoundProduct = CompoundProduct(
            product = product,
            client = false,
            compositions = compositions,
            choices = choices,
            canAdds = canAdds,
            channel = DistributionChannel.RESTAURANT,
            price = orderProductDto.price,
            quantity = orderProductDto.quantity,
            groupId = orderProductDto.groupId,
            category = orderProductDto.productClass
        )

        // The third and fifth arguments both depend on quantity. For quantity 3 they are 0 and 3.
        // For quantity 0 or a negative quantity they are 1 and 1, because takeIf rejects values
        // that are not positive.
        return CompoundProduct.ChoiceAddon(
            compoundProduct,
            false,
            if (orderProductDto.quantity > 0) 0 else 1,
            0,
            orderProductDto.quantity.takeIf { it > 0 } ?: 1,
            null,
            orderProductDto.groupId,
            orderProductDto.productClass
        )
    }

    /**
     * A can-add is built as a leaf. Any choices, composition or canAdds nested in its DTO are
     * ignored, and its lists are always empty.
     */
    private suspend fun toCompoundProductAsCanAdd(
        orderProductDto: OrderProductDto,
        catalogItems: Map<Long, CatalogItemDto>
    ): CompoundProduct.CompositionAddon {

        val product = getProduct(orderProductDto.productId, catalogItems) ?: Product.create(orderProductDto.productId, orderProductDto.name)

        val compoundProduct = CompoundProduct(
            product = product,
            client = false,
            compositions = emptyList(),
            choices = emptyList(),
            canAdds = emptyList(),
            channel = DistributionChannel.RESTAURANT,
            price = orderProductDto.price,
            quantity = orderProductDto.quantity,
            groupId = orderProductDto.groupId,
            category = orderProductDto.productClass
        )

        return CompoundProduct.CompositionAddon(
            compoundProduct,
            false,
            if (orderProductDto.quantity > 0) 0 else 1,
            0,
            orderProductDto.quantity.takeIf { it > 0 } ?: 1,
            orderProductDto.groupId,
            orderProductDto.productClass
        )
    }

    /**
     * This builder recurses like toCompoundProductAsChoice and applies the same quantity rule, so
     * a quantity of 2 gives 0 and 2. It wraps the result in a CompositionAddon, which has no extra
     * null argument.
     */
    private suspend fun toCompoundProductAsComposition(
        orderProductDto: OrderProductDto,
        catalogItems: Map<Long, CatalogItemDto>
    ):  CompoundProduct.CompositionAddon {

        val choices = orderProductDto.choices?.map { toCompoundProductAsChoice(it, catalogItems) }.orEmpty()
        val compositions = orderProductDto.composition?.map { toCompoundProductAsComposition(it, catalogItems) }.orEmpty()
        val canAdds = orderProductDto.canAdds?.map { toCompoundProductAsCanAdd(it, catalogItems) }.orEmpty()

        val product = getProduct(orderProductDto.productId, catalogItems) ?: Product.create(orderProductDto.productId, orderProductDto.name)

        val compoundProduct = CompoundProduct(
            product = product,
            client = false,
            compositions = compositions,
            choices = choices,
            canAdds = canAdds,
            channel = DistributionChannel.RESTAURANT,
            price = orderProductDto.price,
            quantity = orderProductDto.quantity,
            groupId = orderProductDto.groupId,
            category = orderProductDto.productClass
        )

        return CompoundProduct.CompositionAddon(
            compoundProduct,
            false,
            if (orderProductDto.quantity > 0) 0 else 1,
            0,
            orderProductDto.quantity.takeIf { it > 0 } ?: 1,
            orderProductDto.groupId,
            orderProductDto.productClass
        )

    }

    /**
     * Returns null when the complex-products use case returns an empty list. Callers then fall
     * back to Product.create with the DTO's own id and name.
     */
    private suspend fun getProduct(
        id: Long,
        items: Map<Long, CatalogItemDto>
    ): Product? {
        // The lookup asks for a single id and awaits only the first emission, then takes the first
        // element of that result.
        return getOrderingComplexProducts.invoke(listOf(id), items).asFlow().first().firstOrNull()
    }
}
