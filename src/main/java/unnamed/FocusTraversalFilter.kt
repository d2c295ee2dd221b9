/*
 * Step callback for an iterating focus search. It returns true once the active focus node is no
 * longer focusedNode. Otherwise it runs performCustomTraversal from startNode and returns that
 * result, or null to request another step.
 */
package unnamed

import androidx.compose.ui.focus.FocusTargetNode

/**
 * Runs the custom focus traversal while the focused node is unchanged.
 */
public class FocusTraversalFilter(
    public val focusedNode: FocusTargetNode,
    public val startNode: FocusTargetNode,
    public val bounds: FloatRect,
    public val direction: Int,
    public val traversalOption: TraversalOption
) : (IndexedBlockRunner.Condition) -> Boolean? {
    override fun invoke(iterateCondition: IndexedBlockRunner.Condition): Boolean? {
        val currentFocusNode = startNode.requireOwner().focusOwner.findActiveFocusNode()
        if (focusedNode != currentFocusNode) return true

        val wasTraversalCompleteOrCancelled = performCustomTraversal(
            direction, traversalOption, bounds, startNode
        )

        // Example: traversal false with the condition met gives null, traversal false with the
        // condition unmet gives false, and traversal true gives true.
        return if (!wasTraversalCompleteOrCancelled && iterateCondition.isMet) null // Continue iterating
        else wasTraversalCompleteOrCancelled
    }
}
