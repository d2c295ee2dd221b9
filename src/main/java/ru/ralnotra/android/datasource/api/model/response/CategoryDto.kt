/*
 * Category record from the catalog, with a mutable parent and string lists of subcategories and
 * products.
 */
package ru.ralnotra.android.datasource.api.model.response

class CategoryDto(
    val type: Int,
    val sorting: Int,
    val inMain: Int,
    val id: String,
    val title: String,
    var parent: String?
) {

    val subcategories: List<String> = emptyList()

    val products: List<String> = emptyList()
}
