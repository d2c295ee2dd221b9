/*
 * Opens the charity agreement page in custom tabs and passes all back navigation to the
 * NavigationDelegate through interface delegation.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.charity.CharityOnboardingNavigator

class CharityOnboardingNavigatorImpl(
    private val linkNavigationHelper: LinkNavigationHelper,
    private val navDelegate: NavigationDelegate
) : CharityOnboardingNavigator, BackNavigator by navDelegate {

    /**
     * The link is forwarded unchanged, and whether it opened is ignored.
     */
    override fun goToLinkCharityAgreement(rulesLink: String) {
        linkNavigationHelper.openLinkInCustomTabs(rulesLink)
    }

}
