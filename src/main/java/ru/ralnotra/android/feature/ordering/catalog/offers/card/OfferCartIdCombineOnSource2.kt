/*
 * Handles new values from the offer-and-cart id source of the same MediatorLiveData that
 * OfferCartIdCombineOnSource1 feeds. It keeps the offer id from source1 and takes the cart id from
 * the incoming value, with the two callbacks coordinating through shared Ref.IntRef counters.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.domain.ordering.cart.CartOfferWithSets

class OfferCartIdCombineOnSource2(
    private val source2Version: Ref.IntRef,
    private val version: Ref.IntRef,
    private val source1Version: Ref.IntRef,
    private val thisApply: MediatorLiveData<OfferIdCartId>,
    private val thisCombineWith: LiveData<Result<CartOfferWithSets>>,
    private val source1: LiveData<String>
) : Function1<OfferIdCartId, Unit> {

    override fun invoke(selectedOfferIdCartId: OfferIdCartId) {
        // Bumping this counter marks this source as delivered for the companion callback. A value
        // is set only while the shared version and source1's counter are both non-negative.
        source2Version.element = source2Version.element + 1
        if (version.element >= 0 && source1Version.element >= 0) {
            thisApply.value = OfferIdCartId(
                source1.value!!,
                selectedOfferIdCartId.cartId ?: thisCombineWith.value?.getOrNull()?.offer?.cartId
            )
        }
    }
}
