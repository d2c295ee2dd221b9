/*
 * Zero-argument callback that forwards each call to OrderViewModel.handleAction.
 */
package unnamed

class ReceiverCallFunction(private val orderViewModel: OrderViewModel) : Function0<Unit> {
	override fun invoke() {
		orderViewModel.handleAction()
	}
}
