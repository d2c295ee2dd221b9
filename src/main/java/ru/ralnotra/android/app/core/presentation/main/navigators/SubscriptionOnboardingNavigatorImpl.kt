/*
 * Gives the subscription onboarding screen back navigation only, passing both forms of goBack,
 * with or without a close action, to NavigationDelegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.feature.subscription.onboarding.SubscriptionOnboardingNavigator

class SubscriptionOnboardingNavigatorImpl(
        private val navDelegate: NavigationDelegate
) : SubscriptionOnboardingNavigator, BackNavigator {

    override fun goBack() {
        navDelegate.goBack()
    }

    override fun goBack(closeAction: (() -> Unit)?) {
        navDelegate.goBack(closeAction)
    }

}
