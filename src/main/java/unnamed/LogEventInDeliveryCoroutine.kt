/*
 * Sends the named analytics event with the bonuses product screen name, the order type, the award
 * name as city and a clicked flag.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.ordering.toAnalyticsParam

class LogEventInDeliveryCoroutine(
    private val outerViewModel: BonusesProductViewModel,
    private val eventName: String
) {
    fun run() {
        outerViewModel.analytics.trackEvent(
            eventName, mutableMapOf(
                "screen_name" to "dff_bonuses_product_page",
                "order_type" to outerViewModel.distributionChannel.toAnalyticsParam(),
                "city" to outerViewModel.awardName,
                "view_clicked" to true,
            ).apply {
                // element_id is added only when elementId currently holds a non-null value.
                outerViewModel.elementId.value?.let { elementId -> this["element_id"] = elementId }
            }
        )
    }
}
