/*
 * Loads a single loyalty offer by id and fetches it again whenever the authorization source emits.
 */
package ru.ralnotra.android.domain.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class GetLoyaltyOfferUseCase @Inject constructor(
    private val loyaltyRepo: LoyaltyRepository,
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase
) {

    /**
     * The emitted authorization value is ignored, and any repository Result, including an error,
     * is passed to observers.
     */
    operator fun invoke(offerId: String): LiveData<Result<Offer>> =
        isUserAuthorizedUseCase().switchMap {
            liveData {
                emit(loyaltyRepo.getLoyaltyOffer(offerId))
            }
        }
}
