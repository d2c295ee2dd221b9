/*
 * Holds one menu-type row's display data: its type, resource-backed time text, drawable id and
 * selected flag.
 */
package ru.ralnotra.android.feature.ordering.catalog.menutype

import androidx.annotation.DrawableRes
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.ui.IResourceString

data class MenuTypeItemVO(
    val menuType: MenuType,
    val time: IResourceString,
    @DrawableRes val image: Int,
    val selected: Boolean
)
