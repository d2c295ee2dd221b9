/*
 * Login-state observer for a MediatorLiveData: it increments its own counter, and once the offer
 * counter shows that the offer source has emitted, it recomputes availability. An offer is
 * available when the user is authorized, the offer is not of type INFO, and its punch progress, if
 * present, has current equal to goal.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.Offer

class OfferAvailabilityFromBind(
    val authCounter: IntHolder,
    val boundOfferCounter: IntHolder,
    val result: MediatorLiveData<Boolean>,
    val boundOffer: LiveData<BoundData<Offer>>
) : (Boolean?) -> Unit {
    override fun invoke(authorized: Boolean?) {
        // The counter starts at -1, so the first emission raises it to 0, which tells the offer
        // observer that login state has arrived.
        authCounter.value = authCounter.value + 1
        if (boundOfferCounter.value >= 0) {
            val offer: Offer? = boundOffer.value?.data
            // Throws NullPointerException if the login source emits null.
            val isAuthorized: Boolean = authorized!!
            result.value = if (offer == null) false else {
                isAuthorized && offer.type != Offer.Type.INFO &&
                        (offer.punch?.progress?.run { current == goal } ?: true)
            }
        }
    }
}
