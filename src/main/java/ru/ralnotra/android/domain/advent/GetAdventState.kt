/*
 * Passes the forceUpdate flag straight to the repository and returns its LiveData of advent state.
 */
package ru.ralnotra.android.domain.advent

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.common.model.advent.AdventState

class GetAdventState @Inject constructor(
    private val adventRepo: AdventRepository
) {

    operator fun invoke(forceUpdate: Boolean): LiveData<AdventState> = adventRepo.getState(forceUpdate)
}
