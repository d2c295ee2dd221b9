/*
 * Supplies a package fragment for each scope id from a cache created through the module's package
 * cache. The list, collect and member lookups all obtain their fragment through
 * getLazyPackageFragment.
 */
package unnamed

import java.util.ArrayList

class LazyPackageFragmentProvider(context: ModuleContext) : ProductCollector {

    val moduleContext = ResolveContext(context, NullServiceProvider.NONE, ValueHolder(null))

    val packageFragments = context.packageCache.create<ScopeId, LazyPackageFragment>()

    override fun accepts(scopeId: ScopeId): Boolean {
        // Starts a scheduler load for the id, but the result is discarded and the answer is always
        // false.
        moduleContext.api.scheduler.load(scopeId)
        return false
    }

    override fun findOffers(scopeId: ScopeId): List<LazyPackageFragment> {
        return listFactory(getLazyPackageFragment(scopeId))
    }

    override fun collectInto(scopeId: ScopeId, list: ArrayList<LazyPackageFragment>) {
        list.add(getLazyPackageFragment(scopeId))
    }

    /**
     * Loads the scope through the scheduler, then asks the cache for the id's fragment, handing it
     * a factory built from this provider and the loaded result.
     */
    fun getLazyPackageFragment(scopeId: ScopeId): LazyPackageFragment {
        val withJPackage = moduleContext.api.scheduler.load(scopeId)
        val factory = PackageFragmentFactory(this, withJPackage)
        return packageFragments.invoke(scopeId, factory)
    }

    override fun findMatching(
        scopeId: ScopeId,
        predicate: (ScopeId) -> Boolean
    ): Collection<ScopeId> {
        // Returns the fragment's members unchanged, or an empty list when members is null.
        return getLazyPackageFragment(scopeId).members ?: emptyList()
    }

    override fun toString(): String = "LazyJavaPackageFragmentProvider of module ${moduleContext.api.module}"
}
