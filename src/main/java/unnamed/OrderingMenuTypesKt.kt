/*
 * Turns a day part into a menu-type list item with a time-range text, an image for breakfast,
 * lunch or night, and a selected flag. Any other menu type is logged and gives null, so callers
 * can drop it.
 */
package unnamed

import com.apegroup.mcdonaldsrussia.R

import ru.ralnotra.android.common.model.restaurants.DayPart
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.ui.ResourceString

fun DayPart.toMenuTypeItem(selectedMenuType: MenuType): MenuTypeItem? {
    val time =
        ResourceString(
            R.string.feature_ordering_menu_type_time,
            interval.startTime,
            interval.endTime,
        )
    val menuType = menuType
    val menuTypeImage =
        when (menuType) {
            MenuType.BREAKFAST -> R.drawable.feature_ordering_breakfast
            MenuType.LUNCH -> R.drawable.feature_ordering_lunch
            MenuType.NIGHT -> R.drawable.feature_ordering_night
            else -> {
                logW()
                return null
            }
        }
    // True only when the types are equal; for example, LUNCH against LUNCH gives true and LUNCH
    // against NIGHT gives false.
    val isSelected = selectedMenuType == menuType
    return MenuTypeItem(
        menuType = menuType,
        time = time,
        menuTypeImage = menuTypeImage,
        isSelected = isSelected,
    )
}
