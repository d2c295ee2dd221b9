/*
 * Handles new values from the offer id source of a MediatorLiveData that pairs the selected offer
 * id with a cart id. It shares Ref.IntRef counters with OfferCartIdCombineOnSource2, so each side
 * can tell whether the others have fired.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.domain.ordering.cart.CartOfferWithSets

class OfferCartIdCombineOnSource1(
    private val source1Version: Ref.IntRef,
    private val version: Ref.IntRef,
    private val source2Version: Ref.IntRef,
    private val thisApply: MediatorLiveData<OfferIdCartId>,
    private val thisCombineWith: LiveData<Result<CartOfferWithSets>>,
    private val source2: LiveData<OfferIdCartId>
) : Function1<String, Unit> {

    override fun invoke(selectedOfferId: String) {
        // Bumping this counter lets the companion callback see that this source has delivered. A
        // value is set only while the shared version and source2's counter are both non-negative.
        source1Version.element = source1Version.element + 1
        if (version.element >= 0 && source2Version.element >= 0) {
            thisApply.value = OfferIdCartId(
                selectedOfferId,
                source2.value!!.cartId ?: thisCombineWith.value?.getOrNull()?.offer?.cartId
            )
        }
    }
}
