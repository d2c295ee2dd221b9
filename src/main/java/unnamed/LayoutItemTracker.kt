/*
 * Finds the first itemsState.a entry whose a matches id under wsd.a and returns its h, or false
 * when no entry matches.
 */
package unnamed

class LayoutItemTracker(
    @JvmField val stateHolder: y4a<ysd>,
    @JvmField val itemsState: ut8
) {
    @JvmField
    var dirty = false

    fun isFlaggedById(id: Long): Boolean {
        return (itemsState.a as List<*>).find {
            it as atd
            wsd.a(it.a, id)
        }?.let {
            it as atd
            it.h
        } ?: false
    }
}
