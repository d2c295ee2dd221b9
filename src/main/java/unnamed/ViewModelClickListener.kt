/*
 * A click handler whose branchId picks the screen it acts for. Branch 0 sends ConstantFunction to
 * the view model of a BnplOrderFragment. Any other value treats the fragment as a
 * CheckoutCartTotalFragment. That branch reuses or creates its CheckoutCartTotalViewModel through
 * the injector, logs a close event with the screen name, then calls onViewInflated.
 */
package unnamed
import ru.ralnotra.android.feature.ordering.checkout.CheckoutCartTotalFragment
import ru.ralnotra.android.feature.ordering.checkout.CheckoutCartTotalViewModel

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ViewModelClickListener(val fragment: Fragment, val branchId: Int): View.OnClickListener {
    override fun onClick(v: View) {
        when (branchId) {
            0 -> {
                // The casts assume branchId matches the fragment's type; a mismatch throws
                // ClassCastException.
                val bnplOrderViewModel = (fragment as BnplOrderFragment).viewModel
                (bnplOrderViewModel as BnplViewModel).handleEvent(ConstantFunction)
            }
            else -> {
                val fragment = fragment as CheckoutCartTotalFragment
                val injector = fragment.viewModelInjector
                // Set before the view model is read, so a missing view model is built against this
                // fragment.
                injector.delegatedFrom = fragment
                var viewModel = injector.viewModel
                // Only the first click builds the view model; after that it is cached on the
                // injector.
                if (viewModel == null) {
                    val delegatedFrom = injector.delegatedFrom
                    if (delegatedFrom is Fragment) {
                        val provider = ProviderLookup.fromFragment(delegatedFrom) as ViewModelFactoryProvider
                        // ViewModelProvider reads the lazy factory at once, so its initializer
                        // runs on this click.
                        val factory by lazy(FragmentFactoryInitializer(provider))
                        viewModel = ViewModelProvider(delegatedFrom, factory)
                            .get(CheckoutCartTotalViewModel::class.java)
                    } else {
                        if (delegatedFrom !is FragmentActivity) {
                            Checks.fail("ViewModel can be obtained either from Fragment or FragmentActivity.")
                            // Returns without logging the event or calling onViewInflated.
                            return
                        }
                        // The activity's application must implement ViewModelFactoryProvider, or
                        // this cast throws.
                        val provider = delegatedFrom.application as ViewModelFactoryProvider
                        val factory by lazy(ActivityFactoryInitializer(provider))
                        viewModel = ViewModelProvider(delegatedFrom, factory)
                            .get(CheckoutCartTotalViewModel::class.java)
                    }
                    injector.viewModel = viewModel
                }
                val checkoutCartTotalViewModel = viewModel as CheckoutCartTotalViewModel
                checkoutCartTotalViewModel.analytics.logEvent(
                    "checkout_cart_total_close",
                    mapOf(
                        "screen_name" to checkoutCartTotalViewModel.event.screenName,
                        "view_clicked" to true
                    )
                )
                // Runs only after the close event has been logged.
                fragment.onViewInflated()
            }
        }
    }
}
