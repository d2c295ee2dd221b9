/*
 * Forwards to the repository's state LiveData and passes the refresh flag through untouched. It
 * adds no logic or caching of its own.
 */
package ru.ralnotra.android.domain.advent

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.common.model.advent.AdventState

class GetAdventStateUseCase @Inject constructor(private val adventRepo: AdventRepository) {
    operator fun invoke(refresh: Boolean): LiveData<AdventState> {
        return adventRepo.getState(refresh)
    }
}
