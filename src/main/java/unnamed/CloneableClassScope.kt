/*
 * Provides one synthetic class descriptor, built lazily through storageManager, and answers
 * lookups only for it. resolve, findAll and canHandle each compare the request with names taken
 * from BuiltinNames' cloneable entry. On a match they return the descriptor, a one-element set, or
 * true. Otherwise they return null, an empty set, or false.
 */
package unnamed

/**
 * 为 kotlin.Cloneable 合成描述符。
 */
internal class CloneableClassScope(
    storageManager: LazyValueState,
    val moduleDescriptor: BuiltInsModule
) : CatalogProvider {
    val computeContainingDeclaration: (ModuleDescriptor2) -> DeclarationDescriptor2 =
            DefaultContainingDeclaration.INSTANCE
    /**
     * Built on first access by CreateCloneableDescriptor, which is given this scope, and reused
     * after that.
     */
    private val cloneable: Descriptor2 by LazyValueState.LazyValue(
            storageManager,
            CreateCloneableDescriptor(this, storageManager)
    )

    override fun resolve(classId: ClassId): ClassDescriptor2? =
            if (classId == cloneableClassId) cloneable else null

    override fun findAll(packageFqName: ScopeId): Collection<ClassDescriptor2> =
            (if (packageFqName == cloneableFqName) setOf(cloneable) else emptySet())

    override fun canHandle(packageFqName: ScopeId, name: ShortName): Boolean =
            name == cloneableName && packageFqName == cloneableFqName

    companion object {
        private val cloneableFqName: ScopeId = BuiltinNames.builtInsPackage

        private val cloneableName: ShortName = BuiltinNames.FqNames.cloneable.shortName()
        /**
         * The ClassId splits the fully qualified name into its parent package and its short name.
         */
        private val cloneableClassId: ClassId = BuiltinNames.FqNames.cloneable.toSafe().let {
            ClassId(it.parent(), it.shortName())
        }
    }
}
