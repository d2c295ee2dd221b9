/*
 * Turns a DayPart into the view object for one menu-type row. The row gets an open-to-close time
 * string, a drawable picked by menu type, and a selected flag that is true when the part's menu
 * type equals the one passed in.
 */
package ru.ralnotra.android.feature.ordering.catalog.menutype

import androidx.annotation.DrawableRes
import ru.ralnotra.android.common.model.restaurants.DayPart
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.feature.ordering.R

fun DayPart.toMenuTypeItemVO(selectedMenuType: MenuType): MenuTypeItemVO {
    val time = ResourceString(
        R.string.feature_ordering_menu_type_time,
        interval.open, interval.close
    )
    return MenuTypeItemVO(
        menuType = menuType,
        time = time,
        image = getDrawableRes(menuType),
        selected = selectedMenuType == menuType
    )
}

@DrawableRes
private fun getDrawableRes(type: MenuType): Int {
    // This when has no else branch, so adding a MenuType value fails to compile until that value
    // gets a drawable here.
    return when (type) {
        MenuType.BREAKFAST -> R.drawable.feature_ordering_breakfast
        MenuType.LUNCH -> R.drawable.feature_ordering_lunch
        MenuType.NIGHT -> R.drawable.feature_ordering_night
    }
}
