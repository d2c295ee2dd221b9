/*
 * Member scope that answers name lookups from two lists built by loaders that receive this scope.
 * Classifier lookups always return null.
 */
package unnamed

class FunctionAndPropertyScope(
    state: LazyValueState,
    val ownerDeclaration: ScopeOwner,
    val isFromObject: Boolean
) : BaseMemberScope() {

    /**
     * Both lists are read through NotNullValue delegates bound to the shared LazyValueState.
     */
    private val functions: List<MarkerInterface> by LazyValueState.NotNullValue(state, FunctionsLoader(this))

    private val properties: List<PropertyMember> by LazyValueState.NotNullValue(state, PropertiesLoader(this))

    override fun getContributedFunctions(name: Identifier, location: LookupSite): MutableCollection<PropertyMember> {
        // filterTo collects matches into a fresh CompactList, so an unknown name yields an empty
        // collection.
        return properties.filterTo(CompactList<PropertyMember>()) { it.name == name }
    }

    override fun getContributedClassifier(name: Identifier, location: LookupSite): ClassifierRef? {
        return null
    }

    override fun getContributedVariables(name: Identifier, location: LookupSite): MutableCollection<MarkerInterface> {
        return functions.filterTo(CompactList<MarkerInterface>()) { it.name == name }
    }

    /**
     * Returns both lists concatenated; both the kind filter and the name filter are ignored.
     */
    override fun filterProducts(kindFilter: KindFilter, nameFilter: (Identifier) -> Boolean): Collection<Any> {
        return functions + properties
    }
}
