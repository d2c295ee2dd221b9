/*
 * Handles a new cart data result in the join of arguments, cart data and offer id. It bumps the
 * cart data counter. Once the offer id and arguments counters are non-negative, it emits the
 * current offer id with the cart id from the arguments, or from the result's cart offer when the
 * arguments hold none.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull

/** Reacts to a new cart data result; the other versions tell whether their sources have emitted yet. */
class CartOfferCombineObserver(
    val cartDataVersion: Ref.IntRef,
    val offerIdVersion: Ref.IntRef,
    val argumentsVersion: Ref.IntRef,
    val offerId: LiveData<*>,
    val output: MediatorLiveData<OfferIdCartId>,
    val arguments: MutableLiveData<OfferIdCartId>,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        cartDataVersion.element++
        if (offerIdVersion.element >= 0 && argumentsVersion.element >= 0) {
            val id = offerId.value as String
            // A non-negative arguments counter means arguments has emitted, so its value is read
            // with !!.
            val args = arguments.value!!
            val result = value as Result<*>
            val cartId = args.cartId ?: (result.getOrNull() as CartOfferData?)?.cartOffer?.cartId
            output.value = OfferIdCartId(id, cartId)
        }
    }
}
