/*
 * Refetches Bigfest info if the Boolean value is true and the cache is initialized, then emits
 * Unit.
 */
package ru.ralnotra.android.repository.bigfest.impl

import androidx.lifecycle.LiveDataScope

internal suspend fun BigfestRepositoryImpl.emitOriginalValue(originalValue: Any?, scope: LiveDataScope<Unit>) {
    val shouldFetch = originalValue as Boolean
    if (isBigfestCacheInitialized() && shouldFetch)
        fetchAndStoreBigfestInfo()
    scope.emit(Unit)
}
