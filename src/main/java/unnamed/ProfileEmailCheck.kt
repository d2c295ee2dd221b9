/*
 * Observer for the typed email that, once the profile source has emitted, sets result to true only
 * when the profile exists, its email is verified and non-empty, and it equals the typed value.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.profile.Profile

/**
 * Пересчитывает [result] при изменении введённого email.
 * */
class ProfileEmailCheck(
    private val counter: IntHolder,
    private val other: IntHolder,
    private val result: MediatorLiveData<Boolean>,
    private val profileLiveData: LiveData<Profile?>
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        counter.value++
        if (other.value >= 0) {
            val profile = profileLiveData.value
            val input = value as String?
            result.value = profile != null && profile.emailVerified &&
                !profile.email.isNullOrEmpty() && profile.email == input
        }
    }
}
