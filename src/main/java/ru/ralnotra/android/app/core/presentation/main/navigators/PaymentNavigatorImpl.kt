/*
 * Closes payment by going back through NavigationDelegate, but only while a PaymentFragment is in
 * the main container. Back press handling is forwarded to the injected handler.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.feature.checkout.PaymentFragment
import ru.ralnotra.android.feature.checkout.PaymentNavigator

class PaymentNavigatorImpl(
    private val fragmentManager: FragmentManager,
    private val backPressHandler: BackPressHandler,
    private val navDelegate: NavigationDelegate,
    @IdRes private val mainContainerId: Int
) : PaymentNavigator,
    BackPressHandler by backPressHandler,
    BackNavigator by navDelegate {

    override fun closePayment() {
        // Any other fragment, or an empty container, makes the call do nothing, so a repeated
        // close does not pop an unrelated screen.
        when (fragmentManager.findFragmentById(mainContainerId)) {
            is PaymentFragment -> goBack()
            else -> Unit
        }
    }
}
