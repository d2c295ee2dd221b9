/*
 * Routes fling events between nested scroll connections. Pre-fling goes to the resolved parent if
 * there is one, otherwise to the child; post-fling goes only to the parent. Either returns zero
 * velocity when no connection answers. It also supplies a coroutine scope through a replaceable
 * provider that returns the scope field by default.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollDispatcher {
    var parentConnection: NestedScrollConnection? = null
    var childConnection: NestedScrollConnection? = null
    var scope: CoroutineScope? = null

    // Only an attached parent is resolved to its nearest ancestor connection.
    private fun NestedScrollConnection?.resolve(): NestedScrollConnection? =
        if (this != null && isAttached) nearestAncestorOf(this) as NestedScrollConnection else null

    suspend fun dispatchPreFling(available: Velocity, consumed: Velocity): Velocity {
        return if (parentConnection.resolve() == null) {
            childConnection?.onPreFling(available, consumed) ?: Velocity(0L)
        } else {
            parentConnection.resolve()?.onPreFling(available, consumed) ?: Velocity(0L)
        }
    }

    suspend fun dispatchPostFling(available: Velocity): Velocity {
        return parentConnection.resolve()?.onPostFling(available) ?: Velocity(0L)
    }

    var scopeProvider: () -> CoroutineScope? = { scope }

    fun getNestedScope(): CoroutineScope {
        // With the default provider, this throws until scope has been assigned.
        return scopeProvider() ?: throw IllegalStateException(
            "in order to access nested coroutine scope you need to " +
                    "attach dispatcher to the `Modifier.nestedScroll` first."
        )
    }
}
