/*
 * Builds the banner click parameters from the view model's logger screen name, then hands them to
 * a nested class that reports mop_banner_click through the view model's screenTracker on the IO
 * dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.withContext

class MonopolyBannerLogger(private val viewModel: OrderingMenuViewModel2) {
    // Logs a click on the monopoly banner
    public suspend fun invoke() {
        // A LinkedHashMap keeps the three parameters in the order they are written.
        val linkedMapOf = linkedMapOf<String, Any?>(
            Pair(
                "element_id",
                "stickermania"
            ), Pair("screen_name", viewModel.logger.screenName), Pair("view_clicked", true)
        )
        val ioDispatcher = Dispatchers.IO
        // withContext suspends the caller until the tracking call on Dispatchers.IO has finished.
        withContext(ioDispatcher) {
            MonopolyBannerLogContinuation(viewModel, linkedMapOf).invoke()
        }
    }


    class MonopolyBannerLogContinuation(private val viewModel: OrderingMenuViewModel2, private val linkedMapOf: LinkedHashMap<String, Any?>) {
        public suspend fun invoke() {
            viewModel.screenTracker.trackEvent("mop_banner_click", linkedMapOf)
        }
    }
}
