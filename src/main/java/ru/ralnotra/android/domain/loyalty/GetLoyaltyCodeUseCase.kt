/*
 * Exposes the loyalty code as LiveData and runs a fresh repository load on each emission of the
 * selected city id.
 */
package ru.ralnotra.android.domain.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.loyalty.LoyaltyCode
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase

class GetLoyaltyCodeUseCase @Inject constructor(
    private val getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    private val loyaltyRepo: LoyaltyRepository
) {
    // The code is reloaded each time the selected city changes.
    operator fun invoke(): LiveData<Result<LoyaltyCode>> = getSelectedCityIdUseCase.invoke().switchMap {
        // The city id itself is not passed to the repository and only triggers the load. The
        // switchMap stops observing the block built for the previous city, so only the newest
        // city's result reaches observers.
        liveData {
            emit(loyaltyRepo.getLoyaltyCode())
        }
    }
}
