/*
 * Checks how OrderingPricesRepository turns price responses into cached catalog data, using an
 * in-memory PricesCache, a proxy API and a restaurants DAO that finds nothing. The API proxy
 * records every method name it is asked for in calls and answers only the city-prices request,
 * parsed from the given JSON. The city test reads back what the repository saved. The restaurant
 * test checks that a restaurant unknown to the database ends before any API call and before any
 * save.
 */
package ru.ralnotra.android.repository.catalog.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CatalogData
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.api.model.ordering.CityPricesResponse
import ru.ralnotra.android.datasource.db.dao.RestaurantsDao
import ru.ralnotra.android.datasource.files.PricesCache

@RunWith(RobolectricTestRunner::class)
class OrderingPricesRepositoryTest {

    /**
     * Two plain maps keyed by city id and restaurant id. The Live getters wrap the value current
     * at call time in a new MutableLiveData, which later saves do not update.
     */
    private class MemoryPricesCache : PricesCache {
        val byCity = mutableMapOf<String, CatalogData>()
        val byRestaurant = mutableMapOf<String, CatalogData>()
        override fun getLivePricesByCity(cityId: String): LiveData<CatalogData?> = MutableLiveData(byCity[cityId])
        override suspend fun getPricesByCity(cityId: String) = byCity[cityId]
        override suspend fun savePricesByCity(cityId: String, catalogData: CatalogData) { byCity[cityId] = catalogData }
        override suspend fun hasCityPrices(cityId: String) = cityId in byCity
        override fun getLivePricesByRestaurant(restaurantId: String): LiveData<CatalogData?> =
            MutableLiveData(byRestaurant[restaurantId])
        override suspend fun getPricesByRestaurant(restaurantId: String) = byRestaurant[restaurantId]
        override suspend fun savePricesByRestaurant(restaurantId: String, catalogData: CatalogData) {
            byRestaurant[restaurantId] = catalogData
        }
        override suspend fun hasRestaurantPrices(restaurantId: String) = restaurantId in byRestaurant
    }

    /**
     * One list per test instance, so it starts empty in each test and the restaurant test can
     * assert that nothing was called.
     */
    private val calls = mutableListOf<String>()

    /**
     * The JSON is parsed with a plain Gson into CityPricesResponse on every call. Every other API
     * method returns null.
     */
    private fun api(cityPrices: String) = Proxy.newProxyInstance(
        McDonaldsApi::class.java.classLoader, arrayOf(McDonaldsApi::class.java)
    ) { _, method, _ ->
        calls += method.name
        if (method.name == "getOrderingPricesByCity") {
            Result.Success(Gson().fromJson(cityPrices, CityPricesResponse::class.java))
        } else null
    } as McDonaldsApi

    /**
     * Every DAO method returns null, so any restaurant lookup finds no row.
     */
    private val noRestaurants = Proxy.newProxyInstance(
        RestaurantsDao::class.java.classLoader, arrayOf(RestaurantsDao::class.java)
    ) { _, _, _ -> null } as RestaurantsDao

    @Test
    fun cityPricesKeepEachProductsRestaurantAndDeliveryPrice() {
        val cache = MemoryPricesCache()
        // The second item has no product_id or product_class, and the assertions below expect only
        // product 10 to reach the cache.
        val json = """{"id":"s1","items":[
            {"product_id":"10","price":99.0,"price_delivery":120.0,"product_class":"PRODUCT"},
            {"price":5.0}]}"""

        val result = runBlocking { OrderingPricesRepository(api(json), noRestaurants, cache).updateCityPrices("msk") }

        assertTrue(result is Result.Success)
        // Products are keyed by Long, so the JSON string "10" becomes the key 10L.
        val item = cache.byCity.getValue("msk").productsMap
        assertEquals(setOf(10L), item.keys)
        // "price" maps to price and "price_delivery" to deliveryPrice: 99.0 and 120.0 here.
        assertEquals(99.0, item.getValue(10L).price!!, 0.0)
        assertEquals(120.0, item.getValue(10L).deliveryPrice!!, 0.0)
    }

    @Test
    fun restaurantMissingFromTheDatabaseIsInvalidAndAsksNothing() {
        val cache = MemoryPricesCache()

        val result = runBlocking {
            OrderingPricesRepository(api("{}"), noRestaurants, cache).updateRestaurantPrices("r1")
        }

        // The DAO's null result is reported as ConflictFailure.Invalid.
        assertEquals(ConflictFailure.Invalid, (result as Result.Error).failure)
        // An empty call list shows the repository stopped after the DAO lookup without asking the
        // API, and nothing was cached.
        assertTrue(calls.isEmpty())
        assertTrue(cache.byRestaurant.isEmpty())
    }
}
