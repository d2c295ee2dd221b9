/*
 * Builds descriptors for function-type classes on demand. resolve accepts only top-level,
 * non-local class ids whose names parse into a kind and arity, then wraps them with a package
 * fragment from the module. canHandle uses the same parse behind a name-prefix test, and findAll
 * lists nothing, so these classes exist only when asked for by id.
 */
package unnamed

class FunctionClassifier(
    val storageManager: LazyValueState,
    moduleDescriptor: ModuleDescriptorImpl
) : CatalogProvider {
    val moduleDataProvider: ModuleDescriptor = moduleDescriptor

    override fun resolve(classId: ClassId): ClassDescriptor2? {
        val relativeName = classId.relativeName
        // Nested classes are skipped: only names whose parent is the root go on.
        if (!classId.isLocal && relativeName.parent().isRoot()) {
            val className = relativeName.asString()
            // A cheap substring test before the full parse.
            if (className.contains("Function")) {
                val packageName = classId.packageName
                val kindWithArity = FunctionKindResolver.parse(packageName, className)
                if (kindWithArity != null) {
                    val convert = kindWithArity.kind
                    val arity = kindWithArity.arity
                    val packageFragments =
                        moduleDataProvider.getPackage(packageName)
                            .getFragments()
                            .filterIsInstance<PackageFragment>()
                    // A FunctionPackageFragment is preferred. Otherwise the first fragment is
                    // used, and first() throws if the package has none.
                    val firstOrNull3 =
                        packageFragments.filterIsInstance<FunctionPackageFragment>().firstOrNull()
                            ?: packageFragments.first()
                    return SelectionState(
                        storageManager,
                        firstOrNull3,
                        convert,
                        arity
                    )
                }
            }
        }
        return null
    }

    override fun findAll(packageName: ScopeId): Collection<ClassDescriptor2> =
        kotlin.collections.emptyList<ClassDescriptor2>()

    override fun canHandle(packageName: ScopeId, name: Name): Boolean {
        return name.asString()
            .let {
                (it.startsWith("Function") ||
                        it.startsWith("KFunction") ||
                        it.startsWith("SuspendFunction") ||
                        it.startsWith("KSuspendFunction")) &&
                        FunctionKindResolver.parse(packageName, it) != null
            }
    }
}
