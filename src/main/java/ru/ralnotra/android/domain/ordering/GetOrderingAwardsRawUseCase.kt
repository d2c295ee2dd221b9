/*
 * Picks which repository query loads ordering awards for a bind: a RESTAURANT bind asks for that
 * restaurant's awards, any other bind type is treated as a city, and both calls pass false as the
 * second argument.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer

class GetOrderingAwardsRawUseCase @Inject constructor(
    private val orderingRepository: OrderingRepository
) {

    operator fun invoke(bindInfo: BoundData<*>): LiveData<Result<List<Offer>>> {
        return if (bindInfo.bindType == BoundData.BindType.RESTAURANT) {
            orderingRepository.getOrderingAwardsForRestaurant(bindInfo.bindId, false)
        } else {
            orderingRepository.getOrderingAwardsForCity(bindInfo.bindId, false)
        }
    }
}
