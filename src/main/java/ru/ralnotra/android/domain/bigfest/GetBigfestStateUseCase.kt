/*
 * Forwards the immediate flag to the repository and returns its bigfest state LiveData unchanged.
 */
package ru.ralnotra.android.domain.bigfest

import javax.inject.Inject

class GetBigfestStateUseCase @Inject constructor(
    private val bigfestRepo: BigfestRepository
) {

    operator fun invoke(immediate: Boolean) = bigfestRepo.getBigfestState(immediate)
}
