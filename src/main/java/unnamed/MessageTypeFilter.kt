/*
 * Predicate that accepts an element only when it is a Message, ignoring the list and index.
 */
package unnamed

private class MessageTypeFilter : Function3<Any?, List<*>, Int, Boolean> {
    override fun invoke(p1: Any?, p2: List<*>, p3: Int): Boolean {
        return p1 is Message
    }
}
