/*
 * Forwards the chosen daily option index to the repository and returns the defined action wrapped
 * in Result; the index is not validated here.
 */
package ru.ralnotra.android.domain.bigfest

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.bigfest.BigfestAction

class SelectBigfestDailyOption @Inject constructor(
    private val bigfestRepo: BigfestRepository
) {

    suspend operator fun invoke(index: Int): Result<BigfestAction.Defined> = bigfestRepo.selectDailyOption(index)
}
