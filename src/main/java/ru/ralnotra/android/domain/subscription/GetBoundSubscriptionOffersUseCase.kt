/*
 * Loads subscription offers for a bind target. A missing bind is resolved to the current
 * restaurant bind, and the repository is queried again whenever that resolved bind changes.
 * Successful offer lists are then wrapped with bind metadata.
 */
package ru.ralnotra.android.domain.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.domain.bound.GetBindUseCase

class GetBoundSubscriptionOffersUseCase @Inject constructor(
    private val getBindUseCase: GetBindUseCase,
    private val subscriptionRepository: SubscriptionRepository
) {
    operator fun invoke(params: BindParams<String>): LiveData<Result<BoundData<List<Offer>>>> {
        // Without an explicit bind, fall back to the current restaurant bind
        val bindParams = if (params.bind.bindType == BoundData.BindType.NONE) {
            // The caller's invalidate flag is copied into each resolved bind, so a refresh request
            // still applies after the fallback.
            getBindUseCase(BoundData.BindType.RESTAURANT).map { BindParams(it, params.invalidate) }
        } else {
            // An explicit bind is wrapped as a LiveData holding one value, so both branches feed
            // the same switchMap.
            MutableLiveData(params)
        }
        // switchMap drops the previous repository source whenever a new bind arrives, so only
        // offers for the latest bind reach the observer. The query data comes from the caller's
        // params, and the id comes from the resolved bind.
        return (bindParams.switchMap { tempParams ->
            when (tempParams.bind.bindType) {
                BoundData.BindType.RESTAURANT -> subscriptionRepository.getOffersForRestaurant(
                    params.bind.data,
                    tempParams.bind.bindId
                )
                BoundData.BindType.CITY -> subscriptionRepository.getOffersForCity(
                    params.bind.data,
                    tempParams.bind.bindId
                )
                // If the resolved bind is still NONE, the result is an Invalid conflict error and
                // no query is made.
                BoundData.BindType.NONE ->
                    MutableLiveData<Result<List<Offer>>>(Result.Error(ConflictFailure.Invalid))
            }
        }).map {
            // Errors pass through unchanged, and only successful offer lists are wrapped into
            // BoundData.
            when (it) {
                is Result.Success ->
                    Result.Success(BoundData(params.bind.bindType, params.bind.bindId, it.data, params.bind.isAuto))
                is Result.Error -> it
            }
        }
    }
}
