/*
 * Asks the repository to select the daily offer and returns its Result unchanged, with the
 * selected offer id on success.
 */
package ru.ralnotra.android.domain.advent

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.advent.AdventSelectedOfferId

class SelectAdventOffer @Inject constructor(
    private val adventRepository: AdventRepository
) {

    suspend operator fun invoke(): Result<AdventSelectedOfferId> = adventRepository.selectDailyOffer()
}
