/*
 * Wraps each onboarding display mode in a new Event, for use wherever a mode-to-Event function is
 * expected.
 */
package ru.ralnotra.android.repository.bigfest.impl

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.bigfest.BigfestOnboardingDisplayMode

internal object OnboardingDisplayControlEvent : (BigfestOnboardingDisplayMode) -> Event<BigfestOnboardingDisplayMode> {

    override fun invoke(mode: BigfestOnboardingDisplayMode) =
        Event(mode)
}
