/*
 * Suspends while the repository selects the daily advent offer, then hands back its Result
 * unchanged. On success that Result carries the selected offer id.
 */
package ru.ralnotra.android.domain.advent

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.advent.AdventSelectedOfferId

class SelectAdventOfferUseCase @Inject constructor(
    private val adventRepository: AdventRepository
) {
    suspend operator fun invoke(): Result<AdventSelectedOfferId> =
        adventRepository.selectDailyOffer()
}
