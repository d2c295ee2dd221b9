/*
 * Passes the repository's LiveData of one-shot events straight through; each event carries the
 * onboarding display mode for the UI, and nothing is transformed here.
 */
package ru.ralnotra.android.domain.bigfest

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.bigfest.BigfestOnboardingDisplayMode

class GetBigfestOnboardingDisplayControlEvent @Inject constructor(
    private val bigfestRepository: BigfestRepository
) {
    operator fun invoke(): LiveData<Event<BigfestOnboardingDisplayMode>> = bigfestRepository.getOnboardingDisplayControlEvent()
}
