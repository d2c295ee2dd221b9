/*
 * Item-type check that matches only OrderCourierHelpItem and ignores the payload and the position.
 */
package unnamed

val orderCourierHelpSource: (Any?, List<*>, Int) -> Boolean =
    { item, payload, _ ->
        item is OrderCourierHelpItem
    }
