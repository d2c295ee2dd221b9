/*
 * Shows an embedded offers fragment in one container, and can remove whatever fragment is
 * currently there, committing each change immediately. The offers fragment is created once through
 * restaurantNavigator and then reused.
 */
package ru.ralnotra.android.feature.restaurants.map.shared

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class NavigatorImpl(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val restaurantNavigator: RestaurantNavigator
) {
    /**
     * Cached after the first showOffers call and reused for the lifetime of this object.
     */
    private var offersFragment: Fragment? = null

    /**
     * query only reaches the fragment on the first call; later calls reuse the cached fragment and
     * ignore it.
     */
    internal fun showOffers(query: String?) {
        val offersFragment =
            offersFragment ?: restaurantNavigator.createEmbeddedOffersFragment(query)
                .also { this.offersFragment = it }

        replaceFragment(containerId, offersFragment)
    }

    /**
     * Does nothing when the container is empty.
     */
    internal fun removeFragments() {
        fragmentManager
            .findFragmentById(containerId)
            ?.let { fragment ->
                removeFragment(fragment)
            }
    }

    /**
     * Commits synchronously, and is allowed even after the state has been saved.
     */
    private fun replaceFragment(container: Int, fragment: Fragment) {
        fragmentManager.beginTransaction()
            .apply {
                replace(container, fragment)
            }
            .commitNowAllowingStateLoss()
    }

    /**
     * Adds the fragment and puts it on the back stack under its class name; the commit is
     * asynchronous.
     */
    private fun addFragment(container: Int, fragment: Fragment) {
        fragmentManager.beginTransaction()
            .add(container, fragment)
            .addToBackStack(fragment::class.java.canonicalName)
            .commitAllowingStateLoss()
    }

    private fun removeFragment(fragment: Fragment) {
        fragmentManager.beginTransaction()
            .apply {
                remove(fragment)
            }
            .commitNowAllowingStateLoss()
    }
}
