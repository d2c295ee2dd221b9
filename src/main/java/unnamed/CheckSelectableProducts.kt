/*
 * Captures the arguments for one suspending call into the use case's static lookup.
 */
package unnamed

import ru.ralnotra.android.domain.ordering.CheckQrOfferAvailabilityUseCase

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.restaurants.MenuType

class CheckSelectableProducts(
    val useCase: CheckQrOfferAvailabilityUseCase,
    val data: BoundData<Offer>,
    val menuType: MenuType
) {

    suspend fun doTask(): Any? {
        // getProductNodes is bound to this same use case instance and passed in as a function.
        return CheckQrOfferAvailabilityUseCase.findSelectableProducts(useCase, data, menuType, useCase::getProductNodes)
    }
}
