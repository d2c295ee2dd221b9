/*
 * Passes node and an rj2 wrapping block to vrd.b; since the return type is Nothing, it never
 * returns normally.
 */
package unnamed

class NodeCoroutineLauncher {
    suspend fun launchInNode(node: androidx.compose.ui.node.q, block: tx6): Nothing {
        vrd.b(node, null, rj2(block, this, null))
    }
}
