/*
 * Records a product set's fixed flag and its selected product id.
 */
package ru.ralnotra.android.common.model.offers

data class AnonymousProductSetState(val isFixed: Boolean, val selectedProductId: Long)
