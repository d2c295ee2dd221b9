/*
 * After a successful payment, starts two jobs that each wait one second: one clears the changed
 * email, the other reads the profile's email once and asks the repository to reload profile data
 * if no email is known.
 */
package ru.ralnotra.android.domain.subscription

import javax.inject.Inject

import androidx.lifecycle.map
import androidx.lifecycle.asFlow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.domain.checkout.SetChangedEmailUseCase
import ru.ralnotra.android.domain.profile.GetProfileUseCase
import ru.ralnotra.android.domain.profile.ProfileRepository

class OnPaymentSuccessUseCase @Inject constructor(
    private val setChangedEmailUseCase: SetChangedEmailUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val profileRepo: ProfileRepository
) {

    suspend operator fun invoke() {
        coroutineScope {
            // Passing NonCancellable as the job takes each launch out of this scope's
            // cancellation, so the work still runs if the caller is cancelled.
            launch(NonCancellable) {
                delay(1_000)
                setChangedEmailUseCase(null)
            }

            launch(NonCancellable + Dispatchers.Main) {
                delay(1_000L)
                val profileEmail = getProfileUseCase(false).map {
                    it.getOrNull()?.email
                }.asFlow()

                // first() takes the current email and then stops observing; a failed profile
                // result maps to null here, which also triggers the reload.
                val email = profileEmail.first()
                // Reload the profile when no email is known yet
                if (email.isNullOrBlank()) {
                    profileRepo.invalidateProfileData()
                }
            }
        }
    }
}
