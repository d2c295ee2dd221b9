/*
 * Navigation targets for the scanner screen: settings, survey, manual input.
 */
package ru.ralnotra.android.feature.scanner

interface ScannerNavigator {
    fun goToAppSettings()
    fun goToSurvey(surveyId: String)
    fun goToManualInput()
}
