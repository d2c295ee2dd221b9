/*
 * Implements UpNavigator by forwarding each call to a FragmentNavigatorProxy. Only showPartnerCard
 * adds work: it builds a PartnerCardFragment through newInstanceWithPrize with true as the last
 * argument, then shows it using the proxy's defaults.
 */
package unnamed

import ru.ralnotra.android.common.coupling.UpNavigator

class UpNavigatorAdapter(val navigator: FragmentNavigatorProxy) : NavigatorBase, UpNavigator {

    override fun goUp() {
        navigator.goUp()
    }

    override fun goBack() {
        navigator.goBack()
    }

    override fun showPartnerCard(card: PartnerCardInfo, s: String?, s1: String?) {
        navigator.showFragmentWithDefaults(
            PartnerCardFragment.Factory.newInstanceWithPrize(card, s, s1, true))
    }

    override fun goBackToStart() {
        navigator.goBackToStart()
    }

    override fun goBack(function: (() -> Unit)?) {
        navigator.goBack(function)
    }

    override fun goUp(z: Boolean) {
        navigator.goUp(z)
    }
}
