/*
 * Offer observer for the same MediatorLiveData: it increments its own counter, and once the auth
 * counter shows that login state has emitted, it recomputes availability from the new offer. It
 * uses the same rule: authorized, not INFO, and punch progress complete or absent.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.Offer

class OfferAvailabilityFromOffer(
    val boundOfferCounter: IntHolder,
    val authCounter: IntHolder,
    val result: MediatorLiveData<Boolean>,
    val isLoggedIn: LiveData<Boolean>
) : (BoundData<Offer>?) -> Unit {
    override fun invoke(data: BoundData<Offer>?) {
        boundOfferCounter.value = boundOfferCounter.value + 1
        if (authCounter.value >= 0) {
            // Reads the login LiveData's current value; a null value throws NullPointerException.
            val authorized: Boolean = isLoggedIn.value!!
            val offer: Offer? = data?.data
            result.value = if (offer == null) false else {
                // Offers without punch progress count as complete; progress of 3 out of 5 gives
                // false.
                authorized && offer.type != Offer.Type.INFO &&
                        (offer.punch?.progress?.run { current == goal } ?: true)
            }
        }
    }
}
