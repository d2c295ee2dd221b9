/*
 * Returns the repository's Bigfest state LiveData unchanged; the refresh flag is forwarded as is,
 * and the other use cases here pass false.
 */
package ru.ralnotra.android.domain.bigfest

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.common.model.bigfest.BigfestState

class GetBigfestState @Inject constructor(
    private val bigfestRepo: BigfestRepository
) {
    operator fun invoke(refresh: Boolean): LiveData<BigfestState> = bigfestRepo.getBigfestState(refresh)
}
