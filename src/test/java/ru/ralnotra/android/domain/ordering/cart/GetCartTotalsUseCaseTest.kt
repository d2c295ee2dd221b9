/*
 * Checks GetCartTotalsUseCase on restaurant carts: sums follow price times quantity, paid add-ons
 * on a composition item are charged per product, and no delivery price appears. The use case is
 * built from two parts: a GetCartAmountUseCase over a proxy repository that returns null for every
 * call, and a GetDeliveryInfoUseCase allocated without its constructor. totalsOf runs the suspend
 * call inside runBlocking.
 */
package ru.ralnotra.android.domain.ordering.cart

import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.ProductClass
import ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryInfoUseCase
import ru.ralnotra.android.domain.ordering.shared.OrderingConfigRepository

@RunWith(RobolectricTestRunner::class)
class GetCartTotalsUseCaseTest {

    /**
     * Builds a restaurant-channel cart product with the given price and quantity; its cart id is
     * "cart" followed by the id.
     */
    private fun product(id: Long, price: Double, quantity: Int) = CompoundItem.CompoundProduct(
        Product(
            CatalogProduct(
                id, "p$id", "Product $id", null, null, 0, null, 0.0, 0.0, 0.0, 0, null, null, 0,
                0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                null, null, null, null, null, false, null, null
            ),
            null
        ),
        false, emptyList(), emptyList(), emptyList(), DistributionChannel.RESTAURANT, price,
        "cart$id", quantity, null, null, ProductClass.PRODUCT
    )

    // A restaurant cart never asks for delivery info, so that use case is only allocated.
    private fun unusedDeliveryInfo(): GetDeliveryInfoUseCase {
        // Reads the theUnsafe singleton by reflection and calls allocateInstance, which creates
        // the object without running any constructor, so its fields keep their default values.
        val field = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }
        return (field.get(null) as sun.misc.Unsafe).allocateInstance(GetDeliveryInfoUseCase::class.java) as GetDeliveryInfoUseCase
    }

    private val useCase = GetCartTotalsUseCase(
        GetCartAmountUseCase(
            GetUtcTimeUseCase(
                Proxy.newProxyInstance(
                    OrderingConfigRepository::class.java.classLoader, arrayOf(OrderingConfigRepository::class.java)
                ) { _, _, _ -> null } as OrderingConfigRepository
            )
        ),
        unusedDeliveryInfo()
    )

    /**
     * Fixes the time at 12:00 and the channel to RESTAURANT, and passes null as the second
     * argument.
     */
    private fun totalsOf(vararg items: CompoundItem) =
        runBlocking { useCase(items.toList(), null, DayTime(12, 0), DistributionChannel.RESTAURANT) }

    @Test
    fun restaurantCartTotalsFollowTheQuantities() {
        // 2 × 120 + 1 × 60 = 300, and with no discount, the subtotal, total and service total all
        // agree.
        val totals = totalsOf(product(1, 120.0, 2), product(2, 60.0, 1))
        assertEquals(300.0, totals.subTotal, 0.0)
        assertEquals(300.0, totals.totalSum, 0.0)
        assertEquals(300.0, totals.serviceTotalSum, 0.0)
        assertEquals(0.0, totals.totalDiscount, 0.0)
        // The test expects a base bonus of 9 for a cart of 300.
        assertEquals(9, totals.bonusCount?.base)
        assertEquals(emptyList<CompoundItem>(), totals.unavailableItems)

        // Raising the drink to three changes every sum and the bonuses with it.
        val changed = totalsOf(product(1, 120.0, 2), product(2, 60.0, 3))
        // 2 × 120 + 3 × 60 = 420, and the base bonus becomes 12.
        assertEquals(420.0, changed.subTotal, 0.0)
        assertEquals(420.0, changed.serviceTotalSum, 0.0)
        assertEquals(12, changed.bonusCount?.base)
        assertEquals(null, changed.deliveryPrice)
    }

    @Test
    fun aCompositionItemsPaidAddonsAreChargedOncePerProduct() {
        // Two burgers at 120, each with its patty (in the price) topped with cheese at 30: 300.
        val cheese = CompoundItem.CompoundProduct.CompositionAddon(product(12, 30.0, 1), false, 0, 0, 1, null, null)
        val patty = CompoundItem.CompoundProduct.CompositionAddon(product(11, 0.0, 1).copy(canAdds = listOf(cheese)), true, 1, 1, 1, null, null)
        // The cheese sits in the patty's canAdds rather than on the burger, so the use case has to
        // reach nested add-ons and scale them by the burger quantity of 2.
        val totals = totalsOf(product(1, 120.0, 2).copy(composition = listOf(patty)))
        assertEquals(300.0, totals.subTotal, 0.0)
    }
}
