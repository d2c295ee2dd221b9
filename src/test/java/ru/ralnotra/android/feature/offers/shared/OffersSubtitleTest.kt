/*
 * Checks BoundData.toOffersSubtitle. A restaurant binding picks the nearest or selected string
 * according to isAuto. A city binding uses the city string. A null text or a NONE binding gives no
 * subtitle.
 */
package ru.ralnotra.android.feature.offers.shared

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.ui.ResourceString

class OffersSubtitleTest {

    @Test
    fun restaurantSubtitleSaysWhetherTheRestaurantWasPickedAutomatically() {
        // Both bindings share the same id and address and differ only in isAuto, so the choice of
        // string rests on that flag alone.
        val nearest = BoundData(BoundData.BindType.RESTAURANT, "r1", "Main st.", isAuto = true)
        val selected = BoundData(BoundData.BindType.RESTAURANT, "r1", "Main st.", isAuto = false)

        assertEquals(
            ResourceString(R.string.feature_offers_subtitle_restaurant_nearest, "Main st."),
            nearest.toOffersSubtitle()
        )
        assertEquals(
            ResourceString(R.string.feature_offers_subtitle_restaurant_selected, "Main st."),
            selected.toOffersSubtitle()
        )
    }

    @Test
    fun subtitleOfTheSubtitleUseCaseWithNoTextOrNoBindingIsNull() {
        // GetSubtitleUseCase hands out BoundData<String?>: a city not yet loaded has no text.
        val unloadedCity: BoundData<String?> = BoundData(BoundData.BindType.CITY, "c1", null)

        assertNull(unloadedCity.toOffersSubtitle())
        // A NONE binding gives null even when it has text, so the binding type is checked, not
        // just the text.
        assertNull(BoundData(BoundData.BindType.NONE, "", "text").toOffersSubtitle())
        // The bound text is passed as the format argument of the city string.
        assertEquals(
            ResourceString(R.string.feature_offers_subtitle_city, "Moscow"),
            BoundData(BoundData.BindType.CITY, "c1", "Moscow").toOffersSubtitle()
        )
    }
}
