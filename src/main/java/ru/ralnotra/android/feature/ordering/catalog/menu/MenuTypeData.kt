/*
 * Pairs a menu type with nullable open and close text values.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

import ru.ralnotra.android.common.model.restaurants.MenuType

data class MenuTypeData(
    val menuType: MenuType,
    val open: String?,
    val close: String?
)
