/*
 * Saves the view model's email, or an empty one if unset, flagged only when emailChanged is set
 * and processing is exactly true.
 */
package unnamed

import ru.ralnotra.android.domain.checkout.ChangedEmail

class ChangedEmailSubmitter(private val viewModel: EmailChangeViewModel, val emailChanged: Boolean) {
    suspend operator fun invoke() {
        viewModel.resourceProvider.emailRepository.saveChangedEmail(
            ChangedEmail(viewModel.email.value ?: "", emailChanged && viewModel.isProcessing.value == true)
        )
    }
}
