/*
 * Creates the cache whose map key is the requested type or a subtype of it, taking the first match
 * in map iteration order. A failure in the provider is rethrown, and no match (or a null result)
 * raises an error naming the type.
 */
package unnamed

internal class SyncRepositoryFactory(
    private val repositories: Map<Class<out BaseModel>, Provider4<UpdatableCache<*>>>
) : SyncRepositoryProvider.Factory<UpdatableCache<*>> {
    override fun create(type: Class<*>): UpdatableCache<*> {
        return repositories
            .entries
            .firstOrNull { type.isAssignableFrom(it.key) }
            ?.value
            ?.runCatching { get() }?.getOrThrow()
                ?: throw Assertions.throwIllegalArgument(
                    "Must bind implementation of SyncRepository<${type.simpleName}> into map using @SyncModelKey(${type.simpleName}::class).")
    }
}
