/*
 * Emits the result of resending an SMS to the given phone number into a LiveData scope.
 */
package unnamed

import androidx.lifecycle.LiveDataScope

class ResendSmsSourceLambda(
    val viewModel: VerifyViewModel,
    val phone: String,
) {
    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(viewModel.resendTimer.model.resendSms(phone))
    }
}
