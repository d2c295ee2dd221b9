/*
 * Turns a compound product or offer into the addon rows shown under a cart line, and walks a
 * product's nested choice tree. Product toItemAddons returns nothing when the product itself is
 * unavailable, unless forced. Otherwise it emits rows for composition entries, added extras and
 * chosen choices, recursing through nested products. Each unavailable row gets its reason from one
 * private resolver keyed by distribution channel. The flatMap helpers append chosen choices depth
 * first into one shared mutable list, which each recursive call fills.
 */
package ru.ralnotra.android.feature.ordering.cart.item

import kotlin.NoWhenBranchMatchedException
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

/**
 * Exposes the wrapped product's addons, so the row builders can test whether an entry has nested
 * addons before recursing into it.
 */
val CompoundItem.CompoundProduct.Addon.addons: List<CompoundItem.CompoundProduct.Addon> get() = compoundProduct.addons

/**
 * Returns true only for a customizable product that has something to change. That means any
 * choices, a composition entry whose default differs from its minimum, or an extra with a positive
 * maximum not already at it. For example, an extra with max 3 and default 0 makes the product
 * tunable, while one with max 0 is ignored.
 */
fun CompoundItem.CompoundProduct.isTunable(): Boolean {
    if (isCustomize.not()) {
        return false
    }

    if (choices.isNotEmpty()) {
        return true
    }

    for (compositionAddon in composition) {
        if (compositionAddon.defaultQuantity != compositionAddon.minQuantity) {
            return true
        }
    }

    for (canAddAddon in canAdds) {
        if (canAddAddon.maxQuantity > 0 && canAddAddon.defaultQuantity != canAddAddon.maxQuantity) {
            return true
        }
    }

    return false
}

/**
 * Any product set makes the offer tunable; otherwise it is tunable exactly when at least one of
 * its products is.
 */
fun CompoundItem.CompoundSpecial.CompoundOffer.isTunable(): Boolean {
    if (productSets.isNotEmpty()) return true
    if (products.any { it.isTunable() }.not()) return false
    return true
}

fun CompoundItem.CompoundProduct.toItemAddons(
    channel: DistributionChannel?,
    unavailableProductIds: List<Long> = emptyList(),
    menuType: MenuType? = null,
    forceAllAvailable: Boolean = false
): List<ProductItem.Addon> {
    val addons = mutableListOf<ProductItem.Addon>()

    if (!forceAllAvailable && !isAvailable(unavailableProductIds, menuType)) {
        return emptyList()
    }

    // A composition entry with quantity above zero and no problem yields no row unless it has
    // nested addons. An entry with quantity 0 always yields an EXCLUDED_PRODUCT row.
    composition.forEach { addon ->
        val unavailabilityReason = if (canSkipComposition.not()) {
            addon.getUnavailabilityReason(channel, unavailableProductIds, menuType)
        } else {
            null
        }

        if (addon.isDefaultComposition()) {
            if (unavailabilityReason != null) {
                addons += addon.toItemAddon(ProductItem.Addon.Type.PRODUCT, unavailabilityReason)
            } else if (addon.addons.isNotEmpty()) {
                // The nested call uses forceAllAvailable = false, so an unavailable nested product
                // adds no rows at all.
                addons += addon.toItemAddons(channel, unavailableProductIds, menuType)
            }
        } else {
            addons += addon.toItemAddon(ProductItem.Addon.Type.EXCLUDED_PRODUCT, unavailabilityReason)
        }
    }

    // Only extras actually added (quantity above zero) produce ADDED_PRODUCT rows.
    canAdds.forEach { addon ->
        if (addon.compoundProduct.quantity > 0) {
            val unavailabilityReason = if (!canSkipComposition) {
                addon.getUnavailabilityReason(channel, unavailableProductIds, menuType)
            } else {
                null
            }

            addons += addon.toItemAddon(ProductItem.Addon.Type.ADDED_PRODUCT, unavailabilityReason)
        }
    }

    choices.forEach {
        it.addContainedAddonProducts(
            addons = addons,
            channel = channel,
            unavailableProductIds = unavailableProductIds,
            menuType = menuType
        )
    }

    // Returns the rows in ProductItem.Addon's natural order, which the caller gets instead of
    // insertion order.
    return addons.sorted()
}

/**
 * Returns null for an available product. A product with distributedInChannel set, or a call with
 * no channel, gets the generic NOT_AVAILABLE. Otherwise the reason names delivery or restaurant,
 * and any other channel value throws.
 */
private fun CompoundItem.CompoundProduct.getUnavailabilityReason(
    channel: DistributionChannel?,
    unavailableProductIds: List<Long>,
    menuType: MenuType?
): ProductItem.Addon.UnavailabilityReason? {
    if (isAvailable(unavailableProductIds, menuType)) {
        return null
    }
    return when {
        distributedInChannel != null -> ProductItem.Addon.UnavailabilityReason.NOT_AVAILABLE
        channel == null -> ProductItem.Addon.UnavailabilityReason.NOT_AVAILABLE
        channel == DistributionChannel.DELIVERY -> ProductItem.Addon.UnavailabilityReason.NOT_AVAILABLE_IN_DELIVERY
        channel == DistributionChannel.RESTAURANT -> ProductItem.Addon.UnavailabilityReason.NOT_AVAILABLE_IN_RESTAURANT
        else -> throw NoWhenBranchMatchedException()
    }
}

private inline fun CompoundItem.CompoundProduct.Addon.getUnavailabilityReason(
    channel: DistributionChannel?,
    unavailableProductIds: List<Long>,
    menuType: MenuType?
): ProductItem.Addon.UnavailabilityReason? {
    return compoundProduct.getUnavailabilityReason(
        channel = channel,
        unavailableProductIds = unavailableProductIds,
        menuType = menuType
    )
}

private fun CompoundItem.CompoundProduct.Addon.toItemAddons(
    channel: DistributionChannel?,
    unavailableProductIds: List<Long>,
    menuType: MenuType?
): List<ProductItem.Addon> {
    return compoundProduct
        .toItemAddons(
            channel = channel,
            unavailableProductIds = unavailableProductIds,
            menuType = menuType
        )
}

private fun CompoundItem.CompoundProduct.CompositionAddon.toItemAddon(
    type: ProductItem.Addon.Type,
    unavailabilityReason: ProductItem.Addon.UnavailabilityReason?
): ProductItem.Addon {
    return ProductItem.Addon(
        title = PlainString(compoundProduct.product.title),
        type = type,
        unavailabilityReason = unavailabilityReason
    )
}

private fun CompoundItem.CompoundProduct.CompositionAddon.isDefaultComposition(): Boolean {
    return quantity > 0
}

/**
 * Appends rows for one chosen choice into the caller's list. For each composition entry with
 * quantity above zero, it adds one PRODUCT row per unit, so quantity 2 gives two identical rows.
 * Nested addon rows follow, then nested choices are handled recursively. Unlike the composition
 * pass in toItemAddons, the reason here is computed regardless of canSkipComposition.
 */
private fun CompoundItem.CompoundProduct.ChoiceAddon.addContainedAddonProducts(
    addons: MutableList<ProductItem.Addon>,
    channel: DistributionChannel?,
    unavailableProductIds: List<Long>,
    menuType: MenuType?
) {
    compoundProduct.composition
        .filter { it.compoundProduct.quantity > 0 }
        .forEach {
            val unavailabilityReason = it.getUnavailabilityReason(
                channel = channel,
                unavailableProductIds = unavailableProductIds,
                menuType = menuType
            )
            val containedAddon = it.toItemAddon(
                ProductItem.Addon.Type.PRODUCT,
                unavailabilityReason
            )

            repeat(it.compoundProduct.quantity) {
                addons += containedAddon
            }

            if (it.addons.isNotEmpty()) {
                addons += it.toItemAddons(
                    channel = channel,
                    unavailableProductIds = unavailableProductIds,
                    menuType = menuType
                )
            }
        }

    compoundProduct.choices.forEach {
        it.addContainedAddonProducts(
            addons = addons,
            channel = channel,
            unavailableProductIds = unavailableProductIds,
            menuType = menuType
        )
    }
}

/**
 * Depth-first search that returns true on the first available composition product in this choice
 * or any nested choice. An empty choice returns false.
 */
fun CompoundItem.CompoundProduct.ChoiceAddon.hasAvailable(
    unavailableProductIds: List<Long>,
    menuType: MenuType?
): Boolean {
    compoundProduct.composition.forEach {
        if (it.compoundProduct.isAvailable(unavailableProductIds, menuType)) {
            return true
        }
    }

    compoundProduct.choices.forEach {
        if (it.hasAvailable(unavailableProductIds, menuType)) {
            return true
        }
    }

    return false
}

/**
 * Collects every chosen choice (quantity above zero), each followed by its own chosen sub-choices,
 * plus the chosen choices inside selected composition products.
 */
fun CompoundItem.CompoundProduct.flatMapChosenChoices(): List<CompoundItem.CompoundProduct.ChoiceAddon> {
    val addons = mutableListOf<CompoundItem.CompoundProduct.ChoiceAddon>()

    flatMapChosenChoicesTo(addons = addons)

    return addons
}

/**
 * The predicate decides descent. A chosen choice it accepts is not listed but is searched further.
 * A rejected one is listed and its subtree is skipped.
 */
fun CompoundItem.CompoundProduct.flatMapUnavailableChosenChoices(
    isChoiceAvailable: (CompoundItem.CompoundProduct.ChoiceAddon) -> Boolean
): List<CompoundItem.CompoundProduct.ChoiceAddon> {
    val addons = mutableListOf<CompoundItem.CompoundProduct.ChoiceAddon>()

    flatMapChosenChoicesTo(isChoiceAvailable = isChoiceAvailable, addons = addons)

    return addons
}

private fun CompoundItem.CompoundProduct.flatMapChosenChoicesTo(
    addons: MutableList<CompoundItem.CompoundProduct.ChoiceAddon>,
    isChoiceAvailable: ((CompoundItem.CompoundProduct.ChoiceAddon) -> Boolean)? = null
): List<CompoundItem.CompoundProduct.ChoiceAddon> {
    choices.forEach {
        if (it.compoundProduct.quantity > 0) {
            if (isChoiceAvailable != null) {
                if (isChoiceAvailable(it)) {
                    it.flatMapChosenChoicesTo(addons = addons, isChoiceAvailable = isChoiceAvailable)
                } else {
                    addons += it
                }
            } else {
                addons += it
                it.flatMapChosenChoicesTo(addons = addons)
            }
        }
    }

    // Nested composition products are collected through flatMapChosenChoices, which passes no
    // predicate.
    composition.forEach {
        if (it.compoundProduct.quantity > 0) {
            addons += it.compoundProduct.flatMapChosenChoices()
        }
    }

    return addons
}

private fun CompoundItem.CompoundProduct.ChoiceAddon.flatMapChosenChoicesTo(
    addons: MutableList<CompoundItem.CompoundProduct.ChoiceAddon>,
    isChoiceAvailable: ((CompoundItem.CompoundProduct.ChoiceAddon) -> Boolean)? = null
): List<CompoundItem.CompoundProduct.ChoiceAddon> {
    compoundProduct.composition.forEach {
        // Adds nothing for composition entries with quantity 0.
        addons += if (it.compoundProduct.quantity > 0) it.compoundProduct.flatMapChosenChoices() else emptyList()
    }
    compoundProduct.choices.forEach {
        if (it.compoundProduct.quantity > 0) {
            // With a null predicate both checks pass, so the choice is listed and searched. A true
            // result only searches, and a false result only lists.
            if (isChoiceAvailable?.invoke(it) != true) addons += it
            if (isChoiceAvailable?.invoke(it) != false) it.flatMapChosenChoicesTo(addons, isChoiceAvailable)
        }
    }
    return addons
}

/**
 * Returns this choice's composition followed by the compositions of all nested choices, depth
 * first, without filtering by quantity.
 */
fun CompoundItem.CompoundProduct.ChoiceAddon.flatMapCompositions(): List<CompoundItem.CompoundProduct.CompositionAddon> {
    return compoundProduct.composition + this.compoundProduct.choices
        .flatMap { choice ->
            choice.flatMapCompositions()
        }
}

/**
 * Each product-set product yields a SELECTED_PRODUCT header row followed by its own addon rows.
 * Each product's block is sorted on its own, while the combined list keeps the offer's set and
 * product order.
 */
fun CompoundItem.CompoundSpecial.CompoundOffer.toItemAddons(
    channel: DistributionChannel?,
    unavailableProductIds: List<Long> = emptyList(),
    menuType: MenuType? = null,
    forceAllAvailable: Boolean = false
): List<ProductItem.Addon> {
    if (!forceAllAvailable && !isAvailable(unavailableProductIds, menuType)) {
        return emptyList()
    }

    val addons = mutableListOf<ProductItem.Addon>()

    productSets.forEach {
        addons += ProductItem.Addon(
            title = PlainString(it.second.product.title),
            type = ProductItem.Addon.Type.SELECTED_PRODUCT,
            unavailabilityReason = it.second.getUnavailabilityReason(
                channel,
                unavailableProductIds,
                menuType
            )
        )
        addons += it.second.toItemAddons(
            channel = channel,
            unavailableProductIds = unavailableProductIds,
            menuType = menuType,
            forceAllAvailable = forceAllAvailable
        )
    }

    products.forEach {
        // A product whose id is listed as unavailable gets a single NOT_AVAILABLE row, and its
        // addons are skipped.
        if (unavailableProductIds.contains(it.product.productId)) {
            addons += ProductItem.Addon(
                title = PlainString(it.product.title),
                type = ProductItem.Addon.Type.SELECTED_PRODUCT,
                unavailabilityReason = ProductItem.Addon.UnavailabilityReason.NOT_AVAILABLE
            )
        } else {
            addons += it.toItemAddons(
                channel = channel,
                unavailableProductIds = unavailableProductIds,
                menuType = menuType,
                forceAllAvailable = forceAllAvailable
            )
        }
    }

    return addons
}
