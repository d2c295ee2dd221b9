/*
 * Functional interface receiving a node argument and its LayoutConstraints.
 */
package unnamed

fun interface NodeLayoutListener {
    fun onNodeLayout(node: androidx.compose.ui.node.e, constraints: LayoutConstraints)
}
