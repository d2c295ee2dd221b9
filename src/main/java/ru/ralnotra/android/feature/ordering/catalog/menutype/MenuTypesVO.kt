/*
 * Screen data for menu types; both fields are null without a schedule.
 */
package ru.ralnotra.android.feature.ordering.catalog.menutype

data class MenuTypesVO(
    val availableNow: MenuTypeItemVO?,
    val availableLater: List<MenuTypeItemVO>?
)
