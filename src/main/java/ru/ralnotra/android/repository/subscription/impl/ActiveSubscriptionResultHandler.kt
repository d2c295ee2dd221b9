/*
 * Handles an active-subscription Result by handing the repository the remaining time in
 * milliseconds; errors, a null secondsLeft and zero or negative values leave the repository
 * untouched.
 */
package ru.ralnotra.android.repository.subscription.impl

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionActiveDto

class ActiveSubscriptionResultHandler(
    private val repository: SubscriptionRepositoryImpl,
) : Function1<Result<SubscriptionActiveDto>, Unit> {

    override fun invoke(result: Result<SubscriptionActiveDto>) {
        if (result is Result.Success) {
            val secondsLeft = result.data.secondsLeft?.toLong()
            // Seconds become milliseconds here, so 90 seconds left passes 90000.
            if (secondsLeft != null && secondsLeft > 0L) repository.switchActiveSubscriptionTimerSource(millisLeft = secondsLeft * 1000L)
        }
    }
}
