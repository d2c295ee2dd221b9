/*
 * Serves the restaurant map's navigation list. It starts an external navigation app from a ready
 * Intent through the activity and forwards back navigation to NavigationDelegate. Back-press
 * handling is delegated wholesale to the injected BackPressHandler through Kotlin interface
 * delegation.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.startActivitySafely
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.feature.restaurants.map.item.navigation.NavigationListNavigator

internal class NavigationListNavigatorImpl(
    private val activity: AppCompatActivity,
    private val navDelegate: NavigationDelegate,
    private val backPressHandler: BackPressHandler
) : NavigationListNavigator, BackPressHandler by backPressHandler, BackNavigator {

    override fun openNavigationApp(intent: Intent) {
        // Passes the Intent unchanged to the imported startActivitySafely extension rather than
        // calling startActivity directly.
        activity.startActivitySafely(intent)
    }

    override fun goBack() = navDelegate.goBack()

    override fun goBack(onLastTransactionCommitedListener: (() -> Unit)?) {
        navDelegate.goBack(onLastTransactionCommitedListener)
    }

}
