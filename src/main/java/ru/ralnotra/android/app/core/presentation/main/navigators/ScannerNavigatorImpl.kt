/*
 * Navigates from the scanner screen: to manual input, to a survey shown in a web view, or to the
 * app's settings. Main content changes go through NavigationDelegate, which also handles back
 * through delegation. Settings are handed to the shared AppSettingsNavigator.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.AppSettingsNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.feature.scanner.ScannerNavigator
import ru.ralnotra.android.feature.scanner.manual.ScannerManualFragment
import ru.ralnotra.android.feature.survey.SurveyFragment
import ru.ralnotra.android.feature.webview.WebViewFragment

class ScannerNavigatorImpl(
        private val navDelegate: NavigationDelegate,
        private val appSettingsNavigator: AppSettingsNavigator
) : ScannerNavigator, BackNavigator by navDelegate {

    /**
     * Имя сценария, для которого открыт веб контент
     */
    private var webViewScenario: String? = null

    /**
     * A new ScannerManualFragment replaces the main content, where the scanner was shown.
     */
    override fun goToManualInput() {
        val fragment = ScannerManualFragment()
        navDelegate.replaceMain(fragment)
    }

    /**
     * Records SurveyFragment's canonical name as the current web scenario, then shows the link in
     * a new WebViewFragment in the main area.
     */
    override fun goToSurvey(link: String) {
        webViewScenario = SurveyFragment::class.java.canonicalName
        val fragment = WebViewFragment.create(link)
        navDelegate.replaceMain(fragment)
    }

    override fun goToAppSettings() {
        // Forwarded as is.
        appSettingsNavigator.goToAppSettings()
    }

}
