/*
 * Fetches raw award offers for a binding as a live Result, with no filtering or unwrapping.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.BoundData.BindType.RESTAURANT
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer

class GetOrderingAwardsRaw @Inject constructor(
    private val orderingRepository: OrderingRepository
) {

    operator fun invoke(bindInfo: BoundData<*>): LiveData<Result<List<Offer>>> {
        // Only RESTAURANT uses the restaurant query. Every other bind type, NONE included, goes to
        // the city query with its bindId.
        return when (bindInfo.bindType) {
            RESTAURANT -> orderingRepository.getOrderingAwardsForRestaurant(
                bindInfo.bindId,
                false
            )
            else -> orderingRepository.getOrderingAwardsForCity(
                bindInfo.bindId,
                false
            )
        }
    }
}
