/*
 * Declares lookups against a ClassDescriptor2 for a class's functions, property names, setters of
 * a named property and nested classifiers, each returned as a collection. EmptyMemberProvider
 * answers every lookup with an empty list, so it can be passed wherever a provider is required but
 * no members should be reported.
 */
package unnamed

interface MemberProvider {

    fun getFunctions(thisDescriptor: ClassDescriptor2): Collection<KotlinType>

    fun getProperties(thisDescriptor: ClassDescriptor2): Collection<Name>

    /**
     * Unlike the other lookups, this one is keyed by a property name as well as the descriptor.
     */
    fun getPropertySetters(name: Name, thisDescriptor: ClassDescriptor2): Collection<MarkerInterface>

    fun getNestedClasses(thisDescriptor: ClassDescriptor2): Collection<NestedClassifier>

    // Provides no members for any class.
    object EmptyMemberProvider : MemberProvider {
        override fun getFunctions(thisDescriptor: ClassDescriptor2): Collection<KotlinType> {
            return emptyList()
        }

        override fun getProperties(thisDescriptor: ClassDescriptor2): Collection<Name> {
            return emptyList()
        }

        override fun getPropertySetters(name: Name, thisDescriptor: ClassDescriptor2): Collection<MarkerInterface> {
            return emptyList()
        }

        override fun getNestedClasses(thisDescriptor: ClassDescriptor2): Collection<NestedClassifier> {
            return emptyList()
        }
    }
}
