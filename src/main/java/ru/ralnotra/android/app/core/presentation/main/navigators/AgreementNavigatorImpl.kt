/*
 * Opens agreement documents in custom tabs and forwards each back and up request to
 * NavigationDelegate unchanged.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.agreement.AgreementNavigator

class AgreementNavigatorImpl(
    private val navigationDelegate: NavigationDelegate,
    private val linkNavigationHelper: LinkNavigationHelper
) : AgreementNavigator, UpNavigator {

    /**
     * The feedback and survey agreements open the same document. The loyalty exchange agreement
     * opens another one, the same document AboutAppNavigatorImpl uses for its agreement.
     */
    override fun openFeedbackAgreementUrl() {
        linkNavigationHelper.openLinkInCustomTabs("https://brand-site.example/privacy_policy.pdf")
    }

    override fun openLoyaltyExchangeAgreementUrl() {
        linkNavigationHelper.openLinkInCustomTabs("https://brand-site.example/terms_of_use.pdf")
    }

    override fun openSurveyAgreementUrl() {
        linkNavigationHelper.openLinkInCustomTabs("https://brand-site.example/privacy_policy.pdf")
    }

    override fun goBack() {
        navigationDelegate.goBack()
    }

    override fun goBack(doOnBack: (() -> Unit)?) {
        navigationDelegate.goBack(doOnBack)
    }

    /**
     * goBackToStart and both goUp overloads just call the matching delegate methods;
     * untilMainFragment is passed through unchanged.
     */
    override fun goBackToStart() {
        navigationDelegate.goBackToStart()
    }

    override fun goUp() {
        navigationDelegate.goUp()
    }

    override fun goUp(untilMainFragment: Boolean) {
        navigationDelegate.goUp(untilMainFragment)
    }
}
