/*
 * Observer for the typed email, mirroring EmailChangeValidator with the roles swapped: the emitted
 * value is the input, and the original is read from email.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Пересчитывает [result] при изменении введённого email.
 * */
class EmailValidityCheck(
    private val counter: IntHolder,
    private val other: IntHolder,
    private val result: MediatorLiveData<Boolean>,
    private val email: LiveData<String>,
    private val viewModel: ProfileEmailEditViewModel
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        counter.value++
        if (other.value >= 0) {
            val original = email.value
            val input = value as String?
            result.value = input != null && original != input &&
                viewModel.emailValidator.isValid(input) && input.length <= 64
        }
    }
}
