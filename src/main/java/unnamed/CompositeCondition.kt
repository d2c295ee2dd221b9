/*
 * Combines a list of MenuItemFinder children into one ProductCollector. A scope is accepted only
 * when every child accepts it, offers from all children are gathered in child order into one
 * shared list, and the scopes each child reports as reachable are merged without duplicates. The
 * name passed in serves as the string form.
 */
package unnamed

class CompositeCondition(val children: List<MenuItemFinder>, val name: String) : ProductCollector {
    init {
        children.size
        children.toSet().size
    }

    /**
     * Stops at the first child that rejects; with an empty children list every scope is accepted.
     */
    override fun accepts(scope: ScopeId): Boolean {
        for (child in children) {
            if (!ProviderChecks.accepts(child, scope)) {
                return false
            }
        }
        return true
    }

    @LegacyApi
    override fun findOffers(scope: ScopeId): List<ScopeEntry> {
        val result = ArrayList<ScopeEntry>()
        for (child in children) {
            ProviderChecks.collectInto(child, scope, result)
        }
        return result.toList()
    }

    override fun collectInto(scope: ScopeId, result: ArrayList<ScopeEntry>) {
        for (child in children) {
            ProviderChecks.collectInto(child, scope, result)
        }
    }

    /**
     * The HashSet drops scopes reported by more than one child, and the result has no defined
     * order.
     */
    override fun filterReachable(scope: ScopeId, filter: Function1<Identifier, Boolean>): Collection<ScopeId> {
        val result = HashSet<ScopeId>()
        for (child in children) {
            result.addAll(child.filterReachable(scope, filter))
        }
        return result
    }

    override fun toString(): String = name
}
