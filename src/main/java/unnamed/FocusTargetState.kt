package unnamed

import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.platform.AndroidComposeView

/**
 * Holds the focus nodes to invalidate and schedules a single invalidation pass on the [view].
 */
class FocusTargetState(
    val focusOwner: rn6,
    val view: AndroidComposeView
) {
    var invalidationPending: Boolean = false
    val focusTargets: NodeSet<FocusTargetNode> = mutableNodeSetOf()
    val focusModifiers: NodeSet<FocusEvent4> = mutableNodeSetOf()

    /**
     * The flag stops repeated calls from handing invalidateNodes to the view again until
     * invalidateNodes clears it.
     */
    fun scheduleInvalidation() {
        if (!invalidationPending) {
            view.A(::invalidateNodes)
            invalidationPending = true
        }
    }

    fun invalidateNodes() {
        // Clearing the flag lets the next scheduleInvalidation schedule a new pass.
        invalidationPending = false
    }
}
