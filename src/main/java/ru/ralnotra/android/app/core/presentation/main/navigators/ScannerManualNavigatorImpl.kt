/*
 * Navigates from manual scanner input, with back handled by the NavigationDelegate through
 * delegation. A survey opens as a web view in the main area, while the input help opens in the
 * overlay.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.feature.scanner.manual.ScannerManualNavigator
import ru.ralnotra.android.feature.scanner.manual.info.SurveyInputInfoFragment
import ru.ralnotra.android.feature.survey.SurveyFragment
import ru.ralnotra.android.feature.webview.WebViewFragment

class ScannerManualNavigatorImpl(
    private val navDelegate: NavigationDelegate,
) : ScannerManualNavigator, BackNavigator by navDelegate {

    /**
     * Имя сценария, для которого открыт веб контент
     */
    private var webViewScenario: String? = null

    /**
     * The scenario name is recorded before the web view is created, so it is already set when the
     * fragment replaces main content.
     */
    override fun goToSurvey(link: String) {
        webViewScenario = SurveyFragment::class.java.canonicalName
        val fragment = WebViewFragment.create(link)
        navDelegate.replaceMain(fragment)
    }

    override fun goToSurveyManualHelp() {
        // Goes to the overlay so the manual input screen stays in the main area beneath it.
        navDelegate.replaceOverlay(SurveyInputInfoFragment())
    }

}
