/*
 * Turns each offers list it receives into a cart offer result and sets it on the mediator live
 * data. Every call bumps the shared counter, but a result is set only while the shared gate is
 * zero or more.
 */
package unnamed

import kotlin.jvm.internal.Ref

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem

class CartOfferObserver(
    val counter: Ref.IntRef,
    val gate: Ref.IntRef,
    val result: MediatorLiveData<Result<CartItem.CartSpecial.CartOffer>>,
    val cart: LiveData<CartState?>,
    cartRepository: CartRepositoryImpl,
) : Function1<List<*>, Unit> {

    override fun invoke(offers: List<*>) {
        counter.element++
        if (gate.element >= 0) {
            val state = cart.value
            val cartOffer = if (state != null) {
                CartRepositoryImpl.buildOffer(state, ByteUtils.toList(offers))
            } else {
                null
            }
            // A missing cart state and a null built offer both end as an Empty conflict error.
            val outcome = if (cartOffer != null) {
                Result.Success(cartOffer)
            } else {
                Result.Error(ConflictFailure.Empty)
            }
            result.setValue(outcome)
        }
        Unit
    }
}
