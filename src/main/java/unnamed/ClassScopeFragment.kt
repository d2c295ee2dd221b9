/*
 * Resolves the classes of one package through two storage-manager caches: a lazily built set of
 * known class names and a descriptor cache keyed by LookupKey. Descriptor lookups check a name
 * against the known-name set before asking the cache, and name listing falls back to the package
 * resolver when that set is null. Only classifiers are contributed; functions, variable names and
 * extra names always come back empty.
 */
package unnamed

import java.util.HashSet
import java.util.LinkedHashSet

/**
 * Scope of the classes in a package
 */
class ClassScopeFragment(
    store: CatalogStore,
    val packageResolver: PackageResolver,
    val packageFragment: ProfileHolder
) : BaseSectionItem(null, store) {

    /**
     * A null value means the class names are not known, and then every name passes the membership
     * check in getClassDescriptor.
     */
    val classNames = store.components.storageManager.createFooter(KnownClassNamesProvider(this, store))

    // lookup key -> class descriptor
    val classCache = store.components.storageManager.createItem(ClassDescriptorProvider(this, store))

    /**
     * Returns null for an empty or error name. Otherwise the cache is consulted when a location is
     * given, the name set is null, or the set holds the name; e.g. with names {A}, looking up B
     * with a null location returns null without touching the cache.
     */
    fun getClassDescriptor(name: Name, location: ClassSource?): ClassDescriptor2? {
        ReservedNames.DEFAULT
        val identifier = name.asString()
        if (identifier.length > 0 && !name.isError) {
            val classNames = classNames()
            if (location != null || classNames == null || classNames.contains(name.asString())) {
                return classCache.invoke(LookupKey(name, location))
            }
        }
        return null
    }

    override fun getOwner(): TreeElement = packageFragment

    fun getDefaultVisibility(): Visibility {
        DefaultsRegistry.instance.settings.current().visibility
        return Visibility.DEFAULT
    }

    override fun getFunctions(name: Name, location: LookupLocation?): Collection<TreeElement> = emptyList()

    override fun getVariableNames(kindFilter: DescriptorKindFilter, nameFilter: NameFilter?): Set<Name> = emptySet()

    override fun getContributedClassifier(name: Name, location: LookupLocation): ClassifierDescriptor? =
        getClassDescriptor(name, null)

    override fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: (Name) -> Boolean
    ): Collection<TreeElement> =
        if (kindFilter.acceptsKinds(DescriptorKindFilter.SINGLETON_CLASSIFIERS_MASK or DescriptorKindFilter.NON_SINGLETON_CLASSIFIERS_MASK)) {
            ArrayList<TreeElement>().apply {
                allDescriptors.invoke().forEach {
                    if (it is ClassDescriptor2 && nameFilter(it.name)) {
                        add(it)
                    }
                }
            }
        } else
            emptyList()

    override fun computeClassNames(
        kindFilter: DescriptorKindFilter,
        nameFilter: ((Name) -> Boolean)?
    ): Set<Name> {

        // Only non-singleton classifier kinds yield names; a known name set is rebuilt into a
        // fresh HashSet of identifiers.
        if (!kindFilter.acceptsKinds(DescriptorKindFilter.NON_SINGLETON_CLASSIFIERS_MASK)) return emptySet()

        /* cached */
        classNames()?.let { names ->
            return HashSet<Name>().apply {
                names.forEach { identifier ->
                    add(Name.identifier(identifier))
                }
            }
        }

        // names are not known up front: only the resolver is queried
        // When the name set is unknown, the names of the classes the resolver finds are returned.
        return packageResolver.findClasses(nameFilter ?: AllNamesFilter).mapTo(LinkedHashSet()) { it.name }
    }

    override fun getEmpty(): ScopeProvider = ScopeProvider.Empty

    override fun collectExtraFunctions(result: LinkedHashSet<*>, name: Name) {
    }

    override fun computeExtraNames(kindFilter: DescriptorKindFilter): Set<Name> = emptySet()

    class LookupKey(
        val name: Name,
        val location: ClassSource?
    ) {
        // Equality and hash use the name alone, so keys that differ only by location share one
        // cached descriptor.
        override fun equals(other: Any?) = (other is LookupKey && name == other.name)

        override fun hashCode() = name.hashCode()
    }

    sealed class ClassifierResult {
        class Found(val descriptor: ClassDescriptor2) : ClassifierResult()
        object NotFound : ClassifierResult()
        object Unknown : ClassifierResult()
    }
}
