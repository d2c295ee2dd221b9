/*
 * Maps the instant prizes LiveData to the first food prize whose id equals the given String, or
 * null when none matches.
 */
package ru.ralnotra.android.domain.monopoly

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject

class GetInstantFoodPrizeUseCase @Inject constructor(
    private val getInstantPrizesUseCase: GetInstantPrizesUseCase
) {

    operator fun invoke(params: String): LiveData<InstantFoodPrize?> {
        return getInstantPrizesUseCase().map {
            it.foodPrizes.find { it.id == params }
        }
    }
}
