/*
 * Top-level helpers over OrderingProduct, compiled into the OrderingProductKt class, for
 * availability checks, can-add limits and listing composition and can-add items with their node
 * paths. Both list helpers filter items through the private isOrderable check and build paths with
 * extendedWithComposition or extendedWithCanAdd. Unlike getAvailableComposition and
 * getAvailableCanAdds on the class, they keep combo and unmodified items. They also accept a null
 * menuType, which yields an empty list because isAvailable then fails.
 */
@file:JvmName("OrderingProductKt")

package ru.ralnotra.android.common.model.ordering

import kotlin.math.max
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

/**
 * Признак того, что продукт доступен для заказа.
 */
fun isProductAvailable(
    product: OrderingProduct,
    dayTime: DayTime,
    distributionChannelParameter: DistributionChannelParameter,
    menuType: MenuType
) = product.isNotInOutage
        && product.isAvailable(menuType, dayTime)
        && distributionChannelParameter.isAvailableFor(product.productDto)

/**
 * Функция для расчета лимитов по нативным добавкам.
 */
fun OrderingProduct.calculateAddsLimits(productCount: Int, productAddSum: Int): OrderingAddsLimitsInfo? =
    maxQtyCanAdds?.takeIf { productCount > it }?.run {
        // A limit exists only when productCount is greater than maxQtyCanAdds, and the remainder
        // never drops below 0. Example: limit 5, count 7 and addSum 3 give 2. A count of 5 gives
        // null, as does a null limit.
        max(this - productAddSum, 0)
    }?.let {
        OrderingAddsLimitsInfo(it)
    }

/**
 * Элементы состава продукта, доступные для заказа, с путями к ним от path.
 */
fun OrderingProduct.getCompositionList(
    dayTime: DayTime,
    distributionChannelParameter: DistributionChannelParameter,
    menuType: MenuType?,
    path: ProductNodePath
): List<Pair<OrderingCompositionItem, ProductNodePath>> =
    composition.filter { it.product.isOrderable(dayTime, distributionChannelParameter, menuType) }
        .map { it to path.extendedWithComposition(it.product.productId) }

/**
 * Нативные добавки продукта, доступные для заказа, с путями к ним от path.
 */
fun OrderingProduct.getCanAddsList(
    dayTime: DayTime,
    distributionChannelParameter: DistributionChannelParameter,
    menuType: MenuType?,
    path: ProductNodePath
): List<Pair<OrderingCompositionItem, ProductNodePath>> =
    canAdds.filter { it.product.isOrderable(dayTime, distributionChannelParameter, menuType) }
        .map { it to path.extendedWithCanAdd(it.product.productId) }

/**
 * Same test as isProductAvailable, but a null menuType is allowed and makes the product not
 * orderable.
 */
private fun OrderingProduct.isOrderable(
    dayTime: DayTime,
    distributionChannelParameter: DistributionChannelParameter,
    menuType: MenuType?
) = isNotInOutage && isAvailable(menuType, dayTime) && distributionChannelParameter.isAvailableFor(productDto)
