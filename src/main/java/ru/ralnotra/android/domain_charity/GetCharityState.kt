/*
 * Provides charity state per screen: callers observe one shared LiveData that follows
 * authorization changes, and can start a background server refresh or await a fresh result
 * directly.
 */
package ru.ralnotra.android.domain_charity

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.di.annotation.PerScreen
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.charity.CharityState
import ru.ralnotra.android.domain.user.IsUserAuthorized

@PerScreen
class GetCharityState @Inject constructor(
    private val charityRepository: CharityRepository,
    isUserAuthorized: IsUserAuthorized
) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {

    /**
     * Built once per instance; each authorization emission switches to a new cached charity
     * LiveData from the repository.
     */
    private val charityStateSource: LiveData<Result<CharityState>> =
        isUserAuthorized().switchMap {
            charityRepository.getCharityCached(true)
        }

    operator fun invoke(updFromServer: Boolean = false): LiveData<Result<CharityState>> {
        if (updFromServer) {
            // Runs on the IO dispatcher under a SupervisorJob; its result is ignored, and the same
            // source is returned either way.
            launch {
                charityRepository.getCharity()
            }
        }
        return charityStateSource
    }

    suspend fun getFresh(): Result<CharityState> =
        charityRepository.getCharity()
}
