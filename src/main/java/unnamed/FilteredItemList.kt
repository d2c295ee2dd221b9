/*
 * Answers lookups against a fixed list, where an item matches when its repository equals the given
 * id. findAll returns matches in a new list, while collectInto appends them to the caller's list.
 */
package unnamed

import java.util.ArrayList

/**
 * A [ProductCollector] backed by a fixed list of [items].
 */
class FilteredItemList(
    val items: ArrayList<AppDependencies>,
) : ProductCollector {
    /**
     * True only when no item matches, so an empty list accepts every id.
     */
    override fun accepts(id: ScopeId): Boolean {
        return !items.any { it.repository == id }
    }

    @ql4
    override fun findAll(id: ScopeId): List<AppDependencies> {
        val result = ArrayList<AppDependencies>()
        for (item in items) {
            if (item.repository == id) {
                result += item
            }
        }
        return result
    }

    override fun collectInto(id: ScopeId, result: ArrayList<AppDependencies>) {
        for (item in items) {
            if (item.repository == id) {
                result += item
            }
        }
    }

    override fun subIdsOf(id: ScopeId, filter: Function1<ShortName, Boolean>): Collection<ScopeId> {
        return items.asSequence()
            .map(ScopeIdSelector)
            .filter(ScopeIdPredicate(id, 1))
            .toList()
    }
}
