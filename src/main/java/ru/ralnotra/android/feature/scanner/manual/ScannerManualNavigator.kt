/*
 * Declares the two places the manual-entry screen can navigate to.
 */
package ru.ralnotra.android.feature.scanner.manual

interface ScannerManualNavigator {

    fun goToSurvey(survey: String)

    fun goToSurveyManualHelp()
}
