/*
 * Turns a customised compound product or offer into flat lists, either of selected choice addons
 * or of display AddonItem rows tagged as product, excluded, added or selected. The walks recurse
 * through composition, canAdds and choices, and each entry with a positive quantity is visited.
 * getAvailability gives each row null when the product is available and otherwise a reason picked
 * from the distribution channel. buildAddonItems and buildAddonItemsWithDefaults call each other
 * for nested addons, and nested calls always pass withUnavailableAddons = false.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import unnamed.ProductAddons.AddonItem

/**
 * With no filter, each selected choice is added before its nested addons, depth-first, so a choice
 * A holding choice B yields [A, B].
 */
internal fun CompoundItem.CompoundProduct.collectAddons(): ArrayList<CompoundItem.CompoundProduct.ChoiceAddon> =
    ArrayList<CompoundItem.CompoundProduct.ChoiceAddon>().let {
        collectAddonsInto(this, it, null)
        return it
    }

/**
 * Collects selected choice addons of [addon] into [addons].
 * When [filter] accepts a choice, only its nested addons are collected instead of the choice itself.
 */
internal fun collectAddonsInto(
    addon: CompoundItem.CompoundProduct,
    addons: ArrayList<CompoundItem.CompoundProduct.ChoiceAddon>,
    filter: ((CompoundItem.CompoundProduct.ChoiceAddon) -> Boolean)?,
) {
    addon.choices.forEach {
        if (it.compoundProduct.quantity > 0) {
            if (filter != null) {
                if (filter(it)) {
                    it.addNestedProducts(addons)
                } else {
                    addons.add(it)
                }
            } else {
                addons.add(it)
                it.addNestedProducts(addons)
            }
        }
    }

    // Composition entries recurse through collectAddons with no filter, so the filter applies only
    // to choices at this level.
    addon.composition.forEach {
        if (it.compoundProduct.quantity > 0) {
            val filteredAddons = it.compoundProduct.collectAddons()
            addons += filteredAddons
        }
    }
}

private fun CompoundItem.CompoundProduct.ChoiceAddon.addNestedProducts(addons: ArrayList<CompoundItem.CompoundProduct.ChoiceAddon>) {
    compoundProduct.composition.forEach {
        addons += if (it.compoundProduct.quantity > 0) {
            it.compoundProduct.collectAddons()
        } else {
            emptyList<CompoundItem.CompoundProduct.ChoiceAddon>()
        }
    }

    compoundProduct.choices.forEach {
        if (it.compoundProduct.quantity > 0) it.addNestedProducts(addons)
    }
}

/**
 * Returns the composition addons of all nested choices followed by the composition of this addon
 */
internal fun CompoundItem.CompoundProduct.ChoiceAddon.getAllAddons(): List<CompoundItem.CompoundProduct.CompositionAddon> {
    // Nested choices are flattened first, deepest first: if choice A holds choice B with
    // composition [x] and A's own composition is [y], the result is [x, y].
    return compoundProduct.choices
        .fold(mutableListOf<CompoundItem.CompoundProduct.CompositionAddon>()) { addons, choiceAddon -> addons.addAll(choiceAddon.getAllAddons()); addons }
        .plus(compoundProduct.composition)
}

private fun CompoundItem.CompoundProduct.CompositionAddon.createAddonItem(
    type: AddonItem.Type,
    availability: AddonItem.Availability?,
): AddonItem {
    return AddonItem(
        name = PlainString(compoundProduct.product.title),
        type = type,
        availability = availability,
    )
}

/**
 * Checks if any composition product of the addon or of its nested choices is unavailable
 * @param unavailableItems product ids from unavailable items
 * @param menuType current menu type
 */
internal fun CompoundItem.CompoundProduct.ChoiceAddon.hasUnavailableItems(
    unavailableItems: List<Long>,
    menuType: MenuType?,
): Boolean {
    // Returns true on the first composition product that isAvailable rejects. Nested choices are
    // searched only when none in this addon matches.
    compoundProduct.composition.forEach {
        if (!it.compoundProduct.isAvailable(unavailableItems, menuType)) return true
    }

    compoundProduct.choices.forEach {
        if (it.hasUnavailableItems(unavailableItems, menuType)) return true
    }

    return false
}

internal fun CompoundItem.CompoundProduct.getAvailability(
    channel: DistributionChannel?,
    unavailableItems: List<Long>,
    menuType: MenuType?
): AddonItem.Availability? {
    // A null result means the product is available, and callers treat null as no availability
    // marker.
    if (isAvailable(unavailableItems, menuType)) return null
    return when {
        // A non-null distributedInChannel gives NOT_AVAILABLE whatever the current channel is.
        distributedInChannel != null -> {
            AddonItem.Availability.NOT_AVAILABLE
        }
        channel == DistributionChannel.RESTAURANT -> {
            AddonItem.Availability.NOT_AVAILABLE_IN_RESTAURANT
        }
        channel == DistributionChannel.DELIVERY -> {
            AddonItem.Availability.NOT_AVAILABLE_IN_DELIVERY
        }
        channel == null -> {
            AddonItem.Availability.NOT_AVAILABLE
        }
        else -> {
            // Any channel value other than RESTAURANT, DELIVERY or null ends here and throws.
            throw NoWhenBranchMatchedException()
        }
    }
}

private fun CompoundItem.CompoundProduct.ChoiceAddon.appendAddonItems(
    extraList: ArrayList<AddonItem>,
    channel: DistributionChannel?,
    unavailableItems: List<Long>,
    menuType: MenuType?
) {
    // Entries with zero quantity are skipped here, so choice contents never produce
    // EXCLUDED_PRODUCT rows.
    compoundProduct.composition.filter { it.compoundProduct.quantity > 0 }.forEach {
        val availability = it.compoundProduct.getAvailability(channel, unavailableItems, menuType)
        val addonItem = it.createAddonItem(AddonItem.Type.PRODUCT, availability)
        // One row is repeated per unit, so a quantity of 3 adds the same AddonItem three times.
        extraList += List(it.compoundProduct.quantity) { addonItem }

        // Nested addons are built with unavailable products dropped, so an unavailable nested
        // product contributes an empty list.
        if (it.compoundProduct.addons.isNotEmpty()) {
            extraList += it.compoundProduct.buildAddonItemsWithDefaults(
                channel, unavailableItems, menuType
            )
        }
    }

    // Nested choices are appended after this choice's composition rows, keeping depth-first order.
    compoundProduct.choices.forEach { it.appendAddonItems(extraList, channel, unavailableItems, menuType) }
}

internal fun CompoundItem.CompoundProduct.buildAddonItems(
    channel: DistributionChannel?,
    unavailableItems: List<Long> = emptyList(),
    menuType: MenuType? = null,
    withUnavailableAddons: Boolean,
): List<AddonItem> = arrayListOf<AddonItem>().apply {

    // When unavailable addons are not wanted and the product itself is unavailable, the result is
    // an empty list.
    if (withUnavailableAddons || isAvailable(unavailableItems, menuType)) {
        composition.forEach {
            // With isCanSkipComposition set, every row gets a null availability, so no composition
            // or added row is ever marked unavailable.
            val availability = if (isCanSkipComposition) {
                null
            } else {
                it.compoundProduct.getAvailability(channel, unavailableItems, menuType)
            }
            // This tests the entry's own quantity, while the canAdds and choice walks test
            // compoundProduct.quantity.
            if (it.quantity > 0) {
                // An unavailable entry is listed without its nested addons, and an available entry
                // without addons adds no row at all.
                if (availability != null) {
                    this.add(it.createAddonItem(AddonItem.Type.PRODUCT, availability))
                } else if (it.compoundProduct.addons.isNotEmpty()) {
                    this += it.compoundProduct.buildAddonItemsWithDefaults(channel, unavailableItems, menuType)
                }
            } else {
                // A removed default ingredient still gets a row, carrying its availability as
                // well.
                this.add(it.createAddonItem(AddonItem.Type.EXCLUDED_PRODUCT, availability))
            }
        }

        // Rows come out in a fixed order: composition first, then added products, then choice
        // contents.
        canAdds.forEach {
            if (it.compoundProduct.quantity > 0) {
                val availability = if (isCanSkipComposition) {
                    null
                } else {
                    it.compoundProduct.getAvailability(
                        channel, unavailableItems, menuType
                    )
                }
                this.add(it.createAddonItem(AddonItem.Type.ADDED_PRODUCT, availability))
            }
        }

        choices.forEach { it.appendAddonItems(this, channel, unavailableItems, menuType) }
    }
}.toList()

/**
 * Checks if the product is customizable and has choices, composition items whose default quantity
 * differs from the minimum, or add-ons whose default quantity differs from the maximum
 */
internal fun CompoundItem.CompoundProduct.isChoiceRequired(): Boolean {
    if (!isCustomize) return false
    // A product marked as customizable that has any choices always counts as needing a choice.
    if (choices.isNotEmpty()) return true

    composition.forEach {
        if (it.defaultQuantity != it.minQuantity) {
            return true
        }
    }

    canAdds.forEach {
        // Add-ons with a zero maximum are ignored, so a maximum of 2 with default 1 returns true,
        // while a maximum of 0 with default 1 does not.
        if (it.maxQuantity > 0 && it.defaultQuantity != it.maxQuantity) {
            return true
        }
    }

    return false
}

fun CompoundItem.CompoundProduct.buildAddonItemsWithDefaults(
    channel: DistributionChannel?,
    unavailableItems: List<Long> = emptyList(),
    menuType: MenuType? = null
): List<AddonItem> = buildAddonItems(
    channel, unavailableItems, menuType,
    withUnavailableAddons = false,
)

/**
 * Flattens and builds add-on items for [this] compound offer
 */
fun CompoundItem.CompoundSpecial.CompoundOffer.buildOfferItems(
    channel: DistributionChannel?,
    unavailableItems: List<Long> = emptyList(),
    menuType: MenuType? = null,
    checkAvailability: Boolean = false
): List<AddonItem> {
    // Skipping this gate is what checkAvailability does, and the same flag then keeps unavailable
    // addons in each product's rows.
    if (!checkAvailability && !isAvailable(unavailableItems, menuType)) return emptyList()

    return mutableListOf<AddonItem>()
        .apply {
            productSets.forEach {
                // The cast throws a ClassCastException if a set's second element is not a
                // CompoundProduct.
                val product = it.second as CompoundItem.CompoundProduct
                // Each product set gets a SELECTED_PRODUCT header row before its addon rows.
                this += AddonItem(
                    name = PlainString(product.product.title),
                    type = AddonItem.Type.SELECTED_PRODUCT,
                    availability = product.getAvailability(
                        channel, unavailableItems, menuType
                    ),
                )
                this += product.buildAddonItems(
                    channel = channel,
                    menuType = menuType,
                    unavailableItems = unavailableItems,
                    withUnavailableAddons = checkAvailability,
                )
            }

            products.forEach {
                when {
                    // A product listed in unavailableItems becomes one NOT_AVAILABLE row, and its
                    // addons are not built.
                    unavailableItems.contains(it.product.id) -> {
                        this += AddonItem(
                            name = PlainString(it.product.title),
                            type = AddonItem.Type.SELECTED_PRODUCT,
                            availability = AddonItem.Availability.NOT_AVAILABLE,
                        )
                    }
                    else -> {
                        // Available plain products add only their addon rows, with no
                        // SELECTED_PRODUCT header.
                        this += it.buildAddonItems(
                            channel = channel,
                            menuType = menuType,
                            unavailableItems = unavailableItems,
                            withUnavailableAddons = checkAvailability,
                        )
                    }
                }
            }
        }
}
