/*
 * Drives navigation out of survey verification: into the survey itself as a web view, to the
 * survey agreement sheet, or to the rules document in Custom Tabs. goToSurvey uses the
 * FragmentManager directly as well as the navigation delegate, so the order of those calls
 * matters. Back presses are forwarded to the injected BackPressHandlerImpl by Kotlin delegation.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.agreement.AgreementCardFragment
import ru.ralnotra.android.feature.agreement.AgreementType
import ru.ralnotra.android.feature.survey.SurveyFragment
import ru.ralnotra.android.feature.survey.verification.SurveyVerificationNavigator
import ru.ralnotra.android.feature.webview.WebViewFragment

class SurveyVerificationNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val fragmentManager: FragmentManager,
    @IdRes private val overlayContainerId: Int,
    private val backPressHandler: BackPressHandlerImpl,
    private val linkNavigationHelper: LinkNavigationHelper
) : SurveyVerificationNavigator, BackPressHandler by backPressHandler, BackNavigator {
    /**
     * Stays null until goToSurvey is called, then holds the survey fragment's canonical class
     * name.
     */
    private var webViewScenario: String? = null
    override fun goToSurvey(link: String) {
        webViewScenario = SurveyFragment::class.java.canonicalName
        // popBackStackImmediate removes the top back-stack entry synchronously, before the web
        // view replaces the main container; a plain popBackStack is only queued and could run
        // after the replacement.
        fragmentManager.popBackStackImmediate()
        navDelegate.replaceMain(WebViewFragment.create(link))
    }

    override fun goToSurveyAgreement() {
        // The agreement card is shown as a bottom slide-over sheet, with the SURVEY type selecting
        // which agreement it shows.
        navDelegate.replaceBottomSlideOverlay(AgreementCardFragment.create(type = AgreementType.SURVEY))
    }

    override fun goToSurveyRules() {
        // A fixed percent-encoded PDF address opens in Custom Tabs rather than in the app's own
        // web view.
        linkNavigationHelper.openLinkInCustomTabs("https://survey.fast-insight.com/russia/%D0%9F%D0%A0%D0%90%D0%92%D0%98%D0%9B%D0%90%20%D0%9F%D0%A0%D0%9E%D0%93%D0%A0%D0%90%D0%9C%D0%9C%D0%AB.pdf")
    }

    override fun goBack() {
        navDelegate.goBack()
    }

    override fun goBack(function: (() -> Unit)?) {
        navDelegate.goBack(function)
    }
}
