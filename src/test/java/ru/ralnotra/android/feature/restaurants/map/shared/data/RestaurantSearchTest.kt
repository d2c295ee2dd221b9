/*
 * Checks Query.isValidForRestaurant against one restaurant with store number 1042, address
 * "Тверская улица, 1" and city Москва. A store number matches only when the query starts with #.
 * Partial address or city text matches regardless of letter case.
 */
package ru.ralnotra.android.feature.restaurants.map.shared.data

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.ralnotra.android.common.model.restaurants.AvailableRestaurant
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.util.Query

class RestaurantSearchTest {

    /**
     * This is the only restaurant matched against; apart from its number, address and city, its
     * fields are filler.
     */
    private val restaurant = AvailableRestaurant(
        RestaurantShort("r1", "1042", "Тверская улица, 1", null, 55.76, 37.61, "Москва", "msk", 0, true, 0, null),
        true,
        arrayListOf(),
        null
    )

    @Test
    fun storeNumberMatchesOnlyAfterTheHashSign() {
        // #104 is a prefix of 1042, so a partial store number matches. Without the # the same
        // digits fail, because 104 appears in neither the address nor the city.
        assertTrue(Query("#104").isValidForRestaurant(restaurant))
        assertFalse(Query("104").isValidForRestaurant(restaurant))
        assertFalse(Query("#999").isValidForRestaurant(restaurant))
    }

    @Test
    fun addressAndCityMatchInAnyCase() {
        assertTrue(Query("тверская").isValidForRestaurant(restaurant))
        assertTrue(Query("моск").isValidForRestaurant(restaurant))
        assertFalse(Query("Арбат").isValidForRestaurant(restaurant))
    }
}
