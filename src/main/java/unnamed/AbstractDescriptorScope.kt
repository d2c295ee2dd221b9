/*
 * Serves a lazily built list of function descriptors as a member scope, answering lookups by name
 * and by kind filter. Subclasses supply the list through createAllDescriptors, which the
 * AllDescriptorsCreator adapter passes to LazyValueState.Lazy as the value factory. Function and
 * variable lookups scan the same list and keep only elements of the requested type whose name
 * equals the one asked for.
 */
package unnamed

abstract class AbstractDescriptorScope(lazyValueState: LazyValueState, private val ownerModule: Owner) : EmptyMemberScope() {

    private val allDescriptors: List<FunctionDescriptor> by LazyValueState.Lazy(lazyValueState, AllDescriptorsCreator(this))

    override fun getContributedFunctions(name: Name, location: LookupLocation): Collection<NamedDescriptor> {
        // Read into a local once, so the lazy delegate is consulted a single time per lookup.
        val allDescriptors = allDescriptors
        if (allDescriptors.isEmpty()) {
            return emptyList()
        } else {
            val result = CompactList<NamedDescriptor>()
            for (element in allDescriptors) {
                // The list is typed as FunctionDescriptor, so elements that do not also implement
                // NamedDescriptor are skipped.
                if (element !is NamedDescriptor) {
                    continue
                }
                if (element.getName() == name) {
                    result.add(element)
                }
            }

            return result
        }
    }

    override fun getContributedVariables(name: Name, location: LookupLocation): Collection<MarkerInterface> {
        val allDescriptors = allDescriptors
        if (allDescriptors.isEmpty()) {
            return emptyList()
        } else {
            val result = CompactList<MarkerInterface>()
            for (e in allDescriptors) {
                if (e !is MarkerInterface) {
                    continue
                }
                if (e.getName() == name) {
                    result.add(e)
                }
            }

            return result
        }
    }

    override fun filterProducts(kindFilter: DescriptorKindFilter, nameFilter: (Name) -> Boolean): Collection<TreeElement> {
        // A filter without callables yields nothing; otherwise the whole list is returned as is,
        // with no filtering by name.
        if (!kindFilter.acceptsKinds(DescriptorKindFilter.CALLABLES.kindMask)) return emptyList()
        val allDescriptors = allDescriptors
        return allDescriptors
    }

    protected abstract fun createAllDescriptors(): List<FunctionDescriptor>

    internal class AllDescriptorsCreator(val descriptorScope: AbstractDescriptorScope) : (() -> List<FunctionDescriptor>) {

        override fun invoke(): List<FunctionDescriptor> {
            return descriptorScope.createAllDescriptors()
        }
    }
}
