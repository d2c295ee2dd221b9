/*
 * Collects the profile LiveData, requested with false, as a flow and routes each result to
 * UserPhoneCollector; load suspends until its coroutine is cancelled.
 */
package ru.ralnotra.android.feature.ordering.checkout

import androidx.lifecycle.asFlow
import ru.ralnotra.android.domain.profile.GetProfileUseCase

private class UserPhoneLoader(
    private val getProfileUseCase: GetProfileUseCase,
    private val model: CheckoutViewModel
) {

    suspend fun load() {
        getProfileUseCase(false).asFlow().collect(UserPhoneCollector(model))
    }
}
