/*
 * Suspending call that runs the view model's refreshOnlineByActiveOrdersTimer.
 */
package unnamed

class RefreshOnlineByActiveOrdersContinuation(private val viewModel: OrdersHistoryViewModel) {
    suspend operator fun invoke() = viewModel.refreshOnlineByActiveOrdersTimer()
}
