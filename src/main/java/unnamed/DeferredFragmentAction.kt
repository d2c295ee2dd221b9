/*
 * Runs one of two deferred actions picked by kind. Kind 0 shows the ordering catalog from the main
 * navigator, sets it to the restaurant channel, and combines the view model's two loyalty
 * visibility sources into one observed MediatorLiveData; any other kind returns the Config extra
 * from a VkIdActivity's intent.
 */
package unnamed

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkIdActivity

class DeferredFragmentAction(
    val target: Any,
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val navigator: MainNavigator5 = target as MainNavigator5
                // Read before anything changes, so the back stack receives the screen that was
                // visible.
                val currentFragment: Fragment? = navigator.fragmentManager.findFragmentById(R.id.mainContainer)

                // An existing catalog is refreshed and reused; otherwise a new one is created and
                // kept on the navigator.
                var cartFragment = navigator.findOrderFragment()
                if (cartFragment != null) {
                    cartFragment.refresh()
                } else {
                    cartFragment = OrderingCatalogFragment.newInstance()
                    navigator.cartFragment = cartFragment
                }
                // When the catalog is already shown, nothing is pushed or shown again.
                if (currentFragment !is OrderingCatalogFragment) {
                    navigator.backStack.push(currentFragment)
                    navigator.showFragment(cartFragment)
                }

                cartFragment.applyDistributionChannel(DistributionChannel.RESTAURANT)
                val viewModel = cartFragment.getViewModel()
                val visibleFlow = viewModel.loyaltyVisibleFlow.asLiveData()
                val visibleState = viewModel.loyaltyVisibleState.asLiveData()
                // Each counter starts at -1 and counts the emissions of its source
                val combined = MediatorLiveData<Any?>()
                val flowVersion = IntHolder().apply { value = -1 }
                val stateVersion = IntHolder().apply { value = -1 }
                combined.addSource(visibleFlow, LoyaltyFlowEmitter(flowVersion, stateVersion, combined, visibleState))
                combined.addSource(visibleState, LoyaltyStateEmitter(stateVersion, flowVersion, combined, visibleFlow))
                // The view model is the lifecycle owner, so the observer follows its lifecycle,
                // not the fragment's.
                combined.observe(viewModel, LoyaltyVisibilityObserver(combined, viewModel))
                Unit
            }
            else -> {
                // A missing extra goes to Requirements.fail; null is returned only if that call
                // returns.
                val parcelableExtra = (target as VkIdActivity).intent.getParcelableExtra<Parcelable>("config")
                if (parcelableExtra != null) {
                    parcelableExtra as Config
                } else {
                    Requirements.fail("Required value was null.")
                    null
                }
            }
        }
    }
}
