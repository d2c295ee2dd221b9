/*
 * Suspends for one second, then asks the view model to validate the email.
 */
package unnamed

import kotlinx.coroutines.delay

class EmailInputDelayAction(private val viewModel: EmailEditorViewModel) {

    suspend operator fun invoke() {
        delay(1000L)
        viewModel.validateEmail()
    }
}
