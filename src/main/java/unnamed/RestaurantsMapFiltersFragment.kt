/*
 * Slide-up screen for choosing restaurant map filters. On create it copies selection flags from
 * the shared map view model into the local filters view model. On view creation it inflates one
 * text view per filter and wires the cancel, clear and show buttons. Show pushes the selected
 * filters to the shared view model and navigates back. Observers keep the show button's enabled
 * state and label in step with the local view model and with the shared filter-result events.
 */
package unnamed
import ru.ralnotra.android.feature.restaurants.map.shared.SharedMapViewModel
import ru.ralnotra.android.feature.restaurants.map.databinding.FeatureRestaurantsMapFiltersBinding
import ru.ralnotra.android.feature.restaurants.map.filters.FiltersViewModel

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.SharedViewModelInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector

class RestaurantsMapFiltersFragment :
    SlideUpFragment(),
    ScopeProvider2 {
    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var binding: FeatureRestaurantsMapFiltersBinding? = null
    private val navigator: RestaurantsMapFiltersNavigator by NavigatorInjector()
    private val filtersViewModel: FiltersViewModel by ViewModelInjector()
    private val sharedMapViewModel: SharedMapViewModel by SharedViewModelInjector()
    override val scope: ScreenModel
        get() = filtersViewModel

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        filtersViewModel.apply {
            // Filters are matched by runtime class, so a shared filter of class X sets selected on
            // the local filter of class X. The first shared filter with no local counterpart
            // returns from onCreate, and later shared filters are not copied.
            sharedMapViewModel.allFilters
                .forEach { filter ->
                    filters.find { it::class.java == filter::class.java }
                        ?.apply { selected = filter.selected }
                        ?: return
                }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        filtersViewModel.load()
    }

    override fun onViewStateRestored(bundle: Bundle?) {
        super.onViewStateRestored(bundle)
        // In the fragment lifecycle this runs after onViewCreated, so binding is set here. The
        // observers are tied to viewLifecycleOwner and stop when the view is destroyed.
        checkNotNull(binding).apply {
            filtersViewModel.showButtonEnabled.observe(
                viewLifecycleOwner
            ) {
                btShow.isEnabled = it
            }
            // Both observers write btShow.isEnabled, so whichever fires last decides it. When no
            // results are found, the label also switches to the empty-state text.
            sharedMapViewModel.filterResultEvents.observe(
                viewLifecycleOwner,
                EventObserver<Boolean> { resultsFound ->
                    btShow.isEnabled = resultsFound
                    btShow.setText(
                        if (resultsFound) R.string.feature_restaurants_map_filter_show
                        else R.string.feature_restaurants_map_empty_button
                    )
                }
            )
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // contentView comes from createContentView, and checkNotNull throws if it is absent.
        val binding = FeatureRestaurantsMapFiltersBinding.bind(checkNotNull(contentView))
        this.binding = binding
        filtersViewModel.filters.forEachIndexed { _, filter ->
            (layoutInflater.inflate(R.layout.common_view_filter, binding.filtersContainer, false) as TextView).apply {
                text = getString(filter.titleRes)
                isActivated = filter.selected
                // The filter is stored as the view's tag, and on click the view itself is passed
                // to update along with the filter.
                tag = filter
                setOnClickListener {
                    filtersViewModel.update(
                        filter = filter,
                        filterView = it as TextView
                    )
                }
            }.apply { binding.filtersContainer.addView(this) }
        }
        binding.tvCancel.setOnClickListener {
            navigator.back()
        }
        binding.tvClear.setOnClickListener {
            filtersViewModel.reset()
        }
        binding.btShow.setOnClickListener {
            // The selected filters are handed to the shared view model before the screen navigates
            // back.
            sharedMapViewModel.notifyFiltersUpdated(filtersViewModel.selectedFilters)
            navigator.back()
        }
    }

    override fun createContentView(from: LayoutInflater, container: SwipeToHideLayout): View {
        return from.inflate(R.layout.feature_restaurants_map_filters, container, false)
    }
}
