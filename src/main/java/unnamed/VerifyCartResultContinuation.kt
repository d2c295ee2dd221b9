/*
 * Returns a coroutine block that refreshes the serviceFeeRepository of the view model.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun verifyCartResult(viewModel: CartViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.serviceFeeRepository.refresh()
}
