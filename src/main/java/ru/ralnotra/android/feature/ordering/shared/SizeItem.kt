/*
 * One size option; a null price hides its price label.
 */
package ru.ralnotra.android.feature.ordering.shared

data class SizeItem(
        val sizeId: String,
        val sizeTitle: String,
        val index: Int,
        val price: Double?
)
