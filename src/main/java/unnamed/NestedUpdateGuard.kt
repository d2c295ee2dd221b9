/*
 * Coroutine context element that records a data store and a parent guard, forming a chain.
 * ensureNotNested walks up the chain and fails when any guard in it holds the same store instance.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class NestedUpdateGuard(
    val parentGuard: NestedUpdateGuard?,
    val dataStore: ManagedDataStore<*>,
) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = NestedUpdateGuardKey

    fun ensureNotNested(instance: ManagedDataStore<*>): Unit {
        // The check uses identity (!==), so a distinct but equal store passes. Reaching the root
        // without a match returns normally.
        if (dataStore !== instance) {
            parentGuard?.ensureNotNested(instance)
        } else {
            CoroutineErrors.fail("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.")
        }
    }
}
