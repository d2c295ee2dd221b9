/*
 * Returns a suspend block that, when run in a coroutine, builds the impression parameters and logs
 * the event on Dispatchers.Default; the LinkedHashMap keeps the keys in insertion order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun bannerImpressionTask(
   banner: MenuBanner,
   viewModel: OrderingMenuViewModel
): suspend CoroutineScope.() -> Unit = {
   // This banner is reported under its own element id and without sorting.
   val params: LinkedHashMap<String, Any?> = if (banner.id != "35ceb0a6-4937-43f1-8928-6673401d8f68") {
      linkedMapOf(
         "element_id" to banner.id,
         "screen_name" to viewModel.screen.name,
         "sorting" to (banner.sortOrder ?: -1)
      )
   } else {
      linkedMapOf(
         "element_id" to "stickermania",
         "screen_name" to viewModel.screen.name
      )
   }
   withContext(Dispatchers.Default) {
      viewModel.analytics.logEvent("mop_banner_impression", params)
   }
}
