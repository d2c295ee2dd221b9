/*
 * Asks the view model's repository to resend the SMS for ticket, then emits the result.
 */
package unnamed

import androidx.lifecycle.LiveDataScope

class ResendSmsSource(private val viewModel: VerifyViewModel, private val ticket: String) {
    suspend operator fun invoke(liveDataScope: LiveDataScope<RepeatSmsData>) {
        val repeat = viewModel.repository.value.resendSms(ticket)
        liveDataScope.emit(repeat)
    }
}
