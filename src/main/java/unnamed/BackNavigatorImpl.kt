/*
 * Forwards both goBack variants, with or without a completion block, straight to the wrapped
 * FragmentNavigatorProxy.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackNavigator

class BackNavigatorImpl(
    host: Host,
    val navigator: FragmentNavigatorProxy,
    loadingController: SubscriptionLoadingController
) : ScreenNavigator, BackNavigator {

    override fun goBack() {
        navigator.goBack()
    }

    /**
     * The optional block is passed through as given, null included.
     */
    override fun goBack(block: (() -> Unit)?) {
        navigator.goBack(block)
    }
}
