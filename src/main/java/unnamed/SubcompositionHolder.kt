/*
 * Keeps a layoutNode with its density modifier and node list, and builds a new Subcomposition over
 * that node on each call.
 */
package unnamed

import androidx.compose.ui.node.e

class SubcompositionHolder(
    val layoutNode: e,
    val density: ContentDrawModifier,
    layoutNodeList: MutableNodeCollection
) {
    val layoutNodeList: NodeCollection<e> = layoutNodeList

    val reusableSlots = ObjectVector<NodeLayoutListener>(2)

    fun createSubcomposition(): Subcomposition {
        return Subcomposition(
            density, false, layoutNode, LayoutObserver()
        )
    }
}
