/*
 * Logs a mop_banner_click event for the tapped filter option with the screen and sort position, on
 * the background dispatcher.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun logBannerClicked(
    option: FilterOption,
    viewModel: OrderingMenuViewModel
) {
    val params = linkedMapOf(
        "element_id" to option.kind,
        "screen_name" to viewModel.screen.screenTrackingIdentifier,
        "sorting" to (option.sortPosition ?: -1),
        "view_clicked" to true
    )
    withContext(AppDispatchers.background) {
        viewModel.logger.logEvent("mop_banner_click", params)
    }
}
