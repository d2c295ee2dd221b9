/*
 * Sends an analytics click event when a catalog element becomes completely visible, building and
 * sending the event on the Default dispatcher.
 */
package ru.ralnotra.android.feature.catalog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CatalogViewModel.reportCompletelyVisibleElement(id: String) {
    val argumentsMap = mutableMapOf<String, Any?>().apply { this["element_id"] = id }
    // Only the tags map goes through addDefaultParams; params and paramsMap carry just element_id.
    addDefaultParams(argumentsMap)

    withContext(Dispatchers.Default) {
        val params = mapOf("element_id" to id)

        // The action name switches on whether categoryId is flagged as free delivery.
        analyticEventUseCase.sendEvent(
                ClickEvent(
                        where = where,
                        screenName = screenName,
                        action = if (categoryId.isFreeDelivery) "show_products_of_categories_free_delivery_screen" else "show_products_of_categories_screen",
                        paramsMap = params,
                        params = params,
                        tags = argumentsMap
                )
        )
    }
}
