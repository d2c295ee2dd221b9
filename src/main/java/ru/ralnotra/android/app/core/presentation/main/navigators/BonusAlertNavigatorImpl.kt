/*
 * Handles navigation for the loyalty bonus alert. It leaves the alert and then opens the bottom
 * rate sheet. It also serves as the alert's back-press handler by passing interceptor registration
 * to an injected handler, and it closes the alert through NavigationDelegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.ui.fragments.AlertNavigator
import ru.ralnotra.android.feature.rate.shared.BottomRateFragment
import ru.ralnotra.android.feature.start.loyalty.alert.BonusAlertNavigator

class BonusAlertNavigatorImpl(
        private val navDelegate: NavigationDelegate,
        private val fragmentManager: FragmentManager,
        private val backPressHandler: BackPressHandler,
        private val notificationContainerId: Int
) : BonusAlertNavigator,
        BackPressHandler,
        AlertNavigator {

    /**
     * The rate overlay is replaced inside the callback given to goUp, so the rate sheet is shown
     * from the upward step rather than on top of the alert.
     */
    override fun tryGoToRateStars() {
        navDelegate.goUp {
            navDelegate.replaceOverlay(BottomRateFragment.create())
        }
    }

    /**
     * Interceptors are tied to the given lifecycle owner of the injected handler, not stored here.
     */
    override fun addBackPressInterceptor(lifecycleOwner: LifecycleOwner, backPressInterceptor: BackPressInterceptor) {
        backPressHandler.addBackPressInterceptor(lifecycleOwner, backPressInterceptor)
    }

    override fun removeBackPressInterceptor(backPressInterceptor: BackPressInterceptor) {
        backPressHandler.removeBackPressInterceptor(backPressInterceptor)
    }

    override fun closeAlert() = navDelegate.closeAlert()
    override fun closeAlertNow() = navDelegate.closeAlertNow()
}
