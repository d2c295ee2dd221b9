/*
 * Shows a panel of toggleable restaurant filters over the map and hands the chosen set back to the
 * map's shared view model. FiltersViewModel first copies the shared activation states, then one
 * tagged TextView is built per filter. A click toggles a filter in FiltersViewModel, and its
 * switch event updates the matching view and asks the shared model whether the show button should
 * stay enabled.
 */
package ru.ralnotra.android.feature.restaurants.map.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import ru.ralnotra.android.analytics.coupling.Screen
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.SharedViewModelInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fragments.FixedHeightOverlayFragment
import ru.ralnotra.android.feature.restaurants.map.R
import ru.ralnotra.android.feature.restaurants.map.databinding.FeatureRestaurantsMapFiltersBinding
import ru.ralnotra.android.feature.restaurants.map.shared.SharedMapViewModel
import ru.ralnotra.android.feature.restaurants.map.shared.data.RestaurantFilter

class FiltersFragment : FixedHeightOverlayFragment(), Screen {

    private val navigator: FiltersNavigator by NavigatorInjector()
    private val viewModel: FiltersViewModel by ViewModelInjector()
    private val sharedViewModel: SharedMapViewModel by SharedViewModelInjector()
    private val binding: FeatureRestaurantsMapFiltersBinding by fragmentViewBinding {
        FeatureRestaurantsMapFiltersBinding.bind(requireNotNull(childView))
    }

    override val screenModel: ScreenModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view is built, so the chips made in onViewCreated start with the
        // activation states the shared model already holds.
        viewModel.start(sharedViewModel.allFilters)
    }

    override fun onResume() {
        super.onResume()
        screenModel.onScreenResumed()
    }

    override fun createInnerView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.feature_restaurants_map_filters, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.allFilters.forEach { filter ->
            val filterView = (layoutInflater.inflate(
                ru.ralnotra.android.common.ui.R.layout.common_view_filter,
                binding.filtersContainer,
                false
            ) as TextView).apply {
                text = getString(filter.label)
                isActivated = filter.isActivated
                // The filter object is kept as the tag so that onFilterSwitched can find this view
                // again by equality.
                tag = filter
                // The view model does the toggling, and the view's activated state changes only
                // when the switch event comes back.
                setOnClickListener { viewModel.onFilterClick(filter) }
            }
            binding.filtersContainer.addView(filterView)
        }
        binding.tvCancel.setOnClickListener { navigator.goBack() }
        binding.tvClear.setOnClickListener { viewModel.onClearFiltersClick() }
        binding.btShow.setOnClickListener {
            // Passes the same list instances this screen changed, then leaves. Cancel leaves
            // without passing them.
            sharedViewModel.onFilterApplyClick(viewModel.allFilters)
            navigator.goBack()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewModel.filterSwitchedEvent.observe(
            viewLifecycleOwner,
            Observer {
                onFilterSwitched(binding.filtersContainer, it)
                // After each switch the shared model checks the current selection, and its answer
                // arrives as hasResult on checkFiltersResultEvent below.
                sharedViewModel.checkFilters(viewModel.allFilters)
            }
        )
        sharedViewModel.checkFiltersResultEvent.observe(
            viewLifecycleOwner,
            EventObserver { hasResult ->
                binding.btShow.isEnabled = hasResult
                // With no result the button is disabled and shows the empty text instead of the
                // show label.
                binding.btShow.setText(
                    if (hasResult) {
                        ru.ralnotra.android.feature.restaurants.map.shared.R.string.feature_restaurants_map_filter_show
                    } else {
                        R.string.feature_restaurants_map_empty_button
                    }
                )
            }
        )
    }

    private fun onFilterSwitched(filtersLayout: ViewGroup, switchedFilter: RestaurantFilter?) {
        if (switchedFilter == null) {
            return
        }
        // Lazily pairs each child with its index, though the loop below ignores the index.
        val filtersChildSequence = sequence {
            for (index in 0 until filtersLayout.childCount) {
                yield(Pair(index, filtersLayout.getChildAt(index)))
            }
        }
        for ((_, view) in filtersChildSequence) {
            val filter = view.tag as? RestaurantFilter
            // Only the first matching child is updated. Its flag is read from the tag, which for
            // chips built above is the same instance the view model toggled.
            if (filter != null && filter == switchedFilter) {
                view.isActivated = filter.isActivated
                break
            }
        }
    }
}
