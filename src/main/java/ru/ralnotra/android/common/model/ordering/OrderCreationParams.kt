/*
 * Turns cart items into order-creation request bodies. OrderCreationParams pairs product and offer
 * DTO lists with a channel that each subclass fixes for itself. partitionOrderProducts splits
 * CompoundItems into plain products and offers, and the converters below recurse through nested
 * choices and composition addons. Each converter maps an empty input list to null, and filters on
 * quantity and productClass decide which nested addons are sent.
 */
package ru.ralnotra.android.common.model.ordering

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto
import ru.ralnotra.android.datasource.api.model.ordering.OrderSpecialProductDto
import ru.ralnotra.android.datasource.api.model.ordering.OrderSpecialProductService
import ru.ralnotra.android.datasource.api.model.ordering.ProductClass

import unnamed.NoWhenBranchFailures

sealed class OrderCreationParams {
    abstract val offers: List<OrderSpecialProductDto>?
    abstract val products: List<OrderProductDto>
    abstract val distributionChannel: DistributionChannel

    data class DeliveryParams(
        override val products: List<OrderProductDto>,
        override val offers: List<OrderSpecialProductDto>?,
        val address: Address,
        val partner: DeliveryPartner?,
        val deliveryProductId: Long?,
        val deliveryPrice: Double?
    ) : OrderCreationParams() {
        override val distributionChannel: DistributionChannel
            get() = DistributionChannel.DELIVERY
    }

    data class MOPParams(
        override val products: List<OrderProductDto>,
        override val offers: List<OrderSpecialProductDto>?,
        val pickUpType: PickUpType?
    ) : OrderCreationParams() {
        override val distributionChannel: DistributionChannel
            get() = DistributionChannel.RESTAURANT
    }
}

/**
 * @receiver список элементов с типом [CompoundItem]
 * @return пару списков: [OrderProductDto] для продуктов и [OrderSpecialProductDto] для спецпредложений,
 * null при неподдерживаемом типе элемента
 */
internal fun List<CompoundItem>.partitionOrderProducts(): PartitionedOrderProducts? {

    val compoundProducts = arrayListOf<CompoundItem.CompoundProduct>()
    val compoundOffers = arrayListOf<CompoundItem.CompoundSpecial.CompoundOffer>()

    forEach { item ->
        when (item) {
            is CompoundItem.CompoundProduct -> compoundProducts.add(item)
            is CompoundItem.CompoundSpecial.CompoundOffer -> compoundOffers.add(item)
            else -> {
                // Any other subtype aborts the whole partition: it is reported and null is
                // returned, discarding items already sorted.
                NoWhenBranchFailures.reportUnknownType()
                return null
            }
        }
    }

    // Null when there are no plain products.
    val orderProductDtos = compoundProducts.toOrderProductDtos()

    val orderSpecialProductDtos = if (compoundOffers.isNotEmpty()) {
        // specialProductId holds the product id from the second component of every productSets
        // entry, in order.
        compoundOffers.map { compoundOffer ->

            val specialProductId = compoundOffer.productSets.map { (_, setItem) ->
                setItem.product.id
            }

            // Set items come first, then the offer's own products, so two set items and one
            // product give three DTOs in that order; orEmpty turns the null from an empty combined
            // list into an empty list.
            val additionalProducts = compoundOffer.products.let {
                compoundOffer.productSets.map { (_, setItem) -> setItem } + it
            }.toOrderProductDtos().orEmpty()

            val actualServiceId = OrderSpecialProductService.Offers.id

            val active = compoundOffer.offer.isActive

            OrderSpecialProductDto(compoundOffer.actualOfferId, additionalProducts, specialProductId, actualServiceId, name = null, price = null, award = null)
        }
    } else {
        null
    }

    // Either side may be null; both are null only for an empty receiver.
    return PartitionedOrderProducts(orderProductDtos, orderSpecialProductDtos)
}

/**
 * Создание списка [OrderProductDto] из списка [CompoundItem.CompoundProduct].
 *
 * @receiver список CompoundProduct.
 * @return список OrderProductDto, представляющий тело для заказа, null если пустой.
 */
internal fun List<CompoundItem.CompoundProduct>.toOrderProductDtos(): ArrayList<OrderProductDto>? {

    if (isEmpty()) {
        return null
    }

    return this.map { item ->

        val id = item.product.id
        val quantity = item.quantity
        val choices = item.choices.toChoiceAddonDtos()

        // Keeps children whose productClass is PRODUCT or whose quantity is 0, so a non-PRODUCT
        // child with quantity 1 is dropped; if every child drops out, the result is an empty list,
        // not null.
        val composition = item.composition
            .toCompositionAddonDtosWithChildren()
            ?.filter { it.productClass == ProductClass.PRODUCT || it.quantity == 0 }
            ?.let { ArrayList(it) }

        // Only can-adds with quantity 1 or more are sent; an empty canAdds list gives null, and a
        // list with none at 1 or more gives an empty list.
        val canAdds = item.canAdds
            .toCompositionAddonDtos()
            ?.filter { it.quantity >= 1 }
            ?.let { ArrayList(it) }

        val productClass = item.productClass
        val groupId = item.groupId

        OrderProductDto(id, quantity, choices, composition, canAdds, groupId, productClass)
    }.let { ArrayList(it) }
}

/**
 * Создание списка [OrderProductDto] из списка добавок композиции [CompoundItem.CompoundProduct.CompositionAddon].
 *
 * @receiver список добавок композиции.
 * @return список [OrderProductDto], представляющий тело заказа, null если пустой.
 */
internal fun List<CompoundItem.CompoundProduct.CompositionAddon>.toCompositionAddonDtos(): ArrayList<OrderProductDto>? {

    if (isEmpty()) {
        return null
    }

    // Flat conversion: each DTO gets no choices, composition or can-adds, so children of the
    // addon's product are not sent.
    return this.map { item ->
        val id = item.compoundProduct.product.id
        val quantity = item.quantity
        val productClass = item.productClass
        val groupId = item.groupId

        OrderProductDto(id, quantity, null, null, null, groupId, productClass)
    }.let { ArrayList(it) }
}

/**
 * Создание списка [OrderProductDto] из списка набора добавок [CompoundItem.CompoundProduct.ChoiceAddon].
 *
 * @receiver список из набора добавок.
 * @return список [OrderProductDto], представляющий тело заказа, null если пустой.
 */
internal fun List<CompoundItem.CompoundProduct.ChoiceAddon>.toChoiceAddonDtos(): ArrayList<OrderProductDto>? {

    if (isEmpty()) {
        return null
    }

    return this.map { item ->
        val id = item.compoundProduct.product.id
        val quantity = item.quantity

        // Recurses into the choice product's own choices that have quantity above 0; if none
        // remain, the call returns null.
        val choices = item.compoundProduct.choices
            .filter { it.quantity > 0 }
            .let { it.toChoiceAddonDtos() }

        // Unlike the top level, nested composition children are kept only with quantity 1 or more,
        // whatever their productClass.
        val compositions = item.compoundProduct.composition
            .toCompositionAddonDtosWithChildren()
            ?.filter { it.quantity >= 1 }
            ?.let { ArrayList(it) }

        // Can-adds of a choice are not filtered, so zero-quantity entries are sent too.
        val canAdds = item.compoundProduct.canAdds
            .toCompositionAddonDtos()

        val productClass = item.productClass

        val groupId = item.groupId


        OrderProductDto(id, quantity, choices, compositions, canAdds, groupId, productClass)
    }.let { ArrayList(it) }
}

/**
 * @receiver список добавок композиции [CompoundItem.CompoundProduct.CompositionAddon].
 * @return тело заказа [OrderProductDto] вместе с содержимым, null если пустой
 */
internal fun List<CompoundItem.CompoundProduct.CompositionAddon>.toCompositionAddonDtosWithChildren(): ArrayList<OrderProductDto>? {

    if (isEmpty()) {
        return null
    }

    return this.map { item ->
        val id = item.compoundProduct.product.id
        val quantity = item.quantity

        val choices = item.compoundProduct.choices
            .filter { it.quantity > 0 }
            .let { it.toChoiceAddonDtos() }

        // Filtering happens before recursing, so only quantity-0 children descend: children with
        // quantities 0 and 2 leave one, and if none is 0 the call gets an empty list and returns
        // null.
        val composition = item.compoundProduct.composition
            .filter { it.quantity == 0 }
            .toCompositionAddonDtosWithChildren()

        // Can-adds are filtered to quantity above 0 first, so a set with none above 0 gives null
        // rather than an empty list.
        val canAdds = item.compoundProduct.canAdds
            .filter { it.quantity > 0 }
            .toCompositionAddonDtos()

        val productClass = item.productClass

        val groupId = item.groupId


        OrderProductDto(id, quantity, choices, composition, canAdds, groupId, productClass)
    }.let { ArrayList(it) }
}
