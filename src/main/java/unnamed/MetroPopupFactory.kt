package unnamed

import android.view.LayoutInflater
import android.view.View
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.feature.restaurants.map.shared.RestaurantContentView

/**
 * Missing from the first commit; written from RestaurantContentView and MetroExpandListener: each
 * call makes one spacer (feature_restaurants_map_metro_divider) that goes before a further metro
 * station in the content view's metro list; the caller adds it.
 */
class MetroPopupFactory(
    private val inflater: LayoutInflater,
    private val contentView: RestaurantContentView
) : () -> View {
    override fun invoke(): View =
        inflater.inflate(R.layout.feature_restaurants_map_metro_divider, contentView.binding.llMetro, false)
}
