/*
 * Opens the cities screen from whatever fragment is current. When a promocode fragment is on top,
 * the new fragment is wrapped in a deferred callback and shown as a dialog; otherwise it is opened
 * directly.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData

class NavigationHelper(
    private val navigator: FragmentNavigatorProxy,
    private val fragmentManager: FragmentManager
) {
    fun requestNavigation(showStores: Boolean): MutableLiveData<*> {
        val fragment = CitiesComposeFragment.newInstance(showStores)
        val currentFragment = fragmentManager.findFragmentById(navigator.delegate.upStackSize)
        if (currentFragment is PromocodeFragment || currentFragment is PromocodeProcessingFragment) {
            navigator.showDialog((DeferredCallback(this@NavigationHelper, fragment)), false)
        } else {
            navigator.openFragmentWithDefaults(fragment)
        }
        // Both branches return the same shared EmptyLiveData instance.
        return EmptyLiveData.instance
    }
}
