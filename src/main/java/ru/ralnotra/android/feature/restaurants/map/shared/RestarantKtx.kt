/*
 * Fills a TextView with restaurant location text. If there is a metro station, it shows the first
 * station and the city, with a metro icon tinted in the station colour at the start. If not, it
 * shows region and city with no icon.
 */
package ru.ralnotra.android.feature.restaurants.map.shared

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import ru.ralnotra.android.common.model.entity.MetroEntity
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

@Suppress("unchecked_cast")
fun TextView.cityText(restaurantExt: RestaurantExt) {
    val cityText = if (restaurantExt.metros.isNotEmpty()) {
        // Only the first station is shown; the element is cast to MetroEntity.
        val metroEntity = restaurantExt.metros[0] as MetroEntity

        val drawable = ResourcesCompat.getDrawable(
            resources,
            R.drawable.feature_restaurants_map_metro_small,
            context.theme
        )?.mutate()

        drawable?.setTint(metroEntity.color)

        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

        resources.getString(
            R.string.feature_restaurants_map_x_dot_y,
            metroEntity.name,
            restaurantExt.city?.name
        )
    } else {
        // Removes any icon set by an earlier call on the same view.
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        "${restaurantExt.city?.region}${",  "}${restaurantExt.city?.name}"
    }

    text = cityText
}
