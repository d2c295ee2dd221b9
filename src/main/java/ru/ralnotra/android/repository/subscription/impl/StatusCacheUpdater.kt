/*
 * Fetches user subscriptions through the repository's api, stamps each purchased subscription with
 * the current elapsed-realtime clock, and emits the result, success or error, into the given
 * LiveData scope.
 */
package ru.ralnotra.android.repository.subscription.impl

import android.os.SystemClock
import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.subscription.UserSubscriptionDto
import ru.ralnotra.android.datasource.api.model.subscription.UserSubscriptionsInfoDto

/**
 * Updates cached [UserSubscriptionDto].
 *
 */
private class StatusCacheUpdater(private val repository: SubscriptionRepositoryImpl) {

    suspend fun update(
        scope: LiveDataScope<Result<UserSubscriptionsInfoDto>>
    ) {
        repository.api.getUserSubscriptions().also {
            // Only success results are stamped; a null purchased list is skipped.
            if (it is Result.Success) it.data.purchasedSubscriptions?.forEach { subscription ->
                subscription.created = SystemClock.elapsedRealtime()
            }
        }.let { scope.emit(it) }
    }
}
