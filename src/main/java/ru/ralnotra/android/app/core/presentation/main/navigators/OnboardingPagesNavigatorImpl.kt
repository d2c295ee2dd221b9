package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.feature.onboarding.pages.OnboardingPagesNavigator

/**
 * The onboarding pages navigator uses only back navigation from the delegate.
 */
class OnboardingPagesNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : OnboardingPagesNavigator, BackNavigator by navDelegate {

    /**
     * Intentionally does nothing, so a request to return to the start triggers no navigation.
     */
    override fun goBackToStart() {}
}
