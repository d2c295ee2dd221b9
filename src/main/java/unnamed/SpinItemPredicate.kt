/*
 * Matches only SpinListItem.Spin items, ignoring the list and position arguments.
 */
package unnamed

val spinItemPredicate = { item: Any?, _: List<*>, _: Int -> item is SpinListItem.Spin }
