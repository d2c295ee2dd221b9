/*
 * Matches elements that are TargetItem instances; the list and index arguments are ignored.
 */
package unnamed

class TargetItemPredicate : Function3<Any?, List<*>, Number, Boolean> {
    override operator fun invoke(p1: Any?, p2: List<*>, p3: Number): Boolean {
        p3.toInt()
        return p1 is TargetItem
    }
}
