/*
 * Declares the data contract for the advent feature: a LiveData stream of one-shot onboarding
 * display events, a state stream that can be asked to refresh, daily offer selection, and marking
 * onboarding as shown.
 */
package ru.ralnotra.android.domain.advent

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.advent.AdventOnboardingDisplayMode
import ru.ralnotra.android.common.model.advent.AdventSelectedOfferId
import ru.ralnotra.android.common.model.advent.AdventState

interface AdventRepository {
    val onboardingDisplayControlEvent: LiveData<Event<AdventOnboardingDisplayMode>>
    fun getState(refresh: Boolean): LiveData<AdventState>
    suspend fun selectDailyOffer(): Result<AdventSelectedOfferId>
    fun markOnboardingAsShown()
}
