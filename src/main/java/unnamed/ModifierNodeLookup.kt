/*
 * Returns the first node in root.badge's child chain whose kindSet shares a bit with l.
 */
package unnamed

import androidx.compose.ui.Modifier

fun findNearestNode(root: NodeOwner, l: Int): Modifier.Node? {
    var child: Modifier.Node? = root.badge.child
    if (child == null) {
        return null
    }
    if ((child.aggregateChildKindSet and l) == 0x0) {
        return null
    }
    while (child != null) {
        val set = child.kindSet

        // A node with bit 0x2 ends the search with null, even if it also matches l.
        if (((set and 0x2) != 0x0)) {
            return null
        }
        if ((set and l) != 0x0) {
            return child
        }
        child = child.child
    }
    return null
}
