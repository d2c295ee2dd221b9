/*
 * Checks how OrderingRepositoryImpl turns an order-amount reply into an OrderTotal and what
 * request it sends for it. Each test builds its own repository over a reflective McDonaldsApi
 * proxy that answers only getOrderTotalAmount, with a fixed reply, and records that call's first
 * argument in requests. Preferences and the ordering config holder are real objects over the
 * Robolectric application, which is why the Robolectric runner is needed, while both DAOs are
 * proxies that return null from every method. A test calls getTotalAmount under runBlocking, then
 * checks the mapped result and, in the first test, the recorded request.
 */
package ru.ralnotra.android.repository.ordering.impl

import com.google.gson.Gson
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.OrderCreationParams
import ru.ralnotra.android.common.model.ordering.OrderTotal
import ru.ralnotra.android.datasource.api.GsonJsonConverter
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.api.model.response.OrderAmountResponse
import ru.ralnotra.android.datasource.db.dao.CitiesDao
import ru.ralnotra.android.datasource.db.dao.RestaurantsDao
import ru.ralnotra.android.datasource.files.OrderingConfigHolder
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences

@RunWith(RobolectricTestRunner::class)
class OrderingRepositoryImplTest {

    /**
     * Builds a dynamic proxy for interface T whose every method returns null. It works only for
     * interfaces, and a method with a primitive return type would throw when its null is unboxed.
     */
    private inline fun <reified T> nothing(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * JUnit creates a new test-class instance for each test, so this list starts empty every time
     * and single() below sees exactly one call.
     */
    private val requests = mutableListOf<Any?>()

    private fun repository(response: OrderAmountResponse): OrderingRepositoryImpl {
        // Every API method other than getOrderTotalAmount returns null, so a repository path that
        // touches another endpoint gets null back instead of a reply.
        val api = Proxy.newProxyInstance(McDonaldsApi::class.java.classLoader, arrayOf(McDonaldsApi::class.java)) { _, method, args ->
            if (method.name == "getOrderTotalAmount") {
                // The first argument is the request object, which the first test serializes with
                // Gson to inspect its fields.
                requests += args[0]
                Result.Success(response)
            } else null
        } as McDonaldsApi
        val app = RuntimeEnvironment.getApplication()
        val converter = GsonJsonConverter(Gson())
        return OrderingRepositoryImpl(
            api,
            UserPreferences(app, converter),
            AppPreferences(app, converter),
            OrderingConfigHolder(File(app.filesDir, "ordering_config.json"), converter),
            nothing<CitiesDao>(),
            nothing<RestaurantsDao>()
        )
    }

    /**
     * The reply constructor is positional: only the amount (second) and the price list (seventh)
     * vary between tests, and every reply ends with listOf(2L), the value the first test expects
     * as unavailableProductIds.
     */
    private fun response(amount: Double?, prices: List<OrderAmountResponse.ProductPrice>?) = OrderAmountResponse(
        null, amount, null, null, null, null, prices, null, null, null, null, listOf(2L)
    )

    /**
     * Two cart products, "a" with 1L and "b" with 2L, in that order, so a price entry's position
     * lines up with a cart entry.
     */
    private val cart = listOf(
        CartItem.CartProduct("a", 1L, 1, "A", groupId = null),
        CartItem.CartProduct("b", 2L, 1, "B", groupId = null)
    )
    /**
     * Parameters with an empty list and null fields, shared by both tests.
     */
    private val params = OrderCreationParams.MOPParams(emptyList(), null, null)

    @Test
    fun theTotalMarksCartProductsWithoutAPriceByPosition() {
        // The first entry has price 100.0; the second has a null price, so the cart item at the
        // same position, "b", is expected in noPriceCartIds while "a" is not.
        val prices = listOf(
            OrderAmountResponse.ProductPrice(null, 100.0, 1L, 1),
            OrderAmountResponse.ProductPrice("gone", null, 2L, 1)
        )
        val repository = repository(response(300.0, prices))

        val total = (runBlocking { repository.getTotalAmount("store-7", cart, params) } as Result.Success<OrderTotal>).data

        assertEquals(300.0, total.amount, 0.0)
        assertEquals(listOf("b"), total.noPriceCartIds)
        assertEquals(listOf(2L), total.unavailableProductIds)
        assertEquals(1, total.demandCoefficient)
        // Gson leaves out null fields by default, so the absence of "wayOfGet" means that field
        // was null or missing, while storeId must carry the "store-7" argument. The JSON doubles
        // as the failure message.
        val sent = Gson().toJson(requests.single())
        assertTrue(sent, sent.contains("\"storeId\":\"store-7\"") && !sent.contains("wayOfGet"))
    }

    @Test
    fun aResponseWithoutAnAmountIsAnInvalidConflict() {
        // A reply with neither an amount nor prices.
        val repository = repository(response(null, null))

        val result = runBlocking { repository.getTotalAmount("store-7", cart, params) }

        // The whole result is compared, so it must be exactly an error carrying
        // ConflictFailure.Invalid.
        assertEquals(Result.Error(ConflictFailure.Invalid), result)
    }
}
