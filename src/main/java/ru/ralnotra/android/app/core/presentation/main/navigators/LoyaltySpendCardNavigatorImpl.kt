/*
 * Routes the loyalty spend card screen. The about and get flows go through RootNavigator.goToRoot
 * with a block, while loyalty rules open an agreement card as a bottom slide overlay. Back
 * navigation is delegated to NavigationDelegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.fragment.app.Fragment
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.feature.agreement.AgreementCardFragment
import ru.ralnotra.android.feature.agreement.AgreementType
import ru.ralnotra.android.feature.loyalty.LoyaltySectionsFragment
import ru.ralnotra.android.feature.loyalty.offer.onboarding.LoyaltyOnboardingActivity
import ru.ralnotra.android.feature.loyalty.spend.card.LoyaltySpendCardNavigator

class LoyaltySpendCardNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val rootNavigator: RootNavigator
) : LoyaltySpendCardNavigator, BackNavigator by navDelegate  {

    override fun goToLoyaltyAboutFromCard() {
        rootNavigator.goToRoot {
            // overridePendingTransition must follow startActivity directly to apply to that
            // launch: the onboarding activity enters with the slide-in-bottom animation while the
            // current one fades out.
            navDelegate.activity.startActivity(LoyaltyOnboardingActivity.intent(navDelegate.activity))
            navDelegate.activity.overridePendingTransition(R.anim.slide_in_bottom_enter, android.R.anim.fade_out)
        }
    }

    private fun animatedReplaceOverlay(fragment: Fragment) {
        navDelegate.animatedReplaceOverlay(fragment)
    }

    override fun goToLoyaltyGetFromCard() {
        rootNavigator.goToRoot {
            navDelegate.replaceMain(LoyaltySectionsFragment.create(null))
        }
    }

    override fun goToLoyaltyRules() {
        navDelegate.replaceBottomSlideOverlay(AgreementCardFragment.create(AgreementType.LOYALTY_EXCHANGE))
    }
}
