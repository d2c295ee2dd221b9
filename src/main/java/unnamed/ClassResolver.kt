/*
 * Resolves classes to descriptors through memoized functions from the storage manager, and defines
 * the placeholder descriptor used for classes that are not found. resolveClass wraps the id and
 * the type-parameter counts into a request and passes it to classCache, so equal requests reuse
 * the cached result.
 */
package unnamed

class ClassResolver(
    val storageManager: LazyValueState,
    val moduleDescriptor: ModuleDescriptor
) {

    val classDescriptors = storageManager.createMemoizedFunction(ScopeFactoryFunction(this))
    val classCache = storageManager.createMemoizedFunction(ClassFactoryFunction(this))

    fun resolveClass(
        classId: ClassId,
        typeParametersCount: List<Int>
    ): ClassDescriptor2 {
        val classRequest = ClassRequest(classId, typeParametersCount)
        return classCache.invoke(classRequest)
    }

    /**
     * As a data class it compares by classId and by the counts list, which is what lets it serve
     * as the memoization key.
     */
    data class ClassRequest(val classId: ClassId, val typeParametersCount: List<Int>)

    /**
     * Placeholder class: public, final and a plain class, with no constructors, companion, sealed
     * subclasses or annotations, and with empty member and static scopes.
     */
    class NotFoundClassDescriptor constructor(
        storageManager: LazyValueState,
        container: DeclarationContainer,
        name: Name,
        @JvmField val isInner: Boolean,
        typeParametersCount: Int
    ) : ClassDescriptorBase(storageManager, container, name, SourceElements.noSource) {
        /**
         * Creates invariant parameters with default bounds, named by index. A typeParametersCount
         * of 2 yields T0 and T1 at indices 0 and 1; zero or a negative count yields none.
         */
        @JvmField
        val declaredTypeParameters = ArrayList<TypeParameterDescriptor>().apply {
            for (i in 0 until typeParametersCount) {
                add(TypeParameterDescriptors.createWithDefaultBound(this@NotFoundClassDescriptor,
                    SourceVariance.INVARIANT, Name.identifier("T$i"), i, storageManager))
            }
        }

        /**
         * Its only supertype is Any, taken from the built-ins of this descriptor's module.
         */
        @JvmField
        val typeConstructor = ClassTypeConstructor(
            this,
            TypeParameterUtils.constructorTypeParameters(this),
            setOf(DescriptorUtils.moduleOf(this).builtIns.anyType),
            storageManager
        )

        override fun getTypeConstructor(): TypeConstructor = this.typeConstructor

        override fun getCompanionObjectDescriptor(): ClassDescriptor2? = null

        override fun getUnsubstitutedPrimaryConstructor(): ConstructorDescriptor? = null

        override fun getUnsubstitutedMemberScope(kotlinTypeRefiner: TypeRefiner): MemberScope = MemberScope.Empty

        override fun getStaticScope(): MemberScope = MemberScope.Empty

        override fun getConstructors(): Collection<ConstructorDescriptor> = emptySet()

        override fun getSealedSubclasses(): Collection<ClassDescriptor2> = emptyList()

        override fun isFun(): Boolean = false

        override fun getValueClassRepresentation(): ValueClassRepresentation<SimpleType>? = null

        override fun isInline(): Boolean = false

        override fun isCompanionObject(): Boolean = false

        override fun isInner(): Boolean = isInner

        override fun isData(): Boolean = false

        override fun isValue(): Boolean = false

        override fun isExpect(): Boolean = false

        override fun isExternal(): Boolean = false

        override fun getModality(): Modality = Modality.FINAL

        override fun getDeclaredTypeParameters(): List<TypeParameterDescriptor> = declaredTypeParameters

        override fun getKind(): ClassKind = ClassKind.CLASS

        override fun getVisibility(): DescriptorVisibility = Visibilities.PUBLIC

        override fun getAnnotations(): Annotations = Annotations.EMPTY

        /**
         * A class named Foo prints as "class Foo (not found)".
         */
        override fun toString(): String = "class ${getName()} (not found)"

        override fun isActual(): Boolean = false
    }
}
