/*
 * Declares navigation for the agreement screen: three agreement URLs and going up.
 */
package ru.ralnotra.android.feature.agreement

import ru.ralnotra.android.common.coupling.BackNavigator

interface AgreementNavigator : BackNavigator {

    fun openFeedbackAgreementUrl()

    fun openLoyaltyExchangeAgreementUrl()

    fun openSurveyAgreementUrl()

    fun goUp()
}
