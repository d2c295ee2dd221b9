/*
 * Serves the referral screen: rules links open in a browser, and a received promo code is shown in
 * its own overlay. Back presses are delegated to backPressHandler and back navigation to
 * navDelegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.lifecycle.LifecycleOwner

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.referral.navigation.ReferralNavigator
import ru.ralnotra.android.feature.referral.promocode.ReferralPromocodeFragment

class ReferralNavigatorImpl(
    private val linkNavigationHelper: LinkNavigationHelper,
    private val navDelegate: NavigationDelegate,
    private val backPressHandler: BackPressHandler
) : ReferralNavigator, BackPressHandler by backPressHandler, BackNavigator by navDelegate {

    override fun goToRules(link: String) {
        linkNavigationHelper.openLinkInBrowser(link)
    }

    /**
     * All four values, bonusAmount included, go unchanged to ReferralPromocodeFragment, which
     * replaces the current overlay.
     */
    override fun goToPromocode(promocode: String, reward: String, appLink: String, bonusAmount: Long) {
        navDelegate.replaceOverlay(
            ReferralPromocodeFragment.create(promocode, reward, appLink, bonusAmount)
        )
    }

}
