/*
 * Indexes a MemberSource's functions, properties and type aliases by name and answers
 * ScopeProvider lookups from these maps. Functions are filtered through the
 * InterfaceObjectMethodFilter made from this scope; properties and type aliases go through the
 * given filter.
 */
package unnamed

class PackageMemberScope(
    val source: MemberSource,
    val filter: (MemberItem) -> Boolean
) : ScopeProvider {
    val lookupTracker = InterfaceObjectMethodFilter(this)

    /**
     * Same-named functions share one list in source order; the LinkedHashMap keeps names in
     * first-seen order.
     */
    val functionsByName: LinkedHashMap<Name, MutableList<ItemSection2>> =
        source.functions.asSequence().filter(lookupTracker).groupByTo(LinkedHashMap()) { it.name }

    val propertiesByName: LinkedHashMap<Name, TypedItem> =
        source.properties.asSequence().filter(filter).associateByTo(LinkedHashMap()) { it.name }

    val typeAliasesByName: Map<Name, TypedListItem> =
        source.typeAliases.filter(filter).associateBy { it.name }

    /**
     * Filters the source again on each call instead of reading functionsByName's keys.
     */
    override fun getClassNames(): Set<Name> =
        source.functions.asSequence().filter(lookupTracker).mapTo(LinkedHashSet()) { it.name }

    override fun getClassDescriptor(name: Name): TypedItem? = propertiesByName[name]

    override fun getFunctionNames(): Set<Name> = typeAliasesByName.keys

    override fun getPropertyNames(): Set<Name> =
        source.properties.asSequence().filter(filter).mapTo(LinkedHashSet()) { it.name }

    override fun getPropertyDescriptor(name: Name): TypedListItem? = typeAliasesByName[name]

    override fun getFunctions(name: Name): Collection<ItemSection2> = functionsByName[name] ?: emptyList()
}
