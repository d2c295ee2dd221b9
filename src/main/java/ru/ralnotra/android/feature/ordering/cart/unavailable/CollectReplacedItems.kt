/*
 * Works out which cart entries were replaced, by comparing the previous and current unavailable
 * lists and the previous and current item lists. An entry counts only if it was unavailable last
 * time and is not now. Each such entry is paired with the current item that has its cartId, or
 * else with the first current item whose quantity differs from last time. findChangesWith then
 * gives (new, old) pairs, which become either one product replacement or one option replacement
 * per change.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable

import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.feature.ordering.cart.item.ReplacedItem

internal suspend fun UnavailableCartViewModel.collectReplacedItems(
    lastUnavailableItems: List<CompoundItem>,
    unavailableItems: List<CompoundItem>,
    items: List<CompoundItem>,
    lastItems: List<CompoundItem>
): List<ReplacedItem> {
    // Entries that left the unavailable list, matched by cartId; for example, last [A, B] and now
    // [B] gives [A].
    val newUnavailable = lastUnavailableItems
        .filter { lastItem ->
            unavailableItems.none { it.cartId == lastItem.cartId }
        }
    return if (newUnavailable.isNotEmpty()) {
        newUnavailable
            .map { compoundItem ->
                val exactReplace = items.firstOrNull { it.cartId == compoundItem.cartId }
                // otherwise take the first item whose quantity changed since the last update
                val replace = exactReplace ?: items
                    .firstOrNull { current ->
                        lastItems.any {
                            it.cartId == current.cartId && it.quantity != current.quantity
                        }
                    }
                // Pairs with a null replacement are dropped by the next filter, which is why the
                // !! after it cannot throw.
                compoundItem to replace
            }
            .filter { (_, replace) -> replace != null }
            .map { (compoundItem, replace) ->
                replace!! to findChangesWith(replace, compoundItem)
            }
            .filter { it.second.isNotEmpty() }
            .mapNotNull { (replace, changes) ->
                changes.first()
                    .let { (newItem, oldItem) ->
                        val first = changes.size == 1 && newItem.cartId == replace.cartId
                        // A product replacement needs exactly one change whose new item has the
                        // replacement's cartId; otherwise every change becomes an option
                        // replacement keyed by the replacement's cartId, or by an empty string
                        // when that is null.
                        if (first) {
                            listOf(createProductReplaced(newItem, oldItem))
                        } else {
                            changes.map { (newItem, oldItem) ->
                                createOptionReplaced(newItem, oldItem, replace.cartId ?: "")
                            }
                        }
                    }
            }
            .flatten()
    } else {
        emptyList()
    }
}
