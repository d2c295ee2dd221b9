/*
 * Sends one analytics event for a top-menu tap, putting the section name in both the event name
 * and its parameters.
 */
package unnamed

class ClickTopMenuLogger(val viewModel: OrderingCatalogViewModel, private val sectionName: String) {
    fun log() {
        viewModel.analytics.trackEvent(
            "mop_top_menu_tap: $sectionName", mapOf(
                "screen_name" to viewModel.screenInfo.screenName,
                "section_name" to sectionName,
                "view_clicked" to true
            )
        )
    }
}
