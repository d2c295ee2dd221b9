/*
 * Gives each special product service a numeric id; Offers has id 1.
 */
package ru.ralnotra.android.datasource.api.model.ordering

enum class OrderSpecialProductService(val id: Int) {
    Offers(1)
}
