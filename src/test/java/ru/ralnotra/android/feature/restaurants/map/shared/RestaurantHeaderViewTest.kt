/*
 * Exercises RestaurantHeaderView and the cityText TextView extension. An available restaurant must
 * show its address, its distance and the filters it matches. A restaurant whose services value is
 * 0x100 must show the closed block, hide the filters and disable the route and menu buttons.
 * Tinting one row's metro icon must leave the shared metro drawable untinted. Every case builds
 * its restaurant with the restaurant helper and varies only the services value and the distance.
 */
package ru.ralnotra.android.feature.restaurants.map.shared

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.apegroup.mcdonaldsrussia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import ru.ralnotra.android.common.model.entity.MetroEntity
import ru.ralnotra.android.common.model.entity.RestaurantEntity
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.feature.restaurants.map.shared.data.RestaurantData
import ru.ralnotra.android.feature.restaurants.map.shared.data.RestaurantFilter

@RunWith(RobolectricTestRunner::class)
class RestaurantHeaderViewTest {

    /**
     * A getter, so each use reads the application Robolectric has running for the current test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Builds a restaurant in which only services and distance vary. All four related lists start
     * empty, so the metro case supplies its metros through copy.
     */
    private fun restaurant(services: Int, distance: Float?) = RestaurantExt(
        RestaurantEntity(
            "1", "name", "store", "Tverskaya 1", null, "msk", "+70000000000", null, null, null,
            null, null, services, 0, distance, true, false
        ),
        emptyList(), emptyList(), emptyList(), emptyList(), null
    )

    @Test
    fun availableRestaurantShowsItsDistanceAndTheFiltersItMatches() {
        val header = RestaurantHeaderView(context, null)
        // Assigning restaurantData is what fills the header. The view is never attached or laid
        // out, so the assertions read the children this assignment creates.
        header.restaurantData = RestaurantData(
            restaurant(services = 0, distance = 1500f),
            listOf(RestaurantFilter.OrderingFilter(), RestaurantFilter.McAutoFilter())
        )

        // llFilters holds the distance, the divider and the matched filters, in that order.
        val rows = header.findViewById<LinearLayout>(R.id.llFilters)!!
        val texts = (0 until rows.childCount).map { rows.getChildAt(it) }
            .filterIsInstance<TextView>().map { it.text.toString() }
        assertEquals("Tverskaya 1", header.findViewById<TextView>(R.id.tvAddress)!!.text.toString())
        // distance, a divider, then the one filter the restaurant matches (ordering, not McAuto)
        assertEquals(3, rows.childCount)
        // A distance of 1500f is shown as 1.5 км. One of the three children is not a TextView, so
        // texts holds only the two labels.
        assertEquals(listOf("1.5 км", "restaurants map filter ordering"), texts)
    }

    @Test
    fun permanentlyClosedRestaurantHidesFiltersAndDisablesItsButtons() {
        val header = RestaurantHeaderView(context, null)
        // The distance is the same as in the first case, so the closed state here comes only from
        // the services value 0x100.
        header.restaurantData = RestaurantData(restaurant(services = 0x100, distance = 1500f), emptyList())

        assertEquals(View.VISIBLE, header.findViewById<View>(R.id.flClosed)!!.visibility)
        assertEquals(View.GONE, header.findViewById<View>(R.id.filtersScroll)!!.visibility)
        assertFalse(header.findViewById<View>(R.id.btRoute)!!.isEnabled)
        assertFalse(header.findViewById<View>(R.id.btMenu)!!.isEnabled)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRowsMetroTintLeavesTheOtherMetroIconsUntinted() {
        // The row's TextView is thrown away; only the effect of the tint on the shared drawable
        // resource is checked afterwards.
        TextView(context).cityText(
            restaurant(services = 0, distance = null).copy(metros = listOf(MetroEntity(0, "1", "Pushkinskaya", Color.BLUE, 100)))
        )

        // This is a fresh load of the same resource. If the blue tint from cityText had reached
        // the resource's shared state, this icon would draw blue.
        val icon = context.resources.getDrawable(R.drawable.feature_restaurants_map_metro_small, context.theme)
        val bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        icon.setBounds(0, 0, 10, 10)
        icon.draw(Canvas(bitmap))
        // NATIVE graphics mode makes the drawing real. The centre pixel must be the untinted grey
        // and not Color.BLUE.
        assertEquals(0xFF9E9E9E.toInt(), bitmap.getPixel(5, 5))
    }
}
