/*
 * Calling the instance suspends on retryUntilSuccess of the host view model's retryingCaller.
 */
package unnamed

class MainStartSessionCollector(private val hostViewModel: HostViewModel) {
    suspend operator fun invoke() {
        hostViewModel.retryingCaller.retryUntilSuccess()
    }
}
