/*
 * Asks the view model's balance checker whether funds suffice, running the check on
 * CoroutineContexts.main plus DefaultSettingsStore.context(), and sends a not-enough-money payment
 * error event when they do not.
 */
package unnamed

import kotlinx.coroutines.withContext
import spay.sdk.domain.model.response.ErrorEntity

class CheckEnoughMoneyCoroutine(
    private val viewModel: SpayOrderViewModel
) {
    suspend fun run() {
        val balanceChecker = viewModel.balanceChecker
        if (!withContext(CoroutineContexts.main + DefaultSettingsStore.context()) { balanceChecker.isEnoughMoney() }) {
            viewModel.events.send(ErrorEvent(PaymentError(ErrorEntity.NotEnoughMoneyForPayment),))
        }
    }
}
