/*
 * Ties a product within a set to its user selection and fixed flag.
 */
package ru.ralnotra.android.common.model.ordering

data class OrderingOfferProductSelections (
    val setId: String,
    val product: OrderingProduct,
    val isFixed: Boolean,
    val selections: OrderingUserSelection
)
