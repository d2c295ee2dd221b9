/*
 * Checks that PutOrderToCartUseCase refuses to repeat an order when product 7 would reach 100
 * units. The units may come from the cart already or from several lines of the order itself. Only
 * GetCartItemsUseCase is real, and it reads the cart from a proxy CartRepository; every other
 * dependency is a bare allocated object. The suspend call runs on a worker thread while the test
 * thread drains the main looper until a result arrives or five seconds pass.
 */
package ru.ralnotra.android.domain.ordering.order

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import java.lang.reflect.Proxy
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto
import ru.ralnotra.android.domain.cart.CartRepository
import ru.ralnotra.android.domain.cart.GetCartItemsUseCase

@RunWith(RobolectricTestRunner::class)
class PutOrderToCartUseCaseTest {

    // A refused order stops before anything is put, so the other use cases are only allocated.
    private inline fun <reified T> unused(): T {
        // Reads the Unsafe singleton by reflection and allocates T without running any
        // constructor, so its fields keep their default values.
        val field = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }
        return (field.get(null) as sun.misc.Unsafe).allocateInstance(T::class.java) as T
    }

    @Test
    fun repeatingAnOrderThatTakesAProductPast99UnitsIsRefused() {
        // The cart already holds 40 + 50 = 90 units of product 7, spread over two lines.
        val cart = MutableLiveData<Result<List<CartItem>>>(
            Result.Success(
                listOf(
                    CartItem.CartProduct("c1", 7L, 40, "Burger", groupId = null),
                    CartItem.CartProduct("c2", 7L, 50, "Burger", groupId = null)
                )
            )
        )
        // Only getCartItemsSource returns something; every other repository call gives null.
        val cartRepo = Proxy.newProxyInstance(CartRepository::class.java.classLoader, arrayOf(CartRepository::class.java)) { _, method, _ ->
            if (method.name == "getCartItemsSource") cart else null
        } as CartRepository
        val useCase = PutOrderToCartUseCase(
            unused(), unused(), unused(), unused(), GetCartItemsUseCase(cartRepo), unused(), unused(), unused()
        )
        // Repeats 10 more units of product 7, so the total becomes 90 + 10 = 100.
        val order = OrderDto(
            "o1", 1L, null, null, 300.0, null, null,
            listOf(OrderProductDto(7L, 10, null, null, null, "Burger", 30.0, null, null, null)),
            null, 0, null, null, null, null, null, null, null, 0
        )

        var result: Result<Unit>? = null
        // Running runBlocking on its own thread keeps the test thread free for the loop below.
        // That loop runs the main looper so LiveData can deliver the cart.
        thread { result = runBlocking { useCase(order) } }
        val deadline = System.currentTimeMillis() + 5_000
        while (result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(Result.Error(AddOrderToCartAmountExceededFailure), result)
    }

    @Test
    fun repeatingAnOrderWhoseLinesOfOneProductTogetherPass99UnitsIsRefused() {
        val cart = MutableLiveData<Result<List<CartItem>>>(Result.Success(emptyList()))
        val cartRepo = Proxy.newProxyInstance(CartRepository::class.java.classLoader, arrayOf(CartRepository::class.java)) { _, method, _ ->
            if (method.name == "getCartItemsSource") cart else null
        } as CartRepository
        val useCase = PutOrderToCartUseCase(
            unused(), unused(), unused(), unused(), GetCartItemsUseCase(cartRepo), unused(), unused(), unused()
        )
        // Two lines of 50 units each for the same product give 100 with an empty cart, so the
        // order's lines must be summed per product before the limit is checked.
        val order = OrderDto(
            "o1", 1L, null, null, 3000.0, null, null,
            listOf(
                OrderProductDto(7L, 50, null, null, null, "Burger", 30.0, null, null, null),
                OrderProductDto(7L, 50, null, null, null, "Burger", 30.0, null, null, null)
            ),
            null, 0, null, null, null, null, null, null, null, 0
        )

        var result: Result<Unit>? = null
        thread { result = runBlocking { useCase(order) } }
        val deadline = System.currentTimeMillis() + 5_000
        while (result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(Result.Error(AddOrderToCartAmountExceededFailure), result)
    }
}
