/*
 * Routes navigation and back presses for product screens through the fragment navigator proxy, the
 * router's executor and the back-press handler given at construction. Interceptor calls go to that
 * handler unchanged.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.feature.loyalty.spend.card.LoyaltySpendCardFragment

class BackPressNavigator constructor(
    val navigator: FragmentNavigatorProxy,
    val router: NavigatorProxy,
    val fragmentManager: FragmentManager,
    backPressHandlerImpl: BackPressHandlerImpl
) : ProductsRouter, BackPressHandler, BackNavigator {

    val backPressHandler: BackPressHandler = backPressHandlerImpl

    /**
     * close() pops nothing; it adds a RateBottomFragment through the navigator.
     */
    override fun close() {
        val fragment = RateBottomFragment()
        navigator.addFragment(fragment, true, false)
    }

    override fun refresh() {
        // Goes back only when the overlay container's current fragment is a
        // LoyaltySpendCardFragment; otherwise refresh does nothing.
        if (fragmentManager.findFragmentById(R.id.overlayContainer) is LoyaltySpendCardFragment) navigator.goBack()
    }

    override fun addBackPressInterceptor(owner: LifecycleOwner, interceptor: BackPressInterceptor) {
        backPressHandler.addBackPressInterceptor(owner, interceptor)
    }

    override fun goBack() {
        navigator.goBack()
    }

    override fun openProduct(productId: String) {
        // The open request is handed to the router's executor as a BackPressTask carrying this
        // navigator and the id.
        router.executor.execute(BackPressTask(this, productId))
    }

    override fun removeBackPressInterceptor(interceptor: BackPressInterceptor) {
        backPressHandler.removeBackPressInterceptor(interceptor)
    }

    override fun goBack(function: (() -> Unit)?) {
        navigator.goBack(function)
    }

}
