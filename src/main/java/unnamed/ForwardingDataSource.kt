/*
 * Passes every LookupScope query straight to a delegate that subclasses supply. Classifier lookups
 * and the name sets are final, so they always mirror the delegate, while function, variable and
 * descriptor lookups stay open for subclasses to narrow or extend. unwrapDelegate walks chains of
 * such scopes: if A forwards to B and B forwards to a plain scope C, A.unwrapDelegate is C.
 */
package unnamed

abstract class ForwardingDataSource : LookupScope {

    abstract val delegate: LookupScope

    final override fun getClassifierNames(): Set<SymbolName> = delegate.getClassifierNames()

    /**
     * Open, unlike the classifier lookup, so a subclass can filter or add functions; it must then
     * keep functionNames consistent itself, because that property is final.
     */
    override fun getContributedFunctions(name: SymbolName, location: LookupSite) =
            delegate.getContributedFunctions(name, location)

    override fun getContributedVariables(name: SymbolName, location: LookupSite) =
            delegate.getContributedVariables(name, location)

    final override fun getContributedClassifier(name: SymbolName, location: LookupSite) =
            delegate.getContributedClassifier(name, location)

    override fun getContributedDescriptors(
            kindFilter: SymbolKindFilter,
            nameFilter: (SymbolName) -> Boolean
    ) =
            delegate.getContributedDescriptors(kindFilter, nameFilter)

    final override val functionNames: Set<SymbolName> get() = delegate.functionNames
    final override val variableNames: Set<SymbolName> get() = delegate.variableNames

    // Follows nested forwarding scopes down to the innermost one.
    val unwrapDelegate: LookupScope
        get() = delegate.let { it ->
            if (it is ForwardingDataSource) it.unwrapDelegate else delegate
        }
}
