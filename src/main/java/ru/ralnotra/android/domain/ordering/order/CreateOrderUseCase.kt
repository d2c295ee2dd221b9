/*
 * Places an order from the current cart: it reads the cart items, resolves the restaurant's store
 * id, loads compound cart items, then asks the orders repository to create the order from the
 * checkout parameters. An Error from any of these lookups is returned unchanged and ends the call,
 * while a missing store id or missing payment info gives ConflictFailure.Invalid. After a
 * successful creation it starts background jobs that clear the cart and checkout data, may
 * invalidate the profile, and refresh orders, then returns the order data with its payment info.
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
import ru.ralnotra.android.domain.ordering.cart.VerifyCartAmountUseCase
import ru.ralnotra.android.domain.ordering.checkout.ClearCheckoutDataUseCase
import ru.ralnotra.android.domain.profile.GetProfileUseCase
import ru.ralnotra.android.domain.profile.ProfileRepository
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase

class CreateOrderUseCase @Inject constructor(
    private val getCartItemsUseCase: GetCartItemsUseCase,
    private val getCartCompoundItemsUseCase: GetCartCompoundItemsUseCase,
    private val clearCartUseCase: ClearCartUseCase,
    private val clearCheckoutDataUseCase: ClearCheckoutDataUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val getRestaurantsUseCase: GetRestaurantsUseCase,
    private val ordersRepo: OrdersRepository,
    private val profileRepo: ProfileRepository,
    private val refreshOrdersUseCase: RefreshOrdersUseCase
) {

    suspend operator fun invoke(params: Params): Result<CreateOrderData> {
        // Each LiveData is read once by taking the first emitted value from its flow, so later
        // emissions are ignored.
        val cartItems = when (val cartItemsResult = getCartItemsUseCase().asFlow().first()) {
            is Result.Success -> cartItemsResult.data
            is Result.Error -> return cartItemsResult
        }

        // Only the first restaurant is used, and an empty list maps to a null store id.
        val storeId: String? = getRestaurantsUseCase(params.restaurantId)
            .map { restaurants -> restaurants.getOrNull(0)?.storeId }
            .asFlow()
            .first()

        if (storeId == null) return Result.Error(ConflictFailure.Invalid)

        val cartCompounds = when (
            val cartCompoundResult = getCartCompoundItemsUseCase(
                params.restaurantId,
                params.distPointSpecificParams.distributionChannel,
                false
            ).asFlow().first()
        ) {
            is Result.Success -> cartCompoundResult.data
            is Result.Error -> return cartCompoundResult
        }

        val resultCartItems = cartItems.map { cartItem ->
            val cartCompoundsItem = cartCompounds.firstOrNull { it.cartId == cartItem.cartId }
            with(VerifyCartAmountUseCase) { cartItem.removeDefaultComposition(cartCompoundsItem) }
        }

        // The PAN is sent masked, so "1234" becomes "**** 1234". A blank e-mail is sent as null,
        // and then mailing is null too. With a non-blank e-mail and mailing null, mailing is sent
        // as false.
        val orderResult = ordersRepo.createOrder(
            storeId,
            params.distPointSpecificParams,
            params.paymentMethod,
            params.paymentToken,
            params.pan?.let { "**** $it" },
            params.provider,
            params.email?.takeIf { it.isNotBlank() },
            if (!params.email.isNullOrBlank()) params.mailing ?: false else null
        )

        val orderCreationExtension = when (orderResult) {
            is Result.Success -> orderResult.data
            is Result.Error -> return orderResult
        }

        // The order already exists on this path, but without payment info the call still reports
        // ConflictFailure.Invalid.
        val paymentParams = orderCreationExtension.paymentInfo
            ?: return Result.Error(ConflictFailure.Invalid)

        // Passing NonCancellable as the job detaches these coroutines from this scope. The scope
        // therefore does not wait for them, and cancelling the caller does not stop them.
        coroutineScope {
            // The one-second delay lets the result reach the caller before the cart and checkout
            // data are cleared.
            launch(NonCancellable) {
                // Clear cart and checkout data after a short delay
                delay(1000L)
                clearCartUseCase()
                clearCheckoutDataUseCase()
            }
            // This job runs on the main dispatcher, and the profile is invalidated only when its
            // e-mail is null or blank after the delay.
            launch(NonCancellable + Dispatchers.Main) {
                // Reload profile data if the profile has no e-mail yet
                delay(1000L)
                if (getProfileUseCase(false)
                        .map { it.getOrNull()?.email }
                        .asFlow()
                        .first()
                        .isNullOrBlank()
                ) {
                    profileRepo.invalidateProfileData()
                }
            }
            launch(NonCancellable) {
                refreshOrdersUseCase()
            }
        }

        return Result.Success(
            CreateOrderData(
                orderCreationExtension,
                paymentParams
            )
        )
    }

    /**
     * Only restaurantId and distPointSpecificParams are required; the remaining nullable fields
     * are passed to createOrder after the masking and e-mail rules above.
     */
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
