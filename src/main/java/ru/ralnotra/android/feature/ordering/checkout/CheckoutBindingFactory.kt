/*
 * Binds the checkout layout onto the fragment's existing view; requireView throws when the
 * fragment has no view yet.
 */
package ru.ralnotra.android.feature.ordering.checkout

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCheckoutFragmentBinding

class CheckoutBindingFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding =
        FeatureOrderingCheckoutFragmentBinding.bind(fragment.requireView())
}
