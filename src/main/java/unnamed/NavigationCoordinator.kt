/*
 * Routes navigation requests to three collaborators: the fragment navigator for back steps and
 * dialogs, the host navigator for URLs and screens, and the link router for Link objects.
 * Back-press handling is delegated entirely to the supplied BackPressHandlerImpl, so only the
 * NavigationTarget methods have bodies here.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.common.ui.fragments.NotificationParam

/**
 * Handles navigation and back presses within the application.
 */
class NavigationCoordinator(
    @JvmField val navigator: FragmentNavigatorProxy,
    @JvmField val host: NavigatorProxy,
    @JvmField val linkHandler: LinkRouter,
    @JvmField val fragmentManager: FragmentManager,
    backPressDelegate: BackPressHandlerImpl
) : NavigationTarget, BackPressHandler by backPressDelegate {

    override fun goBack() {
        // When a BigfestWheelFragment is present in the fragment manager, back navigates to that
        // fragment by its canonical class name instead of stepping back through the navigator.
        when {
            fragmentManager.hasFragment(BigfestWheelFragment::class.java) -> {
                navigator.navigateWithDefaults(BigfestWheelFragment::class.java.canonicalName)
            }
            else -> navigator.goBack()
        }
    }

    override fun openUrl(url: String) {
        // The URL is wrapped in a BoundData with BindType NONE and an empty string field before
        // the host opens it.
        val data = BoundData(BoundData.BindType.NONE, "", url, false)
        host.openBoundWithDefaults(data, true)
    }

    override fun openLink(link: Link) {
        link.openLink(linkHandler)
    }

    override fun hideProgress() {
        host.popToRoot()
    }

    override fun showMessage(message: String) {
        val dlg = OfferDetailsFragment2.create(BoundData(BoundData.BindType.NONE, "", message, false))
        navigator.hideFragmentWithDefaults(dlg)
    }

    override fun showNotification(param: NotificationParam) {
        NotificationDialogs.style.apply {
            navigator.showDialog(NotificationDialogs.create(param), null)
        }
    }

    override fun openScreen(url: String) {
        // Same wrapping as openUrl, but the DELIVERY distribution channel is also passed to the
        // host.
        val data = BoundData(BoundData.BindType.NONE, "", url, false)
        host.openBoundWithDefaults(data, true, DistributionChannel.DELIVERY)
    }
}
