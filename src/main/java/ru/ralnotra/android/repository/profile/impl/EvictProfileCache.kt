/*
 * Evicts the API cache, and returns any thrown error as a Result failure instead of rethrowing it.
 */
package ru.ralnotra.android.repository.profile.impl

import kotlin.Result

internal suspend fun evictProfileCache(impl: ProfileRepositoryImpl): Result<Unit> = try {
    impl.mcDonalds.evictCache()
    Result.success(Unit)
} catch (throwable: Throwable) {
    Result.failure(throwable)
}
