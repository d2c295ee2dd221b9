/*
 * Takes the first mapped value observed for the cart, publishes it through the caller's shared
 * reference and creates an order with it, turning a missing value into an Invalid conflict error.
 */
package unnamed

import kotlin.jvm.internal.Ref

import androidx.lifecycle.map
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.OrderCreationParams

class TotalAsync(
    private val useCase: CartVerifier,
    private val cartId: String,
    private val amountRef: Ref.ObjectRef<String>,
    private val cartItems: List<CartItem>,
    private val params: OrderCreationParams,
    private val checkFlag: Boolean,
) {
    suspend fun invoke(): Result<*> {
        // first() suspends until the observed data emits once, so the call waits for the
        // repository instead of returning early.
        val total: String? = useCase.getOrderRepository().observe(this.cartId).map(PendingPrizeMapper(5))
            .asFlow()
            .first() as String?
        return if (total != null) {
            // The caller reads this reference only after awaiting this task, and compares it with
            // the server's store id.
            amountRef.element = total
            // A null result from createOrder is also reported as Invalid, so callers receive a
            // non-null Result.
            useCase.getUserRepository()
                .createOrder(total, cartItems, params, checkFlag) ?: Result.Error(ConflictFailure.Invalid)
        } else {
            Result.Error(ConflictFailure.Invalid)
        }
    }
}
