/*
 * Sends the product see-element analytics event with the caller's parameters.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers

internal fun OrderingOffersViewModel.logProductSeeElement(params: Map<String, Any>) {
    analytics.logEvent("mop_product_see_element", params)
}
