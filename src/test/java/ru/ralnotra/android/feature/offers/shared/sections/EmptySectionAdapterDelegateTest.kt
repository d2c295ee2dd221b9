/*
 * Builds view holders for the empty-restaurant and empty-city section delegates through an
 * AdapterDelegatesManager. It checks that only the restaurant row has a btnOther button, and that
 * clicking it reaches the callback given to that delegate.
 */
package ru.ralnotra.android.feature.offers.shared.sections

import android.view.View
import android.widget.FrameLayout
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.ralnotra.android.feature.offers.shared.R

@RunWith(RobolectricTestRunner::class)
class EmptySectionAdapterDelegateTest {

    @Test
    fun anEmptyRestaurantRowsButtonAsksForAnotherRestaurantAndAnEmptyCityRowHasNone() {
        var otherClicks = 0
        // The manager picks each delegate by asking which one accepts the item at a given
        // position.
        val manager = AdapterDelegatesManager<List<ISection>>()
            .addDelegate(emptyRestaurantSectionAdapterDelegate { otherClicks++ })
            .addDelegate(emptyCitySectionAdapterDelegate())
        val items = listOf<ISection>(EmptyRestaurantSectionVO(), EmptyCitySectionVO())
        // The FrameLayout serves only as the parent the rows are inflated against; it never shows
        // anything.
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        // Position 0 holds EmptyRestaurantSectionVO, so its view type leads to the restaurant
        // delegate.
        val restaurantRow = manager.onCreateViewHolder(parent, manager.getItemViewType(items, 0))
        val cityRow = manager.onCreateViewHolder(parent, manager.getItemViewType(items, 1))
        // requireViewById throws if the view is missing, so a restaurant row without the button
        // fails here.
        restaurantRow.itemView.requireViewById<View>(R.id.btnOther).performClick()

        assertEquals(1, otherClicks)
        // findViewById returns null for the city row, which shows that its layout has no btnOther
        // at all.
        assertEquals(null, cityRow.itemView.findViewById<View?>(R.id.btnOther))
    }
}
