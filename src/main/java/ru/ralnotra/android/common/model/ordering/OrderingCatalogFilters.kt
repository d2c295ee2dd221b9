/*
 * Decides whether catalog items can be ordered or shown, using the catalog entry for a product and
 * the entries of the products it depends on. isAvailableForOrder checks the price and the hours
 * window first, then hands the rest to allProductsMatch with a channel filter.
 * isAvailableInCatalog and isNotInOutage reuse the same walk with a catalog predicate.
 * allProductsMatch relies on collectDependentProducts to gather dependents, and treats a dependent
 * id missing from the map as a failed match.
 */
package ru.ralnotra.android.common.model.ordering

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.normalizeEndTime
import ru.ralnotra.android.common.model.restaurants.parseDayTime
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto
import ru.ralnotra.android.datasource.api.model.ordering.CompositionItemDto
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

import unnamed.ChannelFilter
import unnamed.AvailableInCatalogPredicate

fun isAvailableForOrder(
    product: Product,
    itemMap: Map<Long, CatalogItemDto>,
    catalogTime: DayTime,
    channelParameters: DistributionChannelParameter,
    bindType: BoundData.BindType,
    checkDependencies: Boolean
): Boolean {
    // A product with no catalog entry in the map is never orderable.
    val item = itemMap[product.productId] ?: return false
    // A missing price for the channel becomes -1.0, so it fails the positive-price check below in
    // the same way as a zero price.
    val price = item.getPrice(channelParameters.distributionChannel) ?: -1.0

    // Only the CITY bind type sets this flag, and the flag is passed to ChannelFilter along with
    // the channel parameters.
    val isHourChanged = bindType == BoundData.BindType.CITY
    val isPriceConfigured = price > 0

    if (isPriceConfigured) {
        val distributionHoursStart = product.distributionHours
        val catalogHours = product.catalogHours

        // The product is not offered while the catalog time falls within these hours
        val isInHours = if (distributionHoursStart.isNullOrEmpty() || catalogHours.isNullOrEmpty()) {
            false
        } else {
            val distributionTime = distributionHoursStart.parseDayTime()
            val endTime = normalizeEndTime(catalogHours.parseDayTime(), distributionTime)

            // The range is inclusive at both ends, so a catalog time exactly equal to the start or
            // the normalized end counts as inside.
            catalogTime in distributionTime..endTime
        }

        return !isInHours && allProductsMatch(item, itemMap, checkDependencies, ChannelFilter(isHourChanged, channelParameters))
    }

    return false
}

fun isAvailableInCatalog(item: CatalogItemDto, itemMap: Map<Long, CatalogItemDto>): Boolean = allProductsMatch(item, itemMap,
    checkDependencies = true,
    predicate = AvailableInCatalogPredicate(0)
)

fun CatalogItemDto.isNotInOutage(catalog: Map<Long, CatalogItemDto>): Boolean = isAvailableInCatalog(this, catalog)

/**
 * Applies the predicate to the item itself and then, when needed, to every collected dependent;
 * all of them must pass.
 */
fun allProductsMatch(
    item: CatalogItemDto,
    itemMap: Map<Long, CatalogItemDto>,
    checkDependencies: Boolean,
    predicate: Function1<CatalogItemDto, Boolean>
): Boolean {
    if (!predicate.invoke(item)) {
        return false
    }

    // When checkDependencies is true, only combo items have their dependents checked. When it is
    // false, dependents are always checked.
    if (checkDependencies && !item.isCombo) {
        return true
    }

    // The error() calls in collectDependentProducts throw IllegalStateException when an id is
    // absent from the map, and this catch turns that into a plain mismatch.
    return try {
        val dependents = ArrayList<CatalogItemDto>()
        collectDependentProducts(item, itemMap, true, dependents)

        dependents.all { dependent -> predicate.invoke(dependent) }
    } catch (error: IllegalStateException) {
        false
    }
}

/**
 * Appends to destination in visiting order and can add the same product more than once.
 */
fun collectDependentProducts(
    parent: CatalogItemDto,
    map: Map<Long, CatalogItemDto>,
    onlyMandatory: Boolean,
    destination: ArrayList<CatalogItemDto>
) {
    parent.choices?.forEach { choice ->
        val product =
            map[choice.productId?.toLongOrNull() ?: -1L] ?: error("Product ${choice.productId} not found")
        destination.add(product)
        // Recursion passes false, so composition entries are collected only for the top-level
        // parent. Choices of choices are followed to any depth.
        collectDependentProducts(product, map, false, destination)
    }

    if (onlyMandatory) {
        // Only composition entries whose minimum quantity is positive count as mandatory, and
        // these are not recursed into.
        parent.composition?.filter(CompositionItemDto::isMinQuantityPositive)?.forEach { combo ->
            val product =
                map[combo.productId?.toLongOrNull() ?: -1L] ?: error("Product ${combo.productId} not found")
            destination.add(product)
        }
    }
}

/**
 * Only RESTAURANT binding filters by menu type, and a null menu type then rejects every product;
 * all other bind types accept any product.
 */
fun matchesMenuType(product: Product, bindType: BoundData.BindType, menuType: MenuType?): Boolean = when (bindType) {
    BoundData.BindType.RESTAURANT -> {
        menuType != null && product.isAvailableFor(menuType)
    }
    else -> {
        true
    }
}
