/*
 * Waits one second, then sets the view model's confirmClearEvent to a new Event carrying Unit.
 */
package unnamed
import ru.ralnotra.android.feature.ordering.cart.CartViewModel

import kotlinx.coroutines.delay
import ru.ralnotra.android.common.coupling.Event

class WrongStoreIdEventSender(private val viewModel: CartViewModel) {

    suspend fun run() {
        delay(1000L)
        viewModel.confirmClearEvent.value = Event(Unit)
    }
}
