/*
 * Runs the view model's delayed screen-view tracking from a coroutine.
 */
package unnamed

suspend fun LoyaltyCardResumeCoroutine(viewModel: LoyaltyOrderingCardViewModel) {
    viewModel.trackScreenViewAfterDelay()
}
