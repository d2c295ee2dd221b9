/*
 * Wraps the repository call that invalidates awards as an injectable suspend use case.
 */
package ru.ralnotra.android.domain.offers

import javax.inject.Inject

class InvalidateAwardsUseCase @Inject constructor(private val offersRepository: OffersRepository) {

    suspend operator fun invoke() = offersRepository.invalidateAwards()
}
