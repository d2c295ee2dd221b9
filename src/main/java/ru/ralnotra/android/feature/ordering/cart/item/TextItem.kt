/*
 * Holds a plain text cart row; contentHash is fixed at construction from id and text.
 */
package ru.ralnotra.android.feature.ordering.cart.item

data class TextItem(
    override val id: String,
    val text: String
) : IItem {
    override val contentHash = hashCode()
}
