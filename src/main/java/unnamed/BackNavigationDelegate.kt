/*
 * Puts back navigation and back-press interception behind one object. Navigation calls go to the
 * FragmentNavigatorProxy, and interceptor registration goes to the back-press handler.
 * goBackIfPaymentShown looks at the fragment in the main container first and navigates back only
 * when it is a PaymentFragment.
 */
package unnamed
import ru.ralnotra.android.feature.checkout.PaymentFragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.apegroup.mcdonaldsrussia.R

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl
import ru.ralnotra.android.common.coupling.BackPressInterceptor

class BackNavigationDelegate(
    navigator: FragmentNavigatorProxy,
    fragmentManager: FragmentManager,
    backPressHandler: BackPressHandlerImpl
) : BackNavigation, BackPressHandler, BackNavigator {

    private val navigator: FragmentNavigatorProxy = navigator
    private val fragmentManager: FragmentManager = fragmentManager
    private val backPressHandler: BackPressHandler = backPressHandler

    override fun goBackIfPaymentShown() {
        // Only the fragment in R.id.mainContainer is checked. If the container is empty, the
        // result is null, the type check fails and nothing happens.
        val fragment: Fragment? = fragmentManager.findFragmentById(R.id.mainContainer)
        if (fragment is PaymentFragment) {
            goBack()
        }
    }

    override fun addBackPressInterceptor(owner: LifecycleOwner, interceptor: BackPressInterceptor) {
        backPressHandler.addBackPressInterceptor(owner, interceptor)
    }

    override fun goBack() {
        navigator.goBack()
    }

    override fun removeBackPressInterceptor(interceptor: BackPressInterceptor) {
        backPressHandler.removeBackPressInterceptor(interceptor)
    }

    /**
     * The optional callback is passed through to the navigator unchanged, and null is accepted.
     */
    override fun goBack(function: (() -> Unit)?) {
        navigator.goBack(function)
    }
}
