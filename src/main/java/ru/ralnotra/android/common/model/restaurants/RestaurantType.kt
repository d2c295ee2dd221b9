/*
 * Names the restaurant types used as filters, each paired with the string resource for its label.
 */
package ru.ralnotra.android.common.model.restaurants

import androidx.annotation.StringRes
import ru.ralnotra.android.common.model.R

enum class RestaurantType(
    @param:StringRes @field:StringRes
    val stringRes: Int
) {
    ALL(R.string.common_model_restaurants_filter_everywhere),
    MAIN_HALL(R.string.common_model_restaurants_filter_main_hall),
    MC_AUTO(R.string.common_model_restaurants_filter_mc_auto),
    MC_CAFE(R.string.common_model_restaurants_filter_mc_cafe),
    MC_EXPRESS(R.string.common_model_restaurants_filter_mc_express);

    companion object {
        /**
         * Every type except ALL, in a fixed order that differs from the declaration order.
         */
        val ALL_DISTINCT_TYPES = listOf(
            MC_AUTO, MAIN_HALL, MC_CAFE, MC_EXPRESS
        )

    }

}
