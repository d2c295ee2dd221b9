/*
 * Builds insertion-ordered element_id and screen_name parameters, then runs the banner impression
 * tracking on Dispatchers.IO and suspends until it finishes.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.withContext

class OnCompletelyVisibleElementCoroutine(val elementId: String, val viewModel: CartViewModel2) {
    suspend fun run() {
        val params = linkedMapOf<String, String>().apply {
            put(
                "element_id", elementId)
            put(
                "screen_name", viewModel.screenName)
        }
        withContext(Dispatchers.IO) {
            TrackBannerImpressionCoroutine(viewModel, params).run()
        }
    }
}
