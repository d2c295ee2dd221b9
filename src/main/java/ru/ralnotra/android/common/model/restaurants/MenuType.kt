/*
 * Lists the menu kinds a restaurant can serve, each with a string resource for its display name
 * and a lowercase text name.
 */
package ru.ralnotra.android.common.model.restaurants

import androidx.annotation.StringRes
import ru.ralnotra.android.common.model.R

enum class MenuType(
    @StringRes val nameRes: Int,
    val menuTypeName: String
) {
    BREAKFAST(
        R.string.common_model_restaurants_menutype_breakfast,
        "breakfast"
    ),
    LUNCH(
        R.string.common_model_restaurants_menutype_lunch,
        "lunch"
    ),
    NIGHT(
        R.string.common_model_restaurants_menutype_night,
        "night"
    );
}
