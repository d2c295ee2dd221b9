/*
 * Suspend effect that collects the view model's events while its coroutine lives. An error event
 * stores its retry callback in the shared spin-callback state. An offer event opens the offer
 * through the router. Both clear the view model's events afterwards, and other events are ignored.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Effect of the wheel's GameScreen: handles the view model's one-off events.
fun wheelGameScreenEffect(
        fragment: BigfestWheelFragmentCompose,
        spinCallback: MutableState<() -> Unit>,
): suspend CoroutineScope.() -> Unit = {
    val events = fragment.obtainViewModel().events
    events.flow.collect { event ->
        if (event is OfferUiEvent.ShowError) {
            spinCallback.value = event.retryCallback
            fragment.obtainViewModel().clearEvents()
        } else if (event is OfferUiEvent.ShowOffer) {
            fragment.router().openOffer(event.action)
            fragment.obtainViewModel().clearEvents()
        }
    }
}
