/*
 * Shows the copied notification for a referral promo code and pops screens through navDelegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager

import ru.ralnotra.android.feature.referral.copied.CopiedAlertFragment
import ru.ralnotra.android.feature.referral.navigation.ReferralPromocodeNavigator

class ReferralPromocodeNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val fragmentManager: FragmentManager,
    @IdRes private val notificationContainerId: Int
) : ReferralPromocodeNavigator {

    override fun showCopiedNotification() {
        // A new CopiedAlertFragment is shown only when the notification container does not already
        // hold one, so copying again while it is shown adds no second alert.
        if (fragmentManager.findFragmentById(notificationContainerId) !is CopiedAlertFragment) {
            navDelegate.showAlert(CopiedAlertFragment())
        }
    }

    override fun goBack() {
        navDelegate.goBack()
    }

}
