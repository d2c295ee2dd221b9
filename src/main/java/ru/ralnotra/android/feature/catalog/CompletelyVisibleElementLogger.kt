/*
 * Logs a product_see_element analytics event for an element id, first adding category and
 * subcategory parameters and a view_clicked flag.
 */
package ru.ralnotra.android.feature.catalog

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.logCompletelyVisibleElement(
    model: CatalogViewModel,
    params: MutableMap<String, Any>,
    id: String,
) {
    model.analytics.apply {
        // These calls and the view_clicked write change the caller's map, so it keeps the added
        // keys after logging.
        model.addProductCategoryParam(params, id)
        model.addProductSubcategoryParam(params, id)

        params["view_clicked"] = true

        logEvent("product_see_element", params)
    }
}
