/*
 * Suspending call that asks the repository to select the secret offer and returns the defined
 * action wrapped in Result.
 */
package ru.ralnotra.android.domain.bigfest

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.bigfest.BigfestAction

class SelectBigfestSecretOffer @Inject constructor(
    private val bigfestRepo: BigfestRepository
) {

    suspend operator fun invoke(): Result<BigfestAction.Defined> = bigfestRepo.selectSecretOffer()
}
