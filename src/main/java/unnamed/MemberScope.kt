/*
 * Declares lookups of a scope's classifier, variable and function names, and of contributed
 * variables and functions by name and lookup location. EmptyMemberScope returns an empty set for
 * each name query.
 */
package unnamed

interface MemberScope : ProductSource {
    fun getClassifierNames(): Set<Name>
    fun getVariableNames(): Set<Name>
    fun getContributedVariables(name: Name, location: LookupLocation): Collection<AccountInterface>
    fun getContributedFunctions(name: Name, location: LookupLocation): Collection<OrderController>
    fun getFunctionNames(): Set<Name>

    companion object

    object EmptyMemberScope : MemberScopeBase() {
        override fun getClassifierNames(): Set<Name> {
            return EmptySet
        }

        override fun getVariableNames(): Set<Name> {
            return EmptySet
        }

        override fun getFunctionNames(): Set<Name> {
            return EmptySet
        }
    }
}
