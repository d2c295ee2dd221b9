/*
 * Feeds the view model's loading state into a LoadingStateCollector; it suspends until that flow
 * completes or the coroutine is cancelled.
 */
package unnamed

class LoadingStateCoroutine(
    private val fragment: LastOrderAddressFragment,
    private val binding: ModalChooseBinding,
) {
    suspend operator fun invoke() {
        fragment.viewModel.loadingState.collect(LoadingStateCollector(binding))
    }
}
