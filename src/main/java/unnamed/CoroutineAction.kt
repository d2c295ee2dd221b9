/*
 * Suspend lambda that wraps the order binding in a BnplRequest and passes it to the view model's
 * provide method; the scope argument is unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CoroutineAction(
    private val viewModel: BnplViewModel,
    private val order: BnplOrderBinding
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = BnplRequest(order)
        viewModel.provide(request)
    }
}
