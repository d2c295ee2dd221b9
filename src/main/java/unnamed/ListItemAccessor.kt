/*
 * Indexes the list with the argument as an Int, then returns null; an out-of-range index throws.
 */
package unnamed

class ListItemAccessor(private val items: List<*>) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val index = (p1 as Number).toInt()
        items[index]
        return null
    }
}
