/*
 * Finds scope ids whose short names pass a matcher, plus legacy offer lookup.
 */
package unnamed

interface MenuItemFinder {
    fun findMatching(scopeId: ScopeId, matcher: (ShortName) -> Boolean): Collection<ScopeId>

    @LegacyApi
    fun findOffers(scopeId: ScopeId): List<AppDependencies>
}
