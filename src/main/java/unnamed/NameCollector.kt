/*
 * Collects the union of function names from several member scopes into one set.
 */
package unnamed

public object NameCollector {
    fun collectNames(scopes: Iterable<MemberScope>): HashSet<Name>? {
        val names = HashSet<Name>()
        for (scope in scopes) {
            // If any scope has null function names, the whole result is null and any names already
            // gathered are dropped. No scopes gives an empty set.
            addAll(scope.functionNames ?: return null, names)
        }
        return names
    }
}
