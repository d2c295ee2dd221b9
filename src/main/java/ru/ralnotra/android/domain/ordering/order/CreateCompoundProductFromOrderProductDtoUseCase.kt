/*
 * Converts order product DTOs from the API into CompoundItem.CompoundProduct trees. invoke loads
 * the catalog price map once and passes it down, so every nested conversion and product lookup
 * reuses that same snapshot. Each DTO becomes a top-level product whose composition, choices and
 * canAdds lists are turned into addons by three converters; the composition and choice converters
 * recurse through the same three lists, while the canAdd converter stops. Products are resolved
 * through the complex-products use case and fall back to a bare Product built from the DTO's id
 * and name when the lookup yields nothing.
 */
package ru.ralnotra.android.domain.ordering.order

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.common.model.ordering.CompoundItem.CompoundProduct.ChoiceAddon
import ru.ralnotra.android.common.model.ordering.CompoundItem.CompoundProduct.CompositionAddon
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto
import ru.ralnotra.android.domain.ordering.GetOrderingComplexProductsUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingProductsPricesUseCase
import javax.inject.Inject

/**
 * Both injected use cases return LiveData, which is read here as a flow and taken once per call.
 */
class CreateCompoundProductFromOrderProductDtoUseCase @Inject constructor(
    private val getOrderingProductsPricesUseCase: GetOrderingProductsPricesUseCase,
    private val getOrderingComplexProductsUseCase: GetOrderingComplexProductsUseCase
) {


    /**
     * first() suspends until the LiveData holds a value and then stops collecting, so later price
     * updates do not change the result. The output keeps the order and length of orderProducts; an
     * empty input still fetches prices and returns an empty list.
     */
    suspend operator fun invoke(orderProducts: List<OrderProductDto>, useDummyProducts: Boolean = false): List<CompoundItem.CompoundProduct> {
        val catalogItemDtos = getOrderingProductsPricesUseCase().asFlow().first()

        return orderProducts.map { createCompoundProductFromDto(it, useDummyProducts, catalogItemDtos) }
    }

    /**
     * useDummyProducts skips the lookup only for this top-level product; nested addons are always
     * looked up. A missing price becomes 0.0 here, while the nested converters pass price through
     * unchanged, null included.
     */
    private suspend fun createCompoundProductFromDto(orderProductDto: OrderProductDto, useDummyProducts: Boolean, catalogItemDtos: Map<Long, CatalogItemDto>): CompoundItem.CompoundProduct =
        CompoundItem.CompoundProduct(product = if (useDummyProducts) Product.create(orderProductDto.productId, orderProductDto.name) else getProduct(orderProductDto.productId, catalogItemDtos) ?: Product.create(orderProductDto.productId, orderProductDto.name),
            false,
            composition = orderProductDto.composition?.map { toCompoundProductAsComposition(it, catalogItemDtos) } ?: listOf(),
            choices = orderProductDto.choices?.map { toCompoundProductAsChoice(it, catalogItemDtos) } ?: listOf(),
            canAdds = orderProductDto.canAdds?.map { toCompoundProductAsCanAdd(it, catalogItemDtos) } ?: listOf(),
            distributedInChannel = DistributionChannel.RESTAURANT,
            distributionPrice = orderProductDto.price ?: 0.0, null, quantity = orderProductDto.quantity,
            mcComboNavigationTag = null,
            groupId = orderProductDto.groupId,
            productClass = orderProductDto.productClass)

    /**
     * A choice keeps its nested composition, choices and canAdds. The quantity bounds come from
     * the DTO quantity: quantity 3 gives default 0, min 0, max 3, while quantity 0 or below gives
     * default 1, min 0, max 1.
     */
    private suspend fun toCompoundProductAsChoice(orderProductDto: OrderProductDto, catalogItemDtos: Map<Long, CatalogItemDto>): ChoiceAddon =
        ChoiceAddon(compoundProduct = CompoundItem.CompoundProduct(product = getProduct(orderProductDto.productId, catalogItemDtos) ?: Product.create(orderProductDto.productId, orderProductDto.name),
            false,
            composition = orderProductDto.composition?.map { toCompoundProductAsComposition(it, catalogItemDtos) } ?:  emptyList(),
            choices = orderProductDto.choices?.map { toCompoundProductAsChoice(it, catalogItemDtos) } ?: emptyList(),
            canAdds = orderProductDto.canAdds?.map { toCompoundProductAsCanAdd(it, catalogItemDtos) } ?:  emptyList(),
            distributedInChannel = DistributionChannel.RESTAURANT, distributionPrice = orderProductDto.price, null, quantity = orderProductDto.quantity, mcComboNavigationTag = null, groupId = orderProductDto.groupId,
            productClass = orderProductDto.productClass),
            costInclusive = false,
            defaultQuantity = if (orderProductDto.quantity > 0) 0 else 1, minQuantity = 0, maxQuantity = if (orderProductDto.quantity > 0) orderProductDto.quantity else 1,
            null,
            groupId = orderProductDto.groupId, productClass = orderProductDto.productClass)

    /**
     * canAdd products are leaves: any composition, choices or canAdds on the DTO are dropped, so
     * the recursion ends at this level.
     */
    private suspend fun toCompoundProductAsCanAdd(orderProductDto: OrderProductDto, catalogItemDtos: Map<Long, CatalogItemDto>): CompositionAddon {
        val product = CompoundItem.CompoundProduct(
            product = getProduct(orderProductDto.productId, catalogItemDtos) ?: Product.create(orderProductDto.productId, orderProductDto.name),
            false,
            composition = emptyList(),
            choices = emptyList(),
            canAdds = emptyList(),
            distributedInChannel = DistributionChannel.RESTAURANT,
            distributionPrice = orderProductDto.price,
            null,
            quantity = orderProductDto.quantity,
            mcComboNavigationTag = null,
            groupId = orderProductDto.groupId,
            productClass = orderProductDto.productClass
        )
        // Uses the same quantity rule as choices, for example quantity 2 gives default 0 and max
        // 2.
        return CompositionAddon(compoundProduct = product, costInclusive = false,
            defaultQuantity = if (orderProductDto.quantity > 0) 0 else 1, minQuantity = 0, maxQuantity = if (orderProductDto.quantity > 0) orderProductDto.quantity else 1,
            groupId = orderProductDto.groupId, productClass = orderProductDto.productClass)
    }

    /**
     * Recurses into all three nested lists like the choice converter does, so a DTO tree with n
     * nodes makes n separate getProduct calls.
     */
    private suspend fun toCompoundProductAsComposition(orderProductDto: OrderProductDto, catalogItemDtos: Map<Long, CatalogItemDto>): CompositionAddon = CompositionAddon(compoundProduct = CompoundItem.CompoundProduct(
        product = getProduct(orderProductDto.productId, catalogItemDtos) ?: Product.create(orderProductDto.productId, orderProductDto.name),
        false,
        composition = orderProductDto.composition?.map { toCompoundProductAsComposition(it, catalogItemDtos) } ?: emptyList(),
        choices = orderProductDto.choices?.map { toCompoundProductAsChoice(it, catalogItemDtos) } ?: emptyList(),
        canAdds = orderProductDto.canAdds?.map { toCompoundProductAsCanAdd(it, catalogItemDtos) } ?: emptyList(),
        distributedInChannel = DistributionChannel.RESTAURANT,
        distributionPrice = orderProductDto.price,
        null,
        quantity = orderProductDto.quantity,
        mcComboNavigationTag = null,
        groupId = orderProductDto.groupId, productClass = orderProductDto.productClass), costInclusive = false,
        defaultQuantity = if (orderProductDto.quantity > 0) 0 else 1, minQuantity = 0, maxQuantity = if (orderProductDto.quantity > 0) orderProductDto.quantity else 1, groupId = orderProductDto.groupId, productClass = orderProductDto.productClass)

    /**
     * Looks up a single id by wrapping it in a one-element list and taking the first emitted
     * list's first entry. It returns null when that list is empty, and every caller then replaces
     * the null with Product.create.
     */
    private suspend fun getProduct(productId: Long, catalogItemDtos: Map<Long, CatalogItemDto>): Product? =
        getOrderingComplexProductsUseCase(listOf(productId), catalogItemDtos).asFlow().first().firstOrNull()


}
