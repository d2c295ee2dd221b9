/*
 * Binds the offline order history list layout to a fragment's existing view, exposed as a plain
 * function.
 */
package ru.ralnotra.android.feature.ordering.orders.history

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingHistoryOfflineListFragmentBinding

class OfflineOrdersBindingInflater : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws if the fragment has no view yet or it was already destroyed.
        return FeatureOrderingHistoryOfflineListFragmentBinding.bind(fragment.requireView())
    }
}
