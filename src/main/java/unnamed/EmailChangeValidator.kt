/*
 * Observer for the original profile email: each emission bumps its own counter and, once the input
 * source has emitted too, sets result to whether the current input is non-null, differs, passes
 * the validator and is at most 64 characters.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData

/**
 * Пересчитывает [result] при изменении исходного email.
 * */
class EmailChangeValidator(
    private val counter: IntHolder,
    private val other: IntHolder,
    private val result: MediatorLiveData<Boolean>,
    private val email: MediatorLiveData<String>,
    private val viewModel: ProfileEmailEditViewModel
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        counter.value++
        if (other.value >= 0) {
            val input = email.value
            val original = value as String?
            result.value = input != null && original != input &&
                viewModel.emailValidator.isValid(input) && input.length <= 64
        }
    }
}
