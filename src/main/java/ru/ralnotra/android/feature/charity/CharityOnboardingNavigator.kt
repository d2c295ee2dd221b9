/*
 * Navigation for onboarding: going back, plus opening the agreement link.
 */
package ru.ralnotra.android.feature.charity

import ru.ralnotra.android.common.coupling.BackNavigator

interface CharityOnboardingNavigator : BackNavigator {

    fun goToLinkCharityAgreement(link: String)
}
