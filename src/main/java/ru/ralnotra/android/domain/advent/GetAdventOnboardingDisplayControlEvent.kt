/*
 * Exposes the repository's onboarding display-control events as LiveData, each value wrapped in an
 * Event.
 */
package ru.ralnotra.android.domain.advent

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.advent.AdventOnboardingDisplayMode

class GetAdventOnboardingDisplayControlEvent @Inject constructor(
    private val adventRepository: AdventRepository
) {

    /**
     * Reads the repository property on every call and does not cache it.
     */
    operator fun invoke(): LiveData<Event<AdventOnboardingDisplayMode>> =
        adventRepository.onboardingDisplayControlEvent
}
