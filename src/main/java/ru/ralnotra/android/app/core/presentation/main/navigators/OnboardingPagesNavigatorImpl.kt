package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.feature.onboarding.pages.OnboardingPagesNavigator

/**
 * The onboarding pages navigator uses only up navigation from the delegate.
 */
class OnboardingPagesNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : OnboardingPagesNavigator, UpNavigator by navDelegate {

    /**
     * Intentionally does nothing, so a request to return to the start triggers no navigation.
     */
    override fun goBackToStart() {}
}
