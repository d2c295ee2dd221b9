/*
 * Defines one navigation action, goToAuth, that the start onboarding flow can request.
 */
package ru.ralnotra.android.feature.onboarding

interface StartOnBoardingNavigator {

    fun goToAuth()

}
