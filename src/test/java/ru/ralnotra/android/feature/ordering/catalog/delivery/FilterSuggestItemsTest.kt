/*
 * Checks that filterSuggestItems keeps only toponym suggestions that have a uri and carry a house
 * or street tag, and that it keeps them in their input order.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import com.yandex.mapkit.search.SuggestItem
import org.junit.Assert.assertEquals
import org.junit.Test

class FilterSuggestItemsTest {

    private fun item(type: SuggestItem.Type, uri: String?, vararg tags: String) =
        SuggestItem(type, uri, tags.toList(), null)

    @Test
    fun onlyToponymsWithAUriThatAreAHouseOrAStreetAreSuggested() {
        val house = item(SuggestItem.Type.TOPONYM, "ymapsbm1://geo?house", "house")
        val street = item(SuggestItem.Type.TOPONYM, "ymapsbm1://geo?street", "street")
        // Each item that is dropped breaks exactly one rule: business type, null uri, or a
        // locality tag.
        val items = listOf(
            house,
            item(SuggestItem.Type.BUSINESS, "ymapsbm1://org?1", "house"),
            item(SuggestItem.Type.TOPONYM, null, "house"),
            item(SuggestItem.Type.TOPONYM, "ymapsbm1://geo?city", "locality"),
            street,
        )

        // house comes before street in the result, just as in the input.
        assertEquals(listOf(house, street), filterSuggestItems(items))
    }
}
