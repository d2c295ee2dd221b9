/*
 * Builds an offer id and cart id pair for a MediatorLiveData from two sources. Each call bumps a
 * version counter held in a mutable ref that the creator also holds. A new pair is published only
 * once both source counters are non-negative.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.domain.ordering.cart.CartOfferWithSets

class OfferCartIdCombiner(
        private val version: Ref.IntRef,
        private val source1Version: Ref.IntRef,
        private val source2Version: Ref.IntRef,
        private val thisApply: MediatorLiveData<OfferIdCartId>,
        private val source1: LiveData<*>,
        private val source2: LiveData<*>
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?) {
        version.element = version.element + 1
        // Nothing is emitted until both source versions are zero or more. At that point
        // source2.value must hold an OfferIdCartId and source1.value a String, or the casts throw.
        if (source1Version.element >= 0 && source2Version.element >= 0) {
            // The incoming value is cast to a Result only when the known cart id is null. If
            // getOrNull then yields null or the offer is missing, the pair's cart id stays null.
            val offerIdCartId = source2.value as OfferIdCartId
            // Prefer the known cart id, otherwise take it from the cart offer
            thisApply.value = OfferIdCartId(
                    source1.value as String,
                    offerIdCartId.cartId ?: (it as Result<CartOfferWithSets>).getOrNull()?.offer?.cartId
            )
        }
    }
}
