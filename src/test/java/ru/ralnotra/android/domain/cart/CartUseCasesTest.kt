/*
 * Runs the cart use cases over InMemoryCart, whose lines are kept in a LinkedHashMap keyed by
 * cartId, and over OneCity. The removal tests check two cases. Emptying the cart clears the offers
 * and the cart's restaurant, and a partial removal leaves both alone. The put tests check that a
 * line edited into a product another line holds merges into that line, and that a new product gets
 * a line of its own.
 */
package ru.ralnotra.android.domain.cart

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.City
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.restaurants.CityRestaurant
import ru.ralnotra.android.domain.cities.CitiesRepository
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase

@RunWith(RobolectricTestRunner::class)
class CartUseCasesTest {

    /** A cart held in memory, its sources updated on every change. */
    private class InMemoryCart : CartRepository {
        /**
         * Insertion-ordered, so keys.toList() in the assertions lists lines in the order they were
         * first stored.
         */
        val items = LinkedHashMap<String, CartItem>()
        /**
         * Set only by clearOffers; the tests read it to see whether a removal cleared offers.
         */
        var clearedOffers = false
        override val cartCityRestaurantSource = MutableLiveData<CityRestaurant?>(null)
        /**
         * Always Success of an empty list: offers passed to putOffer are not kept.
         */
        override val offersSource = MutableLiveData<Result<List<Offer>>>(Result.Success(emptyList()))
        override val cartOffersSource = MutableLiveData<Result<List<CartItem.CartSpecial.CartOffer>>>()
        override val cartItemsSource = MutableLiveData<Result<List<CartItem>>>()
        override val cartProductsSource = MutableLiveData<Result<List<CartItem.CartProduct>>>()
        override val cartItemCountSource = MutableLiveData<Int>()
        override val cartChangesSource = MutableLiveData<Unit>()
        override val firstItemInCartEvent = MutableLiveData<Event<Unit>>()

        init {
            // Fills the sources once at construction, so readers see an empty cart rather than no
            // value.
            publish()
        }

        /**
         * Rebuilds every derived source from items: all lines, products only, offers only, and the
         * count.
         */
        private fun publish() {
            cartItemsSource.value = Result.Success(items.values.toList())
            cartProductsSource.value = Result.Success(items.values.filterIsInstance<CartItem.CartProduct>())
            cartOffersSource.value = Result.Success(items.values.filterIsInstance<CartItem.CartSpecial.CartOffer>())
            cartItemCountSource.value = items.size
        }

        /**
         * Adds or replaces by cartId, so add and update behave alike; returns the stored cartId.
         */
        private fun store(item: CartItem): Result<String> {
            items[item.cartId] = item
            publish()
            return Result.Success(item.cartId)
        }

        /**
         * The given id is used as the cartId key; the cast throws when no line has that id or the
         * line is not a CartOffer.
         */
        override fun getCartOfferSource(offerId: String): LiveData<Result<CartItem.CartSpecial.CartOffer>> =
            MutableLiveData(Result.Success(items[offerId] as CartItem.CartSpecial.CartOffer))

        override fun getCartProductSource(productId: String): LiveData<Result<CartItem.CartProduct>> =
            MutableLiveData(Result.Success(items[productId] as CartItem.CartProduct))

        /**
         * getValue throws NoSuchElementException for an unknown cartId.
         */
        override fun getCartItemSource(cartId: String): LiveData<Result<CartItem>> =
            MutableLiveData(Result.Success(items.getValue(cartId)))

        override suspend fun setCartCityRestaurant(cityRestaurant: CityRestaurant?): Result<Unit> {
            cartCityRestaurantSource.value = cityRestaurant
            return Result.Success(Unit)
        }

        override suspend fun containsCartItem(cartId: String) = Result.Success(items.containsKey(cartId))

        override suspend fun putOffer(offer: Offer): Result<Unit> = Result.Success(Unit)

        override suspend fun addCartOffer(cartOffer: CartItem.CartSpecial.CartOffer) = store(cartOffer)

        override suspend fun addCartProduct(cartProduct: CartItem.CartProduct) = store(cartProduct)

        override suspend fun updateCartOffer(cartOffer: CartItem.CartSpecial.CartOffer) = store(cartOffer)

        /**
         * multiplyQuantity is ignored; the product replaces its line exactly as given.
         */
        override suspend fun updateCartProduct(cartProduct: CartItem.CartProduct, multiplyQuantity: Boolean) =
            store(cartProduct)

        /**
         * Unknown ids are skipped, and the sources republish once after all removals.
         */
        override suspend fun removeCartItems(ids: Array<String>): Result<Unit> {
            ids.forEach { items.remove(it) }
            publish()
            return Result.Success(Unit)
        }

        /**
         * Empties the lines only. The offer flag and the cart restaurant change solely through
         * clearOffers and setCartCityRestaurant.
         */
        override suspend fun clearCart(): Result<Unit> {
            items.clear()
            publish()
            return Result.Success(Unit)
        }

        override suspend fun clearOffers(): Result<Unit> {
            // Records the call only; offersSource keeps its empty list.
            clearedOffers = true
            return Result.Success(Unit)
        }
    }

    /** Only the selected city is asked for, when an item binds the cart to a restaurant. */
    private class OneCity : CitiesRepository {
        override fun getCities(): LiveData<List<City>> = MutableLiveData(emptyList())
        override fun getLiveCity(cityId: String): LiveData<City?> = MutableLiveData(null)
        /**
         * The only non-empty answer: the selected city id is "city", the same id the tests'
         * CityRestaurant uses.
         */
        override fun getSelectedCityId(): LiveData<String?> = MutableLiveData("city")
        override fun getClosestCityEvent(): LiveData<Event<City?>> = MutableLiveData()
        override fun isCityAutoSelectionEnabled(): LiveData<Boolean> = MutableLiveData(false)
        override suspend fun setCityAutoSelection(enabled: Boolean) = Unit
        override suspend fun findNearestCity(location: Location?): City? = null
        override suspend fun setSelectedCity(cityId: String?) = Unit
        override fun onGeoPermissionGranted() = Unit
    }

    /**
     * title and groupId are null; _quantity sets the starting quantity that the assertions read
     * back as quantity.
     */
    private fun product(cartId: String, productId: Long, quantity: Int) =
        CartItem.CartProduct(cartId = cartId, productId = productId, _quantity = quantity, title = null, groupId = null)

    /**
     * RemoveCartItemsUseCase, ClearCartUseCase and IsCartNotEmptyUseCase all share the one cart.
     */
    private fun removeUseCase(cart: InMemoryCart) =
        RemoveCartItemsUseCase(cart, ClearCartUseCase(cart), IsCartNotEmptyUseCase(cart))

    @Test
    fun removingTheLastItemClearsTheCartAndItsRestaurant() = runBlocking {
        val cart = InMemoryCart()
        cart.addCartProduct(product("a", 1L, 1))
        cart.setCartCityRestaurant(CityRestaurant("city", "restaurant"))

        // Removing a, the only line, empties the cart. The test expects offers cleared and the
        // restaurant reset to null, which only clearOffers and setCartCityRestaurant can do.
        removeUseCase(cart)(listOf("a"))

        assertTrue(cart.clearedOffers)
        assertNull(cart.cartCityRestaurantSource.value)
    }

    @Test
    fun removingOneOfTwoItemsKeepsTheRest() = runBlocking {
        val cart = InMemoryCart()
        cart.addCartProduct(product("a", 1L, 1))
        cart.addCartProduct(product("b", 2L, 1))
        cart.setCartCityRestaurant(CityRestaurant("city", "restaurant"))

        // b remains, so the offers and the restaurant are expected untouched.
        removeUseCase(cart)(listOf("a"))

        assertEquals(listOf("b"), cart.items.keys.toList())
        assertEquals(false, cart.clearedOffers)
        assertEquals("restaurant", cart.cartCityRestaurantSource.value?.restaurantId)
    }

    @Test
    fun anEditedLineEqualToAnotherIsMergedIntoIt() = runBlocking {
        val cart = InMemoryCart()
        cart.addCartProduct(product("a", 1L, 2))
        cart.addCartProduct(product("b", 2L, 1))
        val remove = removeUseCase(cart)
        val cities = GetSelectedCityIdUseCase(OneCity())
        val update = UpdateCartItemQuantityUseCase(GetCartItemUseCase(cart), remove, cities, cart)
        // put uses the update and remove use cases built above, all over the same cart and city
        // lookup.
        val put = PutCartProductUseCase(GetCartProductsUseCase(cart), update, remove, cities, cart)

        // Line "b" edited into product 1, which line "a" already holds twice.
        val result = put(product("b", 1L, 1), null)

        // Line b now names product 1, as line a does, so it merges into a. b disappears, a's
        // quantity goes from 2 to 2 + 1 = 3, and the result is a's cartId.
        assertEquals(Result.Success("a"), result)
        assertEquals(listOf("a"), cart.items.keys.toList())
        assertEquals(3, cart.items.getValue("a").quantity)
    }

    @Test
    fun aNewProductIsAddedAsItsOwnLine() = runBlocking {
        val cart = InMemoryCart()
        cart.addCartProduct(product("a", 1L, 2))
        val remove = removeUseCase(cart)
        val cities = GetSelectedCityIdUseCase(OneCity())
        val update = UpdateCartItemQuantityUseCase(GetCartItemUseCase(cart), remove, cities, cart)
        val put = PutCartProductUseCase(GetCartProductsUseCase(cart), update, remove, cities, cart)

        // Product 3 matches no existing line, so it is stored under its own cartId c and a keeps
        // its quantity of 2.
        put(product("c", 3L, 1), null)

        assertEquals(listOf("a", "c"), cart.items.keys.toList())
        assertEquals(2, cart.items.getValue("a").quantity)
    }
}
