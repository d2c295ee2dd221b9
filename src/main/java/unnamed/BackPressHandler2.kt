/*
 * Handles a back press for the main navigator: it first unwinds the navigator's own fragment back
 * stack, and once that is empty, decides from the fragment in the main container whether to reset
 * to the banner or let the press pass on.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.BackPressInterceptor

class BackPressHandler2(val owner: MainNavigator5) : BackPressInterceptor() {
    override val priority: Int = -2

    override fun onBackPress(): Boolean {
        val backStack = this.owner.backStack
        if (backStack.isNotEmpty()) {
            // Popping and showing the previous fragment consumes the press, so each press shrinks
            // the stack by one until it is empty.
            val previous: Fragment = backStack.pop()
            this.owner.showFragment(previous)
            return true
        } else {
            val fragment =
                owner.fragmentManager.findFragmentById(R.id.mainContainer)
            // Returning false leaves the press unhandled. That happens for onboarding, for a
            // cities screen on first launch, and for the force-update and main screens.
            if (fragment !is OnboardingFragment) {
                if (fragment is CitiesComposeFragment) {
                    if (fragment.isFirstLaunch) {
                        return false
                    }
                }
                if (fragment !is ForceUpdateFragment && fragment !is MainFragment) {
                    // Any other screen clears the stack and queues ShowBannerAction through
                    // runWhenReady, then consumes the press.
                    backStack.clear()
                    this.owner.runWhenReady(ShowBannerAction(this.owner, null, false))
                    return true
                } else {
                    return false
                }
            } else {
                return false
            }
        }
    }
}
