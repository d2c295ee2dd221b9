/*
 * Immutable node in a tree of navigation configs; it holds its request items and its parent, which
 * is null at the root.
 */
package unnamed

class NavNode(
    val config: NavConfig,
    val items: List<ConfigurableRequest>,
    val parent: NavNode?
)
