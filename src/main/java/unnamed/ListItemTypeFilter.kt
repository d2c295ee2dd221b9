/*
 * Holds two predicates that match list items by type and ignore the list and position arguments.
 */
package unnamed

class ListItemTypeFilter {
    val loyalty = { item: Any, _: List<Any>, _: Int ->
        item is LoyaltySpendHeaderItem
    }

    val threshold = { item: Any, _: List<Any>, _: Int ->
        item is ThresholdHeaderItem
    }
}
