/*
 * Resolves a package name to a package fragment: names under a reserved root open a resource, and
 * its stream is turned into a fragment. Results are memoized per name by the storage manager.
 * findOffers and collectInto read through that memoized cache. accepts peeks at the cached values
 * first and otherwise loads without caching. findMatching always returns an empty list.
 */
package unnamed

abstract class CachedPackageProvider(
    val storageManager: LazyValueState,
    val moduleData: ScreenRegistry,
    val classFinder: ModuleInfo
) : ProductCollector {

    lateinit var module: ProviderComponents

    /**
     * Wraps findPackage in the storage manager's memoized function, and every lookup below goes
     * through it.
     */
    val cache = storageManager.memoizeNullable { fqName ->
        findPackage(fqName)
    }

    /**
     * A name outside the reserved root, or one whose resource cannot be opened, yields null and
     * builds no fragment.
     */
    private fun findPackage(fqName: ScopeId): AppDependencies? =
        if (fqName.startsWith(KnownPackages.reservedRoot)) {
            val inputStream = moduleData.resourceLoader.openResource(ResourcePaths.pathFor(fqName))
                    ?: return null

            StreamPackageFragment.create(
                fqName,
                storageManager,
                classFinder,
                inputStream
            )
        } else {
            null
        }

    @DeprecatedApi
    override fun findOffers(fqName: ScopeId): List<AppDependencies> {
        return listOfNotNull(cache(fqName))
    }

    override fun collectInto(
        fqName: ScopeId,
        offers: ArrayList<AppDependencies>
    ) {
        cache(fqName)?.let { offers.add(it) }
    }

    override fun accepts(fqName: ScopeId): Boolean {
        // Use the cached result if one is already computed, otherwise load without caching it.
        @Suppress("UNCHECKED_CAST")
        val cached = (cache as LazyValueState.MemoizedFunction<ScopeId, AppDependencies?>).values[fqName]
        // When an entry is absent or still marked COMPUTING, the name is loaded directly through
        // findPackage, so nothing new is stored in the cache.
        val result = if (cached != null && cached != LazyValueState.ComputeState.COMPUTING) {
            cache(fqName)
        } else {
            findPackage(fqName)
        }
        return result == null
    }

    override fun findMatching(fqName: ScopeId, nameFilter: Function1<Name, Boolean>): Collection<ScopeId> {
        return emptyList()
    }
}
