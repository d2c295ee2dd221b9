/*
 * Switches the fragment container to the ordering menu for one category, reusing a single cached
 * OrderingMenuFragment. The visible fragment is tracked in currentFragment. If that fragment is
 * already a menu, it is pointed at the new category directly. A fragment transaction runs only
 * when the container holds something other than a menu.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.apegroup.mcdonaldsrussia.R

class CategoryFragmentNavigator(
    @JvmField val fragmentManager: FragmentManager
) {

    @JvmField
    var categoryFragment: OrderingMenuFragment? = null

    @JvmField
    var fragmentCache: OrderingOffersFragment? = null

    @JvmField
    var bannerFragment: CatalogMenuFragment? = null

    @JvmField
    var promoFragment: OrderingAwardsFragment? = null

    @JvmField
    var currentFragment: Fragment? = null

    fun showCategory(categoryUuid: String) {
        (currentFragment?.takeIf { it is OrderingMenuFragment } as OrderingMenuFragment?)?.apply {
            // The argument is removed so that only the view model's selectedCategoryId carries the
            // new choice.
            requireArguments().remove("categoryId")
            viewModel.apply {
                selectedCategoryId = categoryUuid
                updateCategories(categories.value)
            }
        }

        val containerFragment = fragmentManager.findFragmentById(R.id.fragmentContainer)
        // When the container already shows a menu fragment, no transaction runs, so the update
        // above is the only change made.
        if (containerFragment is OrderingMenuFragment) {
            return
        }

        fragmentManager.beginTransaction().apply {
            if (containerFragment != null) {
                detach(containerFragment)
            }

            // A cached menu is retargeted the same way as above. Otherwise a new menu receives the
            // category through its arguments Bundle and is cached for later calls.
            val fragment = categoryFragment?.apply {
                requireArguments().remove("categoryId")
                viewModel.apply {
                    selectedCategoryId = categoryUuid
                    updateCategories(categories.value)
                }
            } ?: OrderingMenuFragment().apply {
                arguments = Bundle().apply {
                    putString("categoryId", categoryUuid)
                }
            }.also {
                categoryFragment = it
            }
            // A cached fragment detached earlier is reattached. Otherwise the fragment is placed
            // with replace, tagged with the class's canonical name.
            if (fragment.isDetached) {
                attach(fragment)
            } else {
                replace(R.id.fragmentContainer, fragment, OrderingMenuFragment::class.java.canonicalName)
            }
            // The commit runs synchronously so the container matches currentFragment right away,
            // and it still runs if the host has already saved its state.
            commitNowAllowingStateLoss()

            currentFragment = fragment
        }
    }
}
