/*
 * Base for overlay fragments pinned to the top, whose hide action is handed to an AlertNavigator.
 * The navigator is looked up on first use from the parent fragment, or else from the host
 * activity. It is then stored in the injector, so later calls skip the lookup.
 */
package ru.ralnotra.android.common.ui.fragments

import android.view.Gravity
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider

abstract class AlertFragment : FixedHeightOverlayFragment() {
    private val navigatorInjector = NavigatorInjector()

    // Cached navigator, otherwise looked up from the parent fragment or the activity
    private val navigator: AlertNavigator
        get() {
            (navigatorInjector.navigator as AlertNavigator?)?.let { return it }
            val provider = parentFragment as? NavigatorProvider ?: activity as? NavigatorProvider
                ?: throw RuntimeException("Could not find NavigatorProvider for $this.")
            val found = provider.getNavigator(AlertNavigator::class.java)
            // A null result passes this check but fails the non-null cast on return, so a provider
            // without an AlertNavigator still throws.
            if (found !is AlertNavigator && found != null) {
                throw RuntimeException("${found.javaClass.canonicalName} does not implement ${AlertNavigator::class.java.canonicalName}")
            }
            navigatorInjector.navigator = found as AlertNavigator?
            return found as AlertNavigator
        }

    final override var gravity = Gravity.TOP

    override fun navigateHide() {
        // The first call must happen while attached, since the lookup reads parentFragment and
        // activity.
        navigator.closeAlert()
    }

}
