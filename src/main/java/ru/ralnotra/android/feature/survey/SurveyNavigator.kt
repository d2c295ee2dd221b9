/*
 * Contract through which the survey screen moves on to offline history.
 */
package ru.ralnotra.android.feature.survey

interface SurveyNavigator {

    fun goToOfflineHistory(offlineHistoryFragmentId: Int)
}
