/*
 * Declares the contract that all bigfest use cases in this package call, directly or through
 * GetBigfestStateUseCase. Template lookup and onboarding marking are plain calls, state and
 * onboarding events are observed as LiveData, and the selection and spin calls suspend and report
 * success or failure through Result instead of returning bare values.
 */
package ru.ralnotra.android.domain.bigfest

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.model.bigfest.BigfestActionTemplate
import ru.ralnotra.android.common.model.bigfest.BigfestOnboardingDisplayMode
import ru.ralnotra.android.common.model.bigfest.BigfestState
import ru.ralnotra.android.common.model.bigfest.BigfestUserSpin

interface BigfestRepository {

    fun getBigfestActionTemplates(): List<BigfestActionTemplate>

    fun getBigfestState(immediate: Boolean): LiveData<BigfestState>

    suspend fun selectDailyOption(id: Int): Result<BigfestAction.Defined>

    suspend fun selectMorningOption(id: Int): Result<BigfestAction.Defined>

    /**
     * Unlike the daily and morning selections, the secret offer takes a Boolean under the name id.
     */
    suspend fun selectSecretOffer(id: Boolean): Result<BigfestAction.Defined>

    suspend fun getBigfestUserSpin(): Result<BigfestUserSpin>

    fun getOnboardingDisplayControlEvent(): LiveData<Event<BigfestOnboardingDisplayMode>>

    fun markOnboardingAsShown()
}
