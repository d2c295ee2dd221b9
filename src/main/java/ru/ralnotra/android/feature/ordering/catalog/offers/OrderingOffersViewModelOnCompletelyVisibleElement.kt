/*
 * Reports that an element became completely visible, with its id, optional section title and the
 * view model's default parameters.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OrderingOffersViewModel.trackCompletelyVisibleElement(
    id: String,
    sectionTitle: String?
) {
    val params = mutableMapOf("element_id" to id)
    // A null title leaves the offer_cat key out instead of sending an empty value.
    sectionTitle?.let { title ->
        params["offer_cat"] = title
    }
    addDefaultParams(params)
    // Only the send itself runs on the default dispatcher.
    withContext(Dispatchers.Default) {
        sendCompletelyVisibleElement(params)
    }
}
