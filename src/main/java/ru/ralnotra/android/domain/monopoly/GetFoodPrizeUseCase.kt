/*
 * Derives a single food prize from the instant prizes LiveData by matching the requested id.
 */
package ru.ralnotra.android.domain.monopoly

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.IdParams

class GetFoodPrizeUseCase @Inject constructor(
    private val getInstantPrizesUseCase: GetInstantPrizesUseCase
) {

    operator fun invoke(params: IdParams<String>): LiveData<InstantFoodPrize?> {
        return getInstantPrizesUseCase().map {
            // Yields the first prize with that id, or null when none matches.
            it.foodPrizes.find { it.id == params.id }
        }
    }
}
