/*
 * Snapshot of a product set's id, fixed flag and selected product id.
 */
package ru.ralnotra.android.common.model.offers

data class ProductSetState(val id: String, val isFixed: Boolean, val selectedProductId: Long)
