package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

/**
 * Starts the delayed profile check after a successful payment on the main dispatcher.
 */
class OnPaymentSuccessCoroutine(val useCase: OnPaymentSuccessUseCase) {
    /**
     * Adding NonCancellable replaces the scope's job, so cancelling the given scope does not stop
     * the launched check.
     */
    suspend operator fun invoke(scope: CoroutineScope) = scope.launch(NonCancellable + Dispatchers.Main) {
        PaymentSuccessDelayCoroutine(useCase)
    }
}
