/*
 * Declares the screen's navigation exits, which the fragment calls from its handlers.
 */
package ru.ralnotra.android.feature.survey.verification

import ru.ralnotra.android.common.coupling.BackPressHandler

interface SurveyVerificationNavigator : BackPressHandler {

    fun goToSurveyRules()
    fun goToSurveyAgreement()
    fun goToSurvey(link: String)
    fun goBack()

}
