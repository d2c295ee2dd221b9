/*
 * Turns a focus request on a FocusTargetNode, with a fixed index argument, into a function.
 */
package unnamed

import androidx.compose.ui.focus.FocusTargetNode

class FocusNodeLookup(private val index: Int) : Function1<FocusTargetNode, Any?> {
    override fun invoke(node: FocusTargetNode) = node.requestFocus(index)
}
