/*
 * Checks that DeliveryRepositoryImpl still returns the store when the delivery-price request
 * fails, and that a repeated lookup for the same location is served without new API calls. The API
 * proxy records every method name and the price request's arguments. The store lookup answers
 * store 42 and partner 7, the price request answers an error, and every DAO method returns null.
 */
package ru.ralnotra.android.repository.delivery.impl

import com.google.gson.Gson
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.defaultServiceFee
import ru.ralnotra.android.datasource.api.GsonJsonConverter
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.api.model.response.StoreAndPartnerResponse
import ru.ralnotra.android.datasource.db.dao.CitiesDao
import ru.ralnotra.android.datasource.db.dao.RestaurantsDao
import ru.ralnotra.android.datasource.files.DeliveryConfigHolder
import ru.ralnotra.android.datasource.pref.UserPreferences

@RunWith(RobolectricTestRunner::class)
class DeliveryRepositoryImplTest {

    /**
     * Builds an implementation of interface T whose every method returns null. It suits only
     * methods whose result the repository does not need here.
     */
    private inline fun <reified T> nothing(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun aFailedPriceRequestStillGivesTheStoreAndTheLookupIsCached() {
        val calls = mutableListOf<String>()
        val priceArgs = mutableListOf<Any?>()
        // The price request records its arguments and answers ConflictFailure.Empty, so the store
        // data must be filled in without prices.
        val api = Proxy.newProxyInstance(McDonaldsApi::class.java.classLoader, arrayOf(McDonaldsApi::class.java)) { _, method, args ->
            calls += method.name
            when (method.name) {
                "getStoreAndPartner" -> Result.Success(StoreAndPartnerResponse(42L, 7, true))
                "getDeliveryPrice" -> {
                    priceArgs.addAll(args)
                    Result.Error(ConflictFailure.Empty)
                }
                else -> null
            }
        } as McDonaldsApi
        val app = RuntimeEnvironment.getApplication()
        val converter = GsonJsonConverter(Gson())
        val repository = DeliveryRepositoryImpl(
            UserPreferences(app, converter),
            nothing<CitiesDao>(),
            nothing<RestaurantsDao>(),
            DeliveryConfigHolder(File(app.filesDir, "delivery_config.json"), converter),
            api
        )
        // Latitude 55.75 and longitude 37.61, which the price request is expected to receive in
        // that order.
        val location = Location(55.75, 37.61)

        val first = runBlocking { repository.getStoreAndPartner(location) } as Result.Success
        // The same location again. Its result must equal the first, and no new API call may be
        // made.
        val second = runBlocking { repository.getStoreAndPartner(location) }

        // The price request receives the partner code 7, the store id 42, then latitude and
        // longitude.
        assertEquals(listOf(7, 42L, 55.75, 37.61), priceArgs)
        assertEquals(42L, first.data.storeId)
        assertEquals(7, first.data.partnerCode)
        // When prices fail, the service fee falls back to defaultServiceFee, the demand
        // coefficient to 1, and the price list to empty.
        assertEquals(defaultServiceFee, first.data.serviceFee)
        assertEquals(1, first.data.demandCoefficient)
        assertEquals(emptyList<Any>(), first.data.deliveryPrices)
        assertEquals(first, second)
        // Each endpoint appears once, so the second lookup reused the stored result.
        assertEquals(listOf("getStoreAndPartner", "getDeliveryPrice"), calls)
    }
}
