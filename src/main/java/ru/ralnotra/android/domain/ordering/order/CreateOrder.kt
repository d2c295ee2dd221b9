/*
 * Places an order for the current cart. It reads the cart items, looks up the store for the
 * requested restaurant, loads the compound cart items, and then submits the order through the
 * orders repository. Any Error from these steps is returned at once. A missing store or missing
 * payment info returns ConflictFailure.Invalid instead. After a successful order it starts three
 * background jobs that clear local state, check the profile email and refresh the orders list,
 * then returns the order together with its payment info.
 */
package ru.ralnotra.android.domain.ordering.order

import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.OrderCreationParams
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.domain.cart.ClearCartUseCase
import ru.ralnotra.android.domain.cart.GetCartItemsUseCase
import ru.ralnotra.android.domain.ordering.cart.GetCartCompoundItemsUseCase
import ru.ralnotra.android.domain.ordering.cart.VerifyCartAmount
import ru.ralnotra.android.domain.ordering.checkout.ClearCheckoutData
import ru.ralnotra.android.domain.profile.GetProfile
import ru.ralnotra.android.domain.profile.ProfileRepository
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase

class CreateOrder @Inject constructor(
    private val getCartItems: GetCartItemsUseCase,
    private val getCartCompoundItems: GetCartCompoundItemsUseCase,
    val clearCart: ClearCartUseCase,
    val clearCheckoutData: ClearCheckoutData,
    val getProfile: GetProfile,
    private val getRestaurants: GetRestaurantsUseCase,
    private val ordersRepo: OrdersRepository,
    val profileRepo: ProfileRepository,
    val refreshOrders: RefreshOrders
) {

    suspend operator fun invoke(params: Params): Result<CreateOrderData> {
        val cartItems = getCartItems().asFlow().first().let {
            when (it) {
                is Result.Success -> it.data
                is Result.Error -> return it
            }
        }
        // Only the first restaurant in the result is used. An empty list or a null storeId ends
        // the call with ConflictFailure.Invalid before the order is submitted.
        val storeId = getRestaurants(params.restaurantId).map { it.getOrNull(0)?.storeId }.asFlow().first()
            ?: return Result.Error(ConflictFailure.Invalid)
        val cartCompoundItems = getCartCompoundItems(
            params.restaurantId,
            params.distPointSpecificParams.distributionChannel,
            mayHaveProductsWithNullCompositionInStore = false
        ).asFlow().first().let {
            when (it) {
                is Result.Success -> it.data
                is Result.Error -> return it
            }
        }
        val compoundCartItems = cartItems.map {
            val cartCompoundItem = cartCompoundItems.find { cartCompoundItem -> cartCompoundItem.cartId == it.cartId }
            VerifyCartAmount.removeDefaultComposition(it, cartCompoundItem)
        }

        // The arguments are normalised here. A pan of "4242" is sent as "**** 4242", and a blank
        // email is sent as null. Mailing is sent as null when the email is blank, and otherwise as
        // the given value or false.
        val orderResult = ordersRepo.createOrder(
            storeId,
            params.distPointSpecificParams,
            params.paymentMethod,
            params.paymentToken,
            params.pan?.let { "**** $it" },
            params.provider,
            params.email.takeIf { !it.isNullOrBlank() },
            if (!params.email.isNullOrBlank()) params.mailing ?: false else null
        ).let {
            when (it) {
                is Result.Success -> it.data
                is Result.Error -> return it
            }
        }

        val paymentInfo = orderResult.paymentInfo ?: return Result.Error(ConflictFailure.Invalid)

        // Each launch has NonCancellable as its Job, so the jobs are not children of this scope.
        // coroutineScope therefore returns without waiting for them, and they keep running if the
        // caller is cancelled.
        coroutineScope {
            // clear cart
            launch(NonCancellable) {
                // Clearing starts one second after the order is created, and the cart is cleared
                // before the checkout data.
                delay(1000)
                clearCart()
                clearCheckoutData()
            }

            // check email data is filled
            launch(NonCancellable + Dispatchers.Main) {
                delay(1000)
                val userEmail = getProfile(needCurrentValue = false).map { it.getOrNull()?.email }.asFlow().first()
                // Both a null profile result and a blank email lead to the profile data being
                // invalidated.
                if (userEmail.isNullOrBlank()) {
                    profileRepo.invalidateProfileData()
                }
            }

            launch(NonCancellable) {
                // Unlike the other two jobs, the orders refresh starts without any delay.
                refreshOrders()
            }
        }

        return Result.Success(CreateOrderData(orderResult, paymentInfo))
    }

    data class Params(
        val restaurantId: String,
        val distPointSpecificParams: OrderCreationParams,
        val paymentMethod: PaymentMethod?,
        val paymentToken: String?,
        val pan: String?,
        val provider: String?,
        val email: String?,
        val mailing: Boolean?
    )
}
