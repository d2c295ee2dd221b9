/*
 * Maps the single exit from onboarding to the auth flow through AuthInNavigator, always passing
 * true, the argument StoriesNavigatorImpl names animated.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.AuthInNavigator
import ru.ralnotra.android.feature.onboarding.StartOnBoardingNavigator

class StartOnBoardingNavigatorImpl(
    private val authNavigator: AuthInNavigator
) : StartOnBoardingNavigator {

    override fun goToAuth() {
        authNavigator.goToAuth(true)
    }
}
