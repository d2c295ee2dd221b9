/*
 * Calls dispatchSuspendToAncestor on each stored item in turn, passing a lambda that returns the
 * given rectangle.
 */
package unnamed

class SequentialRunner : SuspendRunner {
    val items = ItemVector(arrayOfNulls<ObserverNode>(16))

    override suspend fun runAll(floatRect: FloatRect) {
        items.forEach { item ->
            item.dispatchSuspendToAncestor { floatRect }
        }
    }

}
