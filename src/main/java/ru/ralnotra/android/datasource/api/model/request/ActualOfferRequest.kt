/*
 * Wraps the list of selected products as the only, private field of a request body.
 */
package ru.ralnotra.android.datasource.api.model.request

import ru.ralnotra.android.common.model.offers.SelectedProduct

class ActualOfferRequest(private val selectedProducts: List<SelectedProduct>)
