package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the permission store's state for as long as the calling coroutine lives.
 */
class ScopeDispatchCoroutine(val permissionState: PermissionStateHolder) {
    // Collects the state flow until the calling coroutine is cancelled.
    suspend fun invoke(scope: CoroutineScope): Nothing {
        // The Nothing return type relies on this collect never completing normally.
        permissionState.store.state.collect(PermissionStateCollector(permissionState))
    }
}
