/*
 * Implements MemberScope with no members of its own. In this class every direct lookup returns
 * null or an empty collection, and the function and variable name sets are derived from
 * filterProducts, so they stay empty unless a subclass overrides it.
 */
package unnamed

import java.util.LinkedHashSet

public abstract class EmptyMemberScope : MemberScope {
    override fun getFunctionNames(): Set<Name> {
        val names = LinkedHashSet<Name>()
        // Only GetterMarker elements contribute a name, and the LinkedHashSet keeps first-seen
        // order while collapsing duplicate names into one entry.
        val values = filterProducts(DescriptorKindFilter.FUNCTIONS, AlwaysTrue.instance)
        for (element in values) if (element is GetterMarker) {
            names.add(element.name)
        }

        return names
    }

    override fun getVariableNames(): Set<Name> {
        val names = LinkedHashSet<Name>()
        val values = filterProducts(DescriptorKindFilter.VARIABLES, AlwaysTrue.instance)
        for (element in values) if (element is GetterMarker) {
            names.add(element.name)
        }

        return names
    }

    override fun getClassifierNames(): Set<Name>? = null

    override fun resolveFlow(name: Name, location: LookupLocation): ClassifierDescriptor? {
        return null
    }

    public override fun getContributedVariables(
        name: Name,
        location: LookupLocation
    ): Collection<GetterMarker> {
        return emptyList()
    }

    public override fun getContributedFunctions(
        name: Name,
        location: LookupLocation
    ): Collection<*> {
        return emptyList<Any>()
    }

    public override fun filterProducts(
        kindFilter: DescriptorKindFilter,
        nameFilter: Function1<in Name, Boolean>
    ): Collection<DeclarationDescriptor> {
        return emptyList()
    }
}
