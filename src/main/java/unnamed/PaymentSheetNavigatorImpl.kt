/*
 * Serves the payment sheet as navigator, back-press handler and back navigator, purely by
 * delegating. Interceptor calls go to backPressHandler, and going back goes to the fragment
 * navigator proxy. showPaymentOptions picks a destination from the confirm source. Login and phone
 * open fragments by their canonical class name.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl
import ru.ralnotra.android.common.coupling.BackPressInterceptor

internal class PaymentSheetNavigatorImpl(
    private val navigator: FragmentNavigatorProxy,
    private val dispatcher: Host,
    private val backPressHandler: BackPressHandlerImpl
) : PaymentSheetNavigator,
    BackPressHandler,
    BackNavigator {

    override fun addBackPressInterceptor(owner: LifecycleOwner, interceptor: BackPressInterceptor) {
        backPressHandler.addBackPressInterceptor(owner, interceptor)
    }

    override fun goBack() {
        navigator.goBack()
    }

    override fun showPaymentOptions(navigationSource: ConfirmSource) {
        when (navigationSource) {
            ConfirmSource.LOGIN -> navigator.navigate(AuthFragment::class.java.canonicalName)
            ConfirmSource.PHONE -> navigator.navigate(PhoneChangeFragment::class.java.canonicalName)
            // The card step is not run inside this call. Instead a NavigatorCallback with code 2
            // is posted to the dispatcher's delegate and runs later.
            ConfirmSource.CARD -> dispatcher.delegate.post(NavigatorCallback(this, 2))
            else -> exhaustive()
        }
    }

    override fun removeBackPressInterceptor(interceptor: BackPressInterceptor) {
        backPressHandler.removeBackPressInterceptor(interceptor)
    }

    override fun goBack(function: (() -> Unit)?) {
        navigator.goBack(function)
    }
}
