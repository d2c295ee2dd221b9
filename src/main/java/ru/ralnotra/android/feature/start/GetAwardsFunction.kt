/*
 * Adapts GetAwardsUseCase to a plain function type, so callers get awards as LiveData with the
 * refresh flag passed straight through.
 */
package ru.ralnotra.android.feature.start

import androidx.lifecycle.LiveData

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.domain.offers.GetAwardsUseCase

class GetAwardsFunction(
    private val getAwardsUseCase: GetAwardsUseCase
): (Boolean) -> LiveData<Result<List<Offer>>> {

    override operator fun invoke(refresh: Boolean) = getAwardsUseCase.invoke(refresh)
}
