/*
 * After a successful payment, clears the changed email and invalidates cached profile data if the
 * profile has no usable email. Both jobs wait one second and run under NonCancellable, so
 * cancelling the caller does not stop them.
 */
package ru.ralnotra.android.domain.subscription

import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.domain.checkout.SetChangedEmail
import ru.ralnotra.android.domain.profile.GetProfile
import ru.ralnotra.android.domain.profile.ProfileRepository

class OnPaymentSuccess @Inject constructor(
        val setChangedEmail: SetChangedEmail,
        val getProfile: GetProfile,
        val profileRepo: ProfileRepository
) {

    suspend operator fun invoke() {

        coroutineScope {

            launch(NonCancellable) {
                delay(1000)
                setChangedEmail(null)
            }

            launch(NonCancellable + Dispatchers.Main) {
                delay(1000)

                // first() takes only the first value the mapped LiveData emits.
                val email = getProfile(false)
                        .map { it.getOrNull()?.email }
                        .asFlow()
                        .first()

                // This is true for a null email and for a blank one. For example, "  " triggers
                // invalidation, while "a@b" does not.
                if (email?.isBlank() != false) {
                    profileRepo.invalidateProfileData()
                }
            }

        }
    }
}
