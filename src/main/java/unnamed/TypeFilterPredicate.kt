/*
 * True only for IterableMarker values; the list and int arguments are ignored.
 */
package unnamed

class TypeFilterPredicate(arity: Int) : Function3<Any?, List<*>, Int, Boolean> {

    override fun invoke(p1: Any?, p2: List<*>, p3: Int): Boolean {
        return p1 is IterableMarker
    }
}
