/*
 * Implements email-change result navigation and back navigation by delegating every call to a
 * FragmentNavigatorProxy.
 */
package unnamed
import ru.ralnotra.android.feature.emailchange.EmailChangeNavigator

import ru.ralnotra.android.common.coupling.BackNavigator

class ScreenNavigator3(
    val router: FragmentNavigatorProxy
) : EmailChangeNavigator, BackNavigator {
    override fun showEmailChangeResult(state: String) {
        val fragment = EmailChangeResultFragment()
        // The state string is stored as the fragment's email before the fragment is opened through
        // the router.
        fragment.email = state
        FragmentNavigator.openFragmentWithDefaults(router, fragment, false, 6)
    }

    override fun goBack() {
        router.goBack()
    }

    override fun goBack(callback: (() -> Unit)?) {
        router.goBack(callback)
    }
}
