package ru.ralnotra.android.domain.monopoly

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import javax.inject.Inject
import ru.ralnotra.android.common.model.IdParams

class GetFoodPrizeUseCase @Inject constructor(
    private val getInstantPrizesUseCase: GetInstantPrizesUseCase
) {

    operator fun invoke(params: IdParams<String>): LiveData<InstantFoodPrize?> {
        return Transformations.map(getInstantPrizesUseCase()) {
            // Emits null when no food prize has this id. Re-evaluated on every prize list update.
            it.foodPrizes.find { it.id == params.id }
        }
    }
}
