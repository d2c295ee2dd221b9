/*
 * Holds chosen product options, a mutable quantity starting at one, and an optional tag.
 */
package ru.ralnotra.android.common.model.ordering

data class OrderingUserSelection(
    val productOptions: ProductOptions = ProductOptions(),
    var quantity: Int = 1,
    val mcComboNavigationTag: String? = null
)
