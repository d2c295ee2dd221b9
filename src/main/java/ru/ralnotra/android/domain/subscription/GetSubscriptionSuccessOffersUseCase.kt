/*
 * Loads offers for a restaurant through the repository and tags a successful list with the bind
 * that requested it. The bind's type, id and auto flag are copied into BoundData, so observers can
 * tell which bind a list belongs to.
 */
package ru.ralnotra.android.domain.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer

class GetSubscriptionSuccessOffersUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) {

    operator fun invoke(params: BindParams<String>): LiveData<Result<BoundData<List<Offer>>>> {
        // The bind's data string and bindId select the offers, and the third argument is always
        // true in this use case.
        return subscriptionRepository.getOffersForRestaurant(
            params.bind.data,
            params.bind.bindId,
            true
        ).map { resultOffers ->
            resultOffers.mapSuccess { offers ->
                Result.Success(
                    BoundData(
                        bindType = params.bind.bindType,
                        bindId = params.bind.bindId,
                        data = offers,
                        isAuto = params.bind.isAuto
                    )
                )
            }
        }
    }

}
