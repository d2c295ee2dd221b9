/*
 * Describes a product set: its id, fixed flag and the product ids selectable in it.
 */
package ru.ralnotra.android.common.model.offers

data class ProductSetInfo(val id: String, val isFixed: Boolean, val selectableProductIds: Collection<Long>)
