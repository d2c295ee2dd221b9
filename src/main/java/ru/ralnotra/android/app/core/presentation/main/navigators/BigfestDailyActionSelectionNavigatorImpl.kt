/*
 * Handles navigation for the bigfest daily action selection screen. Once the user's action is
 * defined, the selection overlay is replaced by the normal award screen. Errors are shown as
 * dismiss-only alerts, links open through LinkNavigationHelper, and back navigation goes through
 * NavigationDelegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.bigfest.daily.BigfestDailyActionSelectionNavigator
import ru.ralnotra.android.feature.bigfest.selected.BigfestAwardNormalFragment

class BigfestDailyActionSelectionNavigatorImpl(
        private val navDelegate: NavigationDelegate,
        private val linkNavigationHelper: LinkNavigationHelper
) : BigfestDailyActionSelectionNavigator, BackNavigator {

    /**
     * The alert carries only the error text and a negative button labelled with the shared close
     * string, so the user can only dismiss it.
     */
    override fun showErrorAlert(errorMessage: ErrorMessage) {
        navDelegate.showAlert(
                NotificationDialogFragment.create(
                        NotificationParam(
                                message = errorMessage.message,
                                negativeBtn = R.string.common_ui_close.resourceString
                        )
                )
        )
    }

    /**
     * The award fragment replaces the current bottom slide overlay instead of being added on top,
     * and addToBackStack = false keeps this switch out of the back stack.
     */
    override fun goToSelectedAward(userAction: BigfestAction.Defined) {
        navDelegate.replaceBottomSlideOverlay(BigfestAwardNormalFragment.create(userAction), addToBackStack = false)
    }

    override fun goToLink(link: Link) {
        link.openLink(linkNavigationHelper)
    }

    override fun goBack() {
        navDelegate.goBack()
    }

    override fun goBack(goUpListener: (() -> Unit)?) {
        navDelegate.goBack(goUpListener)
    }
}
