/*
 * Returns a CompositionLocal value from the node's layout node, and throws an illegal-state error
 * first if node.baseNode().n is false.
 */
package unnamed

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline fun <T> readCompositionLocal(node: NodeInterface, local: androidx.compose.runtime.d<T>): T {
    if (!node.baseNode().n) {
        Preconditions3.throwIllegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.")
    }
    return requireLayoutNode(node).localMap.read(local) as T
}
