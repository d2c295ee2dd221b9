/*
 * Represents a navigation graph whose children live in a NodeState, and matching, iteration,
 * equality and printing read from that state. Route lookup walks the tree both ways, combining
 * this graph's own match, the best child match and optionally the parent's, and returns the
 * highest-ranked one. lastVisited records the caller so the walk does not go back where it came
 * from.
 */
package unnamed

/**
 * Destination that holds child destinations in [nodeState] and matches requests against them.
 */
open class NavGraph2(navigator: DestinationNavigator) :
    GraphDestination(navigator),
    Iterable<GraphDestination> {

    private val nodeState = NodeState(this)

    final override fun matchNode(node: NavNode): NavigationMatch2? {
        val candidate = super.matchNode(node)
        // Here the state's own graph is passed as lastVisited with the flag false, while
        // matchChildNode passes true and the caller's lastVisited.
        return nodeState.matchChildNode(candidate, node, false, nodeState.graph)
    }

    final fun matchChildNode(
        node: NavNode,
        lastVisited: GraphDestination,
    ): NavigationMatch2? {
        val thisMatch = super.matchNode(node)
        return nodeState.matchChildNode(thisMatch, node, true, lastVisited)
    }

    final fun findNodeByRoute(
        route: String?,
        searchParent: Boolean,
        lastVisited: GraphDestination,
    ): NavigationMatch2? {
        val thisGraph = nodeState.graph
        val thisMatch = thisGraph.node.matchRoute(route)
        val childMatches = ArrayList<NavigationMatch2>()
        for (child in thisGraph) {
            // Skipping lastVisited stops a recursive call from re-entering the graph that started
            // it.
            val match = if (child == lastVisited) {
                null
            } else if (child is NavGraph2) {
                // A child graph must not search back up through this graph
                child.findNodeByRoute(route, false, thisGraph)
            } else {
                child.node.matchRoute(route)
            }
            if (match != null) {
                childMatches.add(match)
            }
        }
        // Ranked by NavigationMatch2's ordering; null when no child matched.
        val bestChildMatch = childMatches.maxOrNull()
        val parent = thisGraph.parentGraph
        val parentMatch = when {
            // Example: a search begun in a child with searchParent true climbs to the parent,
            // which skips that child as lastVisited and goes on to its own parent.
            parent == null || !searchParent || parent == lastVisited -> null
            else -> parent.findNodeByRoute(route, true, thisGraph)
        }

        return listOfNotNull(
            thisMatch,
            bestChildMatch,
            parentMatch,
        ).maxOrNull()
    }

    final override fun hashCode(): Int {
        val nodes = nodeState.nodes
        // Seeds with startId and folds each child's key and value in index order, over the same
        // fields equals compares.
        var result = nodeState.startId
        for (i in 0 until nodes.size()) {
            result = 31 * result + nodes.keyAt(i)
            result = 31 * result + nodes.valueAt(i).hashCode()
        }
        return result
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is NavGraph2 || !super.equals(other)) return false

        // Equal when the base fields, child count and startId match and every child equals the
        // other graph's child under the same node id.
        return (
            nodeState.nodes.size() == other.nodeState.nodes.size() &&
                nodeState.startId == other.nodeState.startId &&
                nodeState.nodes.valueIterator().asSequence().all { it == other.nodeState.nodes.get(it.node.id) }
            )
    }

    final override fun iterator(): MutableIterator<GraphDestination> = ListItemIterator(nodeState)

    final override fun toString(): String {
        val sb = StringBuilder()
        sb.append(super.toString())
        val thisState = nodeState
        val startRoute = thisState.startRoute
        // The start destination is looked up by route when a non-blank route exists, otherwise by
        // startId; if neither finds it, the route, then the name, then the hex id is printed.
        var startDestination = if (startRoute != null && !StringUtils2.isBlank(startRoute)) {
            thisState.findStartNodeByRoute(startRoute, true)
        } else {
            null
        }
        if (startDestination == null) {
            startDestination = thisState.findNodeById(thisState.startId)
        }
        sb.append(" startDestination=")
        if (startDestination == null) {
            val startRouteInner = thisState.startRoute
            if (startRouteInner != null) {
                sb.append(startRouteInner)
            } else {
                val startName = thisState.startName
                if (startName != null) {
                    sb.append(startName)
                } else {
                    sb.append("0x" + java.lang.Integer.toHexString(thisState.startId))
                }
            }
        } else {
            sb.append("{")
            sb.append(startDestination.toString())
            sb.append("}")
        }
        return sb.toString()
    }

    companion object {
        const val NO_ID = 0
    }
}
