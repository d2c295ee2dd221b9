/*
 * Handles a new arguments value in the three-way join of arguments, cart data and offer id. It
 * bumps its own counter. Once the other two counters have left -1, it emits the current offer id
 * with the argument's cart id, or, when that is null, the cart id inside the cart data result.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull

/** Reacts to new screen arguments; the other versions tell whether their sources have emitted yet. */
class ArgumentsCombineObserver(
    val argumentsVersion: Ref.IntRef,
    val cartDataVersion: Ref.IntRef,
    val offerIdVersion: Ref.IntRef,
    val output: MediatorLiveData<OfferIdCartId>,
    val cartData: LiveData<*>,
    val offerId: LiveData<*>,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        argumentsVersion.element++
        if (cartDataVersion.element >= 0 && offerIdVersion.element >= 0) {
            val result = cartData.value as Result<*>
            val id = offerId.value as String
            val args = value as OfferIdCartId
            val cartId = args.cartId ?: (result.getOrNull() as CartOfferData?)?.cartOffer?.cartId
            output.value = OfferIdCartId(id, cartId)
        }
    }
}
