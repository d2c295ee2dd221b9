package unnamed

import android.view.LayoutInflater
import android.widget.TextView
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.restaurants.RestaurantHalls
import ru.ralnotra.android.feature.restaurants.map.shared.RestaurantContentView

/**
 * Missing from the first commit; written from HallsGroupClickListener: renders one group of halls
 * of the same type into the content view's halls list, as one hours row
 * (feature_restaurants_map_hours_item) holding the group's name over the hours that [formatter]
 * (the content view's hours mapper) gives for its halls.
 */
class HallGroupRenderer(
    private val inflater: LayoutInflater,
    private val contentView: RestaurantContentView,
    private val formatter: (List<RestaurantHalls>) -> String
) : (RestaurantHalls.Type?, List<RestaurantHalls>) -> Unit {
    override fun invoke(type: RestaurantHalls.Type?, halls: List<RestaurantHalls>) {
        val container = contentView.binding.llHalls
        val row = inflater.inflate(R.layout.feature_restaurants_map_hours_item, container, false) as TextView
        row.text = halls.first().name + "\n" + formatter(halls)
        container.addView(row)
    }
}

/** Hands each (type, halls) entry of the grouped map to the [renderer]. */
class HallGroupBiConsumer(
    private val renderer: HallGroupRenderer
) : java.util.function.BiConsumer<RestaurantHalls.Type?, List<RestaurantHalls>> {
    override fun accept(type: RestaurantHalls.Type?, halls: List<RestaurantHalls>) = renderer(type, halls)
}
