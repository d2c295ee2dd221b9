/*
 * Single callback whose kind picks the action: 0 tracks the onboarding-cover click and opens
 * onboarding, ignoring the argument; any other kind puts the receiver string into a query-param
 * scope.
 */
package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

class OnboardingActionFunction(private val receiver: Any?, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> with(receiver as MainActivityCore) {
                mainViewModel.analytics.track("mnp_cover_clck_onboarding", null)
                mainNavigator.openOnboarding()
            }
            else -> (argument as QueryParams.Builder.Scope).put(receiver as String, ParamEncoding.DEFAULT)
        }
    }
}
