/*
 * Checks OffersRepositoryImpl against a proxy API returning fixed offer sections. The first test
 * checks which offers are marked hot, that the city id is passed through, and that the
 * personal-filter flag and segments survive. The second uses one repository for a city load
 * followed by a restaurant load. It checks that the city observer still holds the city's sections
 * after the restaurant's sections are loaded into the same repository. Results are read through
 * observeForever, and the main looper is idled until a value arrives or 5 s pass.
 */
package ru.ralnotra.android.repository.offers.impl

import android.os.Looper
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OfferSectionsData
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.datasource.api.GsonJsonConverter
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.api.model.response.OffersSectionsResponse
import ru.ralnotra.android.datasource.pref.UserPreferences

@RunWith(RobolectricTestRunner::class)
class OffersRepositoryImplTest {

    /**
     * An active, non-hot offer titled by its id, with every optional field null.
     */
    private fun offer(id: String) = Offer(
        id = id, type = null, title = id, subtitle = null, description = null, isActive = true,
        isHot = false, isAward = false, availabilityMessage = null, rulesLink = null, image = null,
        productSets = null, profitType = null, profit = null, secondsLeft = null, orderingPrice = null,
        orderingPriceText = null, orderingMinimalAmount = null, mechanicId = null, contentGroupId = null
    )

    /**
     * A section titled by its id, holding one offer per given id.
     */
    private fun section(id: String, type: OffersSection.Type, vararg offers: String) =
        OffersSection(id, type, id, null, null, null, offers.map { offer(it) })

    @Test
    fun onlyTheFirstHotSectionMarksItsOffersHot() {
        // Sections city(a), hot(b, c) and hot2(d), with personal filtering on and the segment
        // string "segment".
        val response = OffersSectionsResponse(
            true,
            listOf(
                section("city", OffersSection.Type.CITY, "a"),
                section("hot", OffersSection.Type.HOT, "b", "c"),
                section("hot2", OffersSection.Type.HOT, "d")
            ),
            "segment"
        )
        val requested = mutableListOf<Any?>()
        val api = Proxy.newProxyInstance(McDonaldsApi::class.java.classLoader, arrayOf(McDonaldsApi::class.java)) { _, method, args ->
            if (method.name == "getOffersByCity") {
                // Records the first argument of each city request, expected to be the city id.
                requested += args[0]
                Result.Success(response)
            } else null
        } as McDonaldsApi
        val prefs = UserPreferences(RuntimeEnvironment.getApplication(), GsonJsonConverter(Gson()))
        var result: Result<OfferSectionsData>? = null

        OffersRepositoryImpl(api, prefs).getSectionsForCity("msk", false).observeForever { result = it }
        val deadline = System.currentTimeMillis() + 5_000
        // Sleeps, then runs queued main-looper tasks, until a result arrives or 5 s pass. A
        // timeout leaves result null and the cast below fails.
        while (result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val data = (result as Result.Success).data
        assertEquals(listOf("msk"), requested)
        // Flattened in section order as a, b, c, d. Only the offers of the first HOT section (b
        // and c) become hot, and d in the second HOT section stays false.
        assertEquals(listOf(false, true, true, false), data.sections.flatMap { s -> s.offers!!.map { it.isHot } })
        assertEquals(true, data.needPersonalFilter)
        assertEquals("segment", data.segments)
    }

    @Test
    fun aCitySourceKeepsItsSectionsWhenARestaurantLoadsIntoTheSharedCache() {
        // City and restaurant requests each answer one section, so the ids show which source a
        // result came from.
        val api = Proxy.newProxyInstance(McDonaldsApi::class.java.classLoader, arrayOf(McDonaldsApi::class.java)) { _, method, _ ->
            when (method.name) {
                "getOffersByCity" -> Result.Success(OffersSectionsResponse(false, listOf(section("city", OffersSection.Type.CITY, "a")), null))
                "getOffersByRestaurant" -> Result.Success(OffersSectionsResponse(false, listOf(section("rest", OffersSection.Type.MANUAL, "b")), null))
                else -> null
            }
        } as McDonaldsApi
        val prefs = UserPreferences(RuntimeEnvironment.getApplication(), GsonJsonConverter(Gson()))
        // One repository instance serves both loads, so they share whatever cache it keeps.
        val repository = OffersRepositoryImpl(api, prefs)
        var cityResult: Result<OfferSectionsData>? = null
        var restaurantResult: Result<OfferSectionsData>? = null

        repository.getSectionsForCity("msk", false).observeForever { cityResult = it }
        // The city result must arrive before the restaurant load starts, so the restaurant load
        // cannot win a race for the first city value.
        idleUntil { cityResult != null }
        repository.getSectionsForRestaurant("r1", false).observeForever { restaurantResult = it }
        idleUntil { restaurantResult != null }

        assertEquals(listOf("rest"), (restaurantResult as Result.Success).data.sections.map { it.id })
        // The city observer is still attached, so this is the last value it received. The
        // restaurant load must not have replaced it.
        assertEquals(listOf("city"), (cityResult as Result.Success).data.sections.map { it.id })
    }

    /**
     * Polls every 10 ms for up to 5 s. It returns without failing on timeout and leaves the
     * following casts to fail instead.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
