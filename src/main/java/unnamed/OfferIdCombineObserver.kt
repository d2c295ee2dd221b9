/*
 * Handles a new offer id in the join of arguments, cart data and offer id. It bumps the offer id
 * counter. Once the cart data and arguments counters are non-negative, it emits that id with the
 * cart id from the current arguments, or, when that is null, from the cart data result's cart
 * offer.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull

/** Reacts to a new offer id; the other versions tell whether their sources have emitted yet. */
class OfferIdCombineObserver(
    val offerIdVersion: Ref.IntRef,
    val cartDataVersion: Ref.IntRef,
    val argumentsVersion: Ref.IntRef,
    val cartData: LiveData<*>,
    val output: MediatorLiveData<OfferIdCartId>,
    val arguments: MutableLiveData<OfferIdCartId>,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        offerIdVersion.element++
        if (cartDataVersion.element >= 0 && argumentsVersion.element >= 0) {
            val result = cartData.value as Result<*>
            val args = arguments.value!!
            val id = value as String
            val cartId = args.cartId ?: (result.getOrNull() as CartOfferData?)?.cartOffer?.cartId
            output.value = OfferIdCartId(id, cartId)
        }
    }
}
