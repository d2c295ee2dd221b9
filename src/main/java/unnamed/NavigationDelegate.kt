/*
 * Gathers navigation, settings, analytics and result callbacks behind one object by forwarding
 * each call to a collaborator: up and back moves go to navigator, settings screens to
 * lifecycleHelper, events to analytics, actions to resultSender and channel clearing to loader.
 * Back-press handling comes by interface delegation to backPressHandler.
 */
package unnamed
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsData

import androidx.lifecycle.LiveData

import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl
import ru.ralnotra.android.common.coupling.UpNavigator

class NavigationDelegate(
    val navigator: FragmentNavigatorProxy,
    backPressHandler: BackPressHandlerImpl,
    val lifecycleHelper: SettingsNavigator,
    val analytics: EventTracker,
    val loader: NavigatorProxy,
    val resultSender: MatchingOffersRouter
) : NavigationCallbacks, BackPressHandler by backPressHandler, UpNavigator {
    override fun onAction(csb: NavigationAppsData): Unit = resultSender.onAction(csb)

    /**
     * The up-button state is read from the navigator's inner delegate, not from navigator itself.
     */
    override fun observeUpButton(): LiveData<Boolean> = navigator.delegate.observeUpButton()

    override fun clearChannel(): Unit = loader.setChannel(null)

    override fun openAppSettings(): Unit = lifecycleHelper.openAppSettings()

    override fun openLocationSettings(): Unit = lifecycleHelper.openLocationSettings()

    override fun track(event: String): Unit = analytics.track(event)

    override fun goUp(isInclusive: Boolean): Unit = navigator.goUp(isInclusive)

    override fun goUp(): Unit = navigator.goUp()

    override fun goBack(block: (() -> Unit)?): Unit = navigator.goBack(block)

    override fun goBack(): Unit = navigator.goBack()

    override fun goBackToStart(): Unit = navigator.goBackToStart()
}
