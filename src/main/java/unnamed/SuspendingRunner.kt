/*
 * A suspending call that only delegates to the view model's showFraudMonDecline.
 */
package unnamed

class SuspendingRunner(private val viewModel: FraudMonDeclineViewModel) {

    suspend fun run() {
        viewModel.showFraudMonDecline()
    }

}
