/*
 * Tests how GetSuitableRestaurantAndPartner2UseCase filters delivery partners. The first case
 * builds FullMenuAvailabilityCheck directly from a restaurant whose delivery hours cover only
 * partner 1, then checks which partners pass. The second case runs the whole use case with proxy
 * fakes of its repositories and waits on the main looper until it emits. It then checks that the
 * partner inside the shared DeliveryConfig still holds its original price list.
 */
package ru.ralnotra.android.domain.ordering.delivery

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.common.model.entity.Day
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.entity.DeliveryWorkTimeEntity
import ru.ralnotra.android.common.model.entity.HallEntity
import ru.ralnotra.android.common.model.entity.RestaurantEntity
import ru.ralnotra.android.common.model.entity.WorkTimeEntity
import ru.ralnotra.android.common.model.ordering.DeliveryConfig
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.ordering.DeliveryPartner
import ru.ralnotra.android.common.model.ordering.DeliveryPrice
import ru.ralnotra.android.common.model.ordering.StoreAndPartnerShort
import ru.ralnotra.android.common.model.ordering.defaultServiceFee
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.domain.catalog.PricesRepository
import ru.ralnotra.android.domain.catalog.ProductRepository
import ru.ralnotra.android.domain.delivery.DeliveryRepository
import ru.ralnotra.android.domain.ordering.GetOrderingCatalogUseCase
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase
import ru.ralnotra.android.domain.restaurants.RestaurantsRepository

@RunWith(RobolectricTestRunner::class)
class FullMenuAvailabilityCheckTest {

    // A main hall open all day; partner 1 delivers all day, partner 2 has no delivery hours.
    private fun restaurant(): RestaurantExt {
        val entity = RestaurantEntity(
            "r1", "R1", "1", "Address", null, null, null, null, null, null, null, null,
            0, 4, null, true, false
        )
        val halls = listOf(HallEntity(1, "r1", "Main", "main_hall"))
        val hours = Day.values().map { WorkTimeEntity(0, 1L, it.name, DayTime(0, 0), DayTime(23, 59)) }
        // Delivery hours exist only for partner code 1, which is why partner 2 fails the check.
        val delivery = Day.values().map { DeliveryWorkTimeEntity("r1", 1, it.name, DayTime(0, 0), DayTime(23, 59)) }
        return RestaurantExt(entity, halls, hours, delivery, emptyList(), null)
    }

    /**
     * The partners differ only in id, name and code, and both start with no delivery prices.
     */
    private fun partner(code: Int) = DeliveryPartner(
        "p$code", code, "Partner $code", 30, 100L, null, 0, emptyList(), defaultServiceFee, 1, null
    )

    // Noon UTC on a weekday, so "now" sits well inside the all-day windows.
    private val config = DeliveryConfig(
        Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { set(2024, Calendar.MARCH, 6, 12, 0) }.timeInMillis,
        0, 0, 0, 0, 0, listOf(partner(1), partner(2)), 0, 0L
    )

    @Test
    fun onlyThePartnerDeliveringNowPassesTheFullMenuCheck() {
        // The check is built without any repository, from a UTC calendar for the current moment,
        // the config and the restaurant.
        val check = GetSuitableRestaurantAndPartner2UseCase.FullMenuAvailabilityCheck(
            Calendar.getInstance(TimeZone.getTimeZone("UTC")), config, restaurant()
        )

        assertTrue(check.isAvailable(partner(1)))
        assertFalse(check.isAvailable(partner(2)))
    }

    /**
     * Answers each call on interface T by method name alone and ignores the arguments, so a single
     * lambda can fake a whole repository.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun aPassLeavesTheSharedConfigPartnerAsItWas() {
        // Product 999 is unknown, so validation would trim it from the partner's prices.
        val prices = listOf(DeliveryPrice(0.0, 1000.0, 100L), DeliveryPrice(0.0, 1000.0, 999L))
        // This config is what the fake repository hands out. Its partner list is the object
        // checked for changes at the end.
        val shared = config.copy(deliveryPartners = listOf(partner(1).copy(deliveryPrices = prices)))
        // The delivery repository returns this store and partner entry for every call other than
        // getDeliveryConfig, and it carries the same price list.
        val store = StoreAndPartnerShort().apply { storeId = 7; partnerCode = 1; serviceFee = defaultServiceFee; deliveryPrices = prices }
        val product = CatalogProduct(
            100L, "p100", "Product", null, null, 0, null, 0.0, 0.0, 0.0, 0, null, null, 0,
            0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
            null, null, null, null, null, false, null, null
        )
        // Only product 100 is known to the product repository, the restaurants fake emits null,
        // and the prices fake returns null from every call. Proxy answers also serve suspend
        // methods, because a returned value that is not a suspension marker completes the call at
        // once.
        val useCase = GetSuitableRestaurantAndPartner2UseCase(
            fake<DeliveryRepository> { if (it == "getDeliveryConfig") MutableLiveData(Result.Success(shared)) else Result.Success(store) },
            GetFullRestaurantUseCase(fake<RestaurantsRepository> { MutableLiveData<RestaurantExt?>(null) }),
            GetOrderingCatalogUseCase(fake<PricesRepository> { null }),
            fake<ProductRepository> { MutableLiveData(listOf(product)) }
        )

        var emitted = false
        useCase(Address("a", "City", "Street", "1", Location(0.0, 0.0))).observeForever { emitted = true }
        // Idles the main looper and sleeps 10 ms, up to 300 times, and stops as soon as the use
        // case emits, giving the background work time to finish.
        repeat(300) { if (!emitted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }

        assertTrue(emitted)
        // The list still equals both entries, including the unknown product 999, so the use case
        // did not write a trimmed list back into the shared config.
        assertEquals(prices, shared.deliveryPartners[0].deliveryPrices)
    }
}
