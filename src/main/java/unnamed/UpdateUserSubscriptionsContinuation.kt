/*
 * Launches an order repository update in the view model scope, so the update is cancelled when the
 * view model is cleared.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun SubscriptionCheckoutViewModel.updateUserSubscriptions() {
    viewModelScope.launch {
        subscriptionInteractor.orderRepository.update()
    }
}
