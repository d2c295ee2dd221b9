/*
 * Extends a delegate's trace frames with frames collected from a composition. The delegate is
 * always asked with a null index, and the given index goes only to GroupTraces.collectFrames.
 */
package unnamed

internal class CompositionItemsProvider(
    private val delegate: ItemsProvider,
    private val composition: androidx.compose.runtime.h
) : ItemsProvider {

    override fun items(index: Int?): List<TraceFrame> {
        val list = delegate.items(null)
        val composition = this.composition
        val insertIndex = composition.v
        // A negative v adds nothing, so for v = -1 the delegate list comes back unchanged.
        return if (insertIndex < 0) {
            list
        } else {
            val end = composition.F(composition.b, insertIndex)
            @Suppress("UNCHECKED_CAST")
            val slots = GroupTraces.collectFrames(composition, index, insertIndex, end) as Collection<TraceFrame>
            list + slots
        }
    }
}
