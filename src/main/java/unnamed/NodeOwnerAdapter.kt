/*
 * isAvailable is computed by querying the wrapped node again on each read. The owner reference can
 * be replaced.
 */
package unnamed

import androidx.compose.ui.node.g

class NodeOwnerAdapter(var owner: ViewSizeHolder, val node: g) : AvailabilityCheck {
    override val isAvailable: Boolean get() = node.b1().c()
}
