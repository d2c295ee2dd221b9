/*
 * Runs the cart check and turns its outcome into a one-shot event on the start view model.
 */
package unnamed
import ru.ralnotra.android.feature.start.StartViewModel

import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.common.coupling.Event

internal class TryGoToCartCoroutine2(private val viewModel: StartViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.cartChecker.check()
        // Only Addresses and Loading call finishCartCheck, each before its event fires. Channel,
        // Empty and Failed leave it alone, and a null result does nothing.
        when (result) {
            is CartResult.Addresses -> {
                viewModel.finishCartCheck()
                // The addresses event always carries false.
                viewModel.addressesEvent.setValue(Event(false))
            }

            is CartResult.Channel -> {
                val channel = result.channel
                val analytics = viewModel.analytics
                // The channel is tracked in analytics, with the screen name, before the channel
                // event fires.
                analytics.trackChannel(mapOf("screen_name" to viewModel.screenInfo.screenName), channel)
                viewModel.channelEvent.setValue(Event(channel))
            }

            is CartResult.Empty -> {
                viewModel.emptyCartEvent.setValue(Event(Unit))
            }

            is CartResult.Failed -> {
                viewModel.cartFailedEvent.setValue(Event(Unit))
            }

            CartResult.Loading -> {
                viewModel.finishCartCheck()
                LiveEvents.fire(viewModel.cartLoadingEvent, null)
            }

            null -> {}
        }
    }
}
