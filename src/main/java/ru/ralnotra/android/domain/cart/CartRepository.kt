/*
 * Defines the cart store: LiveData sources expose the cart's city restaurant, offers, items and
 * counts, while suspend calls change them and report the outcome as a Result. Most use cases in
 * this package hand these sources straight to callers; ClearCartUseCase chains clearCart,
 * clearOffers and setCartCityRestaurant(null).
 */
package ru.ralnotra.android.domain.cart

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.restaurants.CityRestaurant

interface CartRepository {

    val cartCityRestaurantSource: LiveData<CityRestaurant?>
    val offersSource: LiveData<Result<List<Offer>>>
    val cartOffersSource: LiveData<Result<List<CartItem.CartSpecial.CartOffer>>>
    val cartItemsSource: LiveData<Result<List<CartItem>>>
    val cartProductsSource: LiveData<Result<List<CartItem.CartProduct>>>
    /**
     * GetCartItemsCountUseCase does not read this; it sums quantities from cartItemsSource
     * instead.
     */
    val cartItemCountSource: LiveData<Int>
    val cartChangesSource: LiveData<Unit>
    val firstItemInCartEvent: LiveData<Event<Unit>>

    /**
     * GetCartOfferUseCase calls this with a cart id.
     */
    fun getCartOfferSource(offerId: String): LiveData<Result<CartItem.CartSpecial.CartOffer>>
    fun getCartProductSource(productId: String): LiveData<Result<CartItem.CartProduct>>
    fun getCartItemSource(cartId: String): LiveData<Result<CartItem>>

    /**
     * Passing null clears the cart's restaurant; ClearCartUseCase does this after clearing the
     * cart.
     */
    suspend fun setCartCityRestaurant(cityRestaurant: CityRestaurant?): Result<Unit>
    suspend fun containsCartItem(cartId: String): Result<Boolean>
    suspend fun putOffer(offer: Offer): Result<Unit>

    suspend fun addCartOffer(cartOffer: CartItem.CartSpecial.CartOffer) : Result<String>
    suspend fun addCartProduct(cartProduct: CartItem.CartProduct) : Result<String>

    suspend fun updateCartOffer(cartOffer: CartItem.CartSpecial.CartOffer) : Result<String>
    suspend fun updateCartProduct(cartProduct: CartItem.CartProduct, multiplyQuantity: Boolean) : Result<String>

    suspend fun removeCartItems(ids: Array<String>) : Result<Unit>

    suspend fun clearCart() : Result<Unit>
    suspend fun clearOffers() : Result<Unit>
}
