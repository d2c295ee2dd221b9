/*
 * Handles navigation for the bigfest surprise award preloader. Load errors become dismiss-only
 * alerts and links open through LinkNavigationHelper. Both back variants pass straight to
 * NavigationDelegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.bigfest.secret.BigfestSurpriseAwardPreloaderNavigator

class BigfestSurpriseAwardPreloaderNavigatorImpl(
        private val navDelegate: NavigationDelegate,
        private val linkNavigationHelper: LinkNavigationHelper
) : BigfestSurpriseAwardPreloaderNavigator, BackNavigator {

    /**
     * Only the error message and a close-labelled negative button are set, so the alert has no
     * other action than closing it.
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
