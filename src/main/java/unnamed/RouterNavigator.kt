/*
 * Routes screen callbacks. Retry opens a new AgreementFragment whose arguments carry type
 * LOYALTY_EXCHANGE. Dismiss and confirm are run by the host's dispatcher as actions that hold this
 * navigator, and both back calls go straight to the fragment navigator.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.functions.Function0
import ru.ralnotra.android.common.coupling.BackNavigator

class RouterNavigator(
    val navigator: FragmentNavigatorProxy,
    val coordinator: Host
) : OnBackButton, BackNavigator {

    override fun onRetry() {
        val fragment = AgreementFragment().apply {
            arguments = Bundle().also {
                it.putString("type", "LOYALTY_EXCHANGE")
            }
        }
        navigator.showFragment(fragment)
    }

    override fun onDismiss() {
        coordinator.dispatcher.execute(DismissAction(this))
    }

    override fun goBack() {
        navigator.goBack()
    }

    override fun goBack(afterBreadcrumbsSubstitution: Function0<Unit>?) {
        navigator.goBack(afterBreadcrumbsSubstitution)
    }

    override fun onConfirm() {
        coordinator.dispatcher.execute(ConfirmAction(this))
    }

}
