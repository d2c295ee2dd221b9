/*
 * Mutable iterator over a ViewGroup's current children.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

internal class ViewGroupIterator(
    private val group: ViewGroup
) : MutableIterator<View> {
    private var index = 0

    override fun hasNext() = index < group.childCount

    override fun next(): View = group
        .getChildAt(index++)
        ?: throw IndexOutOfBoundsException()

    /**
     * Removes the child returned last; decrementing index keeps it on the child that shifted into
     * that slot.
     */
    override fun remove() = group.removeViewAt(--index)
}
