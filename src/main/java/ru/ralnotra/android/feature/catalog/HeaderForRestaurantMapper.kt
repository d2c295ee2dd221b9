/*
 * Builds a header view object from the first restaurant in a list and returns null when the list
 * is empty. The title depends on the isAuto flag set at construction. The subtitle joins the
 * address with a formatted distance when one is present. The button text is constant, and any
 * restaurants after the first are ignored.
 */
package ru.ralnotra.android.feature.catalog

import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.toDistanceResourceString
import ru.ralnotra.android.common.ui.R as CommonUiR

internal class HeaderForRestaurantMapper(private val isAuto: Boolean) : (List<RestaurantShort>) -> HeaderVO? {

    override fun invoke(it: List<RestaurantShort>): HeaderVO? {
        val rs: RestaurantShort? = it.firstOrNull()
        return if (rs != null) {
            // isAuto picks one of two fixed title resources: feature_catalog_nearest_rest when
            // true and feature_catalog_this_rest when false.
            val first = if (isAuto) ResourceString(R.string.feature_catalog_nearest_rest) else ResourceString(R.string.feature_catalog_this_rest)
            val dist = rs.distance
            // The distance is converted to Float, formatted by toDistanceResourceString and joined
            // to the address through the x_dot_y format. A null distance falls through to the
            // plain-text address alone.
            val second = dist?.let {
                ResourceString(
                    CommonUiR.string.common_ui_x_dot_y,
                    rs.address,
                    it.toFloat().toDistanceResourceString()
                )
            }
                ?: ResourceString(CommonUiR.string.common_ui_plain_text, rs.address)

            val third = ResourceString(R.string.feature_catalog_other_restaurant)
            HeaderVO(
                title = first,
                subtitle = second,
                buttonText = third
            )
        }
        else {
            null
        }
    }

}
