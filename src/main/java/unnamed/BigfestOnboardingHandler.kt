/*
 * Reacts to a Bigfest onboarding display mode. Only MUST_DISPLAY queues a BIGFEST onboarding
 * request on the view model and then calls update; any other mode does nothing.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.delivery.onboarding.model.OnboardingType

import ru.ralnotra.android.common.model.bigfest.BigfestOnboardingDisplayMode

class BigfestOnboardingHandler(val vm: HostViewModel) : Function1<BigfestOnboardingDisplayMode, Unit> {
    override fun invoke(mode: BigfestOnboardingDisplayMode) {
        if (mode == BigfestOnboardingDisplayMode.MUST_DISPLAY) {
            vm.onboardingRequests.request(OnboardingType.BIGFEST)
            vm.update()
        }
    }
}
