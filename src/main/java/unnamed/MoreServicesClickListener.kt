package unnamed

import android.view.View
import ru.ralnotra.android.feature.restaurants.map.shared.RestaurantContentView
import ru.ralnotra.android.feature.restaurants.map.shared.data.RestaurantFilter

/**
 * Missing from the first commit; written from RestaurantContentView, which puts it on the "more"
 * cell that stands in the services grid in place of the services past the seventh: a click takes
 * away the trailing [replacedCells] cells (the "more" button) and shows every service after the
 * ones already in the grid.
 */
class MoreServicesClickListener(
    private val replacedCells: Int,
    private val contentView: RestaurantContentView,
    private val serviceFilters: List<RestaurantFilter>
) : View.OnClickListener {
    override fun onClick(view: View) {
        val grid = contentView.binding.layoutServices
        grid.removeViews(grid.childCount - replacedCells, replacedCells)
        serviceFilters.drop(grid.childCount).forEach {
            grid.addView(contentView.createServiceIcon(grid, it.label, it.largeIcon))
        }
    }
}
