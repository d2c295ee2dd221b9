/*
 * Counterpart of ProfileEmailCheck driven by profile updates: the emitted value is the profile and
 * the typed email is read from email, with the same verified, non-empty and equal rule and the
 * same counter gating.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.profile.Profile

/**
 * Пересчитывает [result] при обновлении профиля.
 * */
class ProfileEmailMatcher(
    private val counter: IntHolder,
    private val other: IntHolder,
    private val result: MediatorLiveData<Boolean>,
    private val email: MediatorLiveData<String>
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        counter.value++
        if (other.value >= 0) {
            val input = email.value
            val profile = value as Profile?
            result.value = profile != null && profile.emailVerified &&
                !profile.email.isNullOrEmpty() && profile.email == input
        }
    }
}
