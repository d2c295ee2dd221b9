/*
 * Wraps each onboarding display mode in a new Event, as a function object that can be passed
 * wherever a mapping to such events is expected.
 */
package ru.ralnotra.android.repository.advent.impl

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.advent.AdventOnboardingDisplayMode

object OnboardingDisplayControlEventFactory : (AdventOnboardingDisplayMode) -> Event<AdventOnboardingDisplayMode> {

    override fun invoke(controlInfo: AdventOnboardingDisplayMode): Event<AdventOnboardingDisplayMode> {
        return Event(controlInfo)
    }
}
