/*
 * Shows the products screen as a RecyclerView list. Once the view state is restored, the fragment
 * observes the view model's list items, and each emission replaces the adapter's whole list.
 * Tapping a product row passes its value to the navigator.
 */
package ru.ralnotra.android.feature.monopoly.products

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.DividedItemDecoration
import ru.ralnotra.android.domain.monopoly.MonopolyProductListItem
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyProductsFragmentBinding

internal class MonopolyProductsFragment
    : Fragment(R.layout.feature_monopoly_products_fragment) {

    // Built lazily, on first use in onViewStateRestored. The one instance outlives each view, so a
    // recreated view reuses it.
    private val adapter by lazy {
        ListDelegationAdapter<List<MonopolyProductListItem>>(
            *arrayOf(
                getProductsCategoryDelegate(),
                getProductsDelegate(Glide.with(this)) {
                    navigator.goToProduct(it)
                }
            )
        )
    }

    private val binding by fragmentViewBinding { fragment: Fragment ->
        FeatureMonopolyProductsFragmentBinding.bind(fragment.requireView())
    }
    private val navigator: MonopolyProductsNavigator by NavigatorInjector()
    private val viewModel: MonopolyProductsViewModel by ViewModelInjector()

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding.recyclerView.adapter = adapter
        // Each view is new, so adding one decoration per view does not stack decorations.
        binding.recyclerView.addItemDecoration(DividedItemDecoration(requireContext()))
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.setItems(it)
            // setItems computes no diff, so the whole list is redrawn. The lint warning for this
            // is suppressed above.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view goes, so the dead RecyclerView is not held through
        // the fragment's adapter.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
