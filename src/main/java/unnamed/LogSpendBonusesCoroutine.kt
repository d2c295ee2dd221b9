/*
 * Builds a suspend block that sends the dff_giftcard_use event with screen name, city and
 * view_clicked set to true.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun PromoCodeProcessingViewModel.logSpendBonuses(): suspend CoroutineScope.() -> Unit = {
  analytics.trackEvent(
    "dff_giftcard_use",
    mapOf(
      "screen_name" to getScreenName(),
      "city" to getCityName(),
      "view_clicked" to true
    )
  )
}
