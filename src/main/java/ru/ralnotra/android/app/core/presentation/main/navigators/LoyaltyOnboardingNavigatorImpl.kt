/*
 * Handles exits from loyalty onboarding. Back comes from the delegate, start and FAQ both go
 * through RootNavigator, and the agreement document opens in Custom Tabs from a fixed constant.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.faq.category.FaqCategoryFragment
import ru.ralnotra.android.feature.loyalty.offer.onboarding.LoyaltyOnboardingNavigator

class LoyaltyOnboardingNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val linkNavigationHelper: LinkNavigationHelper,
    private val rootNavigator: RootNavigator
) : LoyaltyOnboardingNavigator, BackNavigator by navDelegate {

    override fun goToStartFromLoyaltyOnboarding() {
        rootNavigator.goToRootStart(null)
    }

    override fun openLoyaltyAgreementUrl() {
        linkNavigationHelper.openLinkInCustomTabs(AGREEMENT_URL)
    }

    override fun goToFaqFromLoyaltyOnboarding() {
        // goToFaq is passed as the block to goToRoot instead of being called directly, so the FAQ
        // main-screen replacement runs through whatever goToRoot does with its block.
        rootNavigator.goToRoot { goToFaq() }
    }

    fun goToFaq() {
        navDelegate.replaceMain(FaqCategoryFragment())
    }

    companion object {
        private const val AGREEMENT_URL = "https://burger-app.example/terms_of_use.pdf"
    }

}
