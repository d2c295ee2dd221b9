/*
 * Screen content with a single select button. A tap goes to NoOrderingViewModel, and the fragment
 * turns the view model's navigation events into navigator calls. A restaurant-select event opens
 * restaurant selection and hands that call's result back to the view model to observe. An up event
 * leaves the screen.
 */
package ru.ralnotra.android.feature.ordering.catalog.noordering

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogNoOrderingFragmentBinding

class NoOrderingFragment : Fragment(
    R.layout.feature_ordering_catalog_no_ordering_fragment
), BottomSlideContent {

    /**
     * Tells the BottomSlideContent host that this content does not scroll.
     */
    override val canScroll = false

    /**
     * Built from requireView, so the binding can only be used while the fragment has a view.
     */
    private val binding by fragmentViewBinding<FeatureOrderingCatalogNoOrderingFragmentBinding> { fragment ->
        FeatureOrderingCatalogNoOrderingFragmentBinding.bind(fragment.requireView())
    }
    private val viewModel: NoOrderingViewModel by ViewModelInjector()
    private val navigator: NoOrderingNavigator by NavigatorInjector()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btSelect.setOnClickListener {
            viewModel.onSelectClick()
        }
    }

    /**
     * Observers use viewLifecycleOwner, so they are dropped with the view and attached again
     * whenever the view is recreated.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewModel.restaurantSelectNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // The value returned by the navigator call is given to the view model, which
                // observes it.
                viewModel.observeRestaurantSource(
                    navigator.goToOrderingRestaurantSelect()
                )
            }
        )
        viewModel.upNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                navigator.goUp()
            }
        )
    }
}
