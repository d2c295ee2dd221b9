/*
 * Creates an order through a fixed chain of repository calls: it reads the cart items, resolves
 * the cart id for the restaurant, loads compound menu items, asks the order repository to create
 * the order, then extracts payment info. Any Result.Error along the way is returned unchanged, and
 * a missing cart id or missing payment info becomes Result.Error(ConflictFailure.Invalid). Only
 * after all of these succeed is the checkout payment state updated and an OrderResult built from
 * the order and its payment info.
 */
package unnamed

import ru.ralnotra.android.domain.catalog.CatalogRepository
import ru.ralnotra.android.domain.checkout.CheckoutRepository

import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import kotlinx.coroutines.coroutineScope
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.OrderCreationParams
import ru.ralnotra.android.common.model.ordering.PaymentMethod

class OrderCreationUseCase(
    val dataSource: DependencyHolder6,
    val userRepository: CatalogRepository,
    val cartRepository: ResultFetcher,
    val menuRepository: WrappedSource,
    val paymentRepository: ProfileSource,
    val restaurantRepository: CartStore,
    val orderRepository: ConfigSource,
    val checkoutRepository: CheckoutRepository,
    val configProvider: AddressStore
) {

    suspend fun createOrder(
        params: Params
    ): Result<OrderResult> {
        // A cart read failure stops the order before any restaurant or menu data is requested.
        val result = dataSource.dependency.cartItems().asFlow().firstValue()

        val cart = when (result) {
            is Result.Success<*> -> result.data
            is Result.Error -> return result
        }

        // The first cart entry for the restaurant is folded so that its first branch yields the id
        // and its second yields null; an empty list or that second branch falls through to
        // ConflictFailure.Invalid.
        val cartId = restaurantRepository.cartsByRestaurantIds(params.restaurantId)
            .map {
                it.firstOrNull()?.fold(
                    { cartId -> cartId },
                    { _ -> null }
                )
            }
            .asFlow()
            .firstValue()
            ?: return Result.Error(ConflictFailure.Invalid)

        // Compound items are requested for the same restaurant and distribution channel, with both
        // boolean flags set to false.
        val compoundResult = userRepository.compoundItems(
            params.restaurantId,
            params.distPointSpecificParams.distributionChannel,
            false,
            false
        ).asFlow().firstValue()

        val compoundItems = when (compoundResult) {
            is Result.Success<*> -> compoundResult.data
            is Result.Error -> return compoundResult
        }

        // the merged items are not used further
        cart.map { cartItem ->
            compoundItems.firstOrNull { compoundItem ->
                compoundItem.cartId == cartItem.cartId
            }.let { compoundItem ->
                CartItemMapper.mergeItem(cartItem, compoundItem)
            }
        }

        // The pan is masked before sending, so "1234" becomes "**** 1234". A blank email is sent
        // as null, and the mailing flag is true only when the email is non-blank and mailing is
        // true; a null mailing sends false.
        val orderResult = orderRepository.createOrder(
            cartId,
            params.distPointSpecificParams,
            params.paymentMethod,
            params.paymentToken,
            params.pan?.let { pan -> "**** $pan" },
            params.provider,
            params.email?.takeIf { it.isNotBlank() },
            params.email?.takeIf { it.isNotBlank() }?.let { params.mailing } == true,
            params.savePaymentMethod,
            params.redeemBonuses,
            params.charitySum
        )

        val orderDto = when (orderResult) {
            is Result.Success<*> -> orderResult.data
            is Result.Error -> return orderResult
        }

        // The order can succeed on the repository side and still be rejected here when it carries
        // no payment info.
        val paymentInfo = orderDto.paymentInfo() ?: return Result.Error(ConflictFailure.Invalid)

        // coroutineScope suspends until any coroutines started inside it finish, so the payment
        // state update completes before the result is returned.
        coroutineScope {
            checkoutRepository.updatePaymentState()
        }

        return Result.Success(
            OrderResult(
                orderDto,
                paymentInfo
            )
        )
    }

    /**
     * Input for createOrder. The restaurant id selects both the cart and the compound items, and
     * the nullable payment fields are passed through to the order repository, apart from pan and
     * email, which are transformed first.
     */
    data class Params(
        val restaurantId: String,
        val distPointSpecificParams: OrderCreationParams,
        val paymentMethod: PaymentMethod?,
        val paymentToken: String?,
        val pan: String?,
        val provider: String?,
        val email: String?,
        val mailing: Boolean?,
        val savePaymentMethod: Boolean,
        val redeemBonuses: Double,
        val charitySum: Double?
    )
}
