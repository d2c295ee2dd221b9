/*
 * Returns whatever LiveData the repository's onboardingDisplayControlEvent property yields. It
 * adds no mapping or filtering, and each value stays wrapped in Event.
 */
package ru.ralnotra.android.domain.advent

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.advent.AdventOnboardingDisplayMode

class GetAdventOnboardingDisplayControlEventUseCase @Inject constructor(
    private val adventRepository: AdventRepository
) {

    operator fun invoke(): LiveData<Event<AdventOnboardingDisplayMode>> =
        adventRepository.onboardingDisplayControlEvent
}
