/*
 * Gives a screen one shared LiveData of charity state and a one-shot fresh fetch. The class is its
 * own coroutine scope on Dispatchers.IO with a SupervisorJob, so one failed refresh launch does
 * not cancel the scope.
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
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

@PerScreen
class GetCharityStateUseCase @Inject constructor(
    private val charityRepository: CharityRepository,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {

    /**
     * On each authorization emission the source switches to a new cached repository stream
     * requested with withRefresh = true. The emitted value itself is ignored.
     */
    private val charityStateSource: LiveData<Result<CharityState>> =
        isUserAuthorizedUseCase().switchMap { charityRepository.getCharityCached(withRefresh = true) }

    operator fun invoke(
        refresh: Boolean = false,
    ): LiveData<Result<CharityState>> {
        if (refresh) {
            // The fetched result is discarded and the same LiveData is returned. Any new data must
            // reach callers through that stream.
            launch {
                charityRepository.getCharity()
            }
        }
        return charityStateSource
    }

    suspend fun getFresh(): Result<CharityState> {
        return charityRepository.getCharity()
    }

}
