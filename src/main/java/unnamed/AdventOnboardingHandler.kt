/*
 * Shows advent onboarding only when the mode is MUST_DISPLAY, by queuing the ADVENT kind on the
 * host view model and then calling showOnboarding.
 */
package unnamed

import ru.ralnotra.android.common.model.advent.AdventOnboardingDisplayMode

class AdventOnboardingHandler(
    @JvmField val navigator: HostViewModel
) : (AdventOnboardingDisplayMode) -> Unit {
    override fun invoke(mode : AdventOnboardingDisplayMode) {
        if (mode == AdventOnboardingDisplayMode.MUST_DISPLAY) {
            navigator.onboardingRequests.add(OnboardingKind.ADVENT)
            navigator.showOnboarding()
        }
    }
}
