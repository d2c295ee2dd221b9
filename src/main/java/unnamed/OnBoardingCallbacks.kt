/*
 * A contract for onboarding callbacks: a LiveData of events to observe, plus handlers for social
 * sign-in and for close, retry, error, next and skip actions.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.auth.PhoneTicket
import ru.ralnotra.android.common.model.profile.SocialNetwork

interface OnBoardingCallbacks {
    fun events(): MutableLiveData<*>
    fun signInWithSocial(tokenCode: String, idToken: PhoneTicket?, socialNetwork: SocialNetwork)
    fun onClose()
    fun onRetry()
    fun onError()
    fun onNext()
    fun onSkip()
}
