/*
 * Shows every vehicle color as a scrollable list inside a bottom-slide panel, with the color
 * passed to create marked as selected. onCreate builds the adapter and starts the view model with
 * the color read from the arguments. onViewCreated attaches that adapter to the list.
 * onViewStateRestored then observes the view model's items and its back-navigation event on the
 * view lifecycle. A tap on a row goes to the view model, and the back-navigation event it then
 * fires makes the navigator leave the screen.
 */
package ru.ralnotra.android.feature.vehicle.color

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.ordering.Vehicle
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.feature.vehicle.color.databinding.FeatureVehicleColorPickerFragmentBinding

class ColorPickerFragment : Fragment(R.layout.feature_vehicle_color_picker_fragment), BottomSlideContent {

    private lateinit var adapter: AsyncListDifferDelegationAdapter<ColorData>
    private val binding by fragmentViewBinding { fragment: Fragment ->
        FeatureVehicleColorPickerFragmentBinding.bind(fragment.requireView())
    }
    override val canScroll: Boolean = true
    override val hasNavigationControls: Boolean = false
    private val viewModelInjector = ViewModelInjector()
    private val viewModel: ColorPickerViewModel by viewModelInjector
    private val navigatorInjector = NavigatorInjector()
    private val navigator: BackNavigator by navigatorInjector
    /**
     * Read from the arguments on each access. It is null when no color was stored or when the
     * stored value is not a Vehicle.Color.
     */
    private val color: Vehicle.Color?
        get() = arguments?.getSerializable(BUNDLE_COLOR) as? Vehicle.Color

    companion object {
        private const val BUNDLE_COLOR: String = "color"
        /**
         * A null color is stored as it is, so start receives null and no row ends up selected.
         */
        fun create(color: Vehicle.Color?): ColorPickerFragment = ColorPickerFragment().apply {
            arguments = Bundle().apply {
                putSerializable(BUNDLE_COLOR, color)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built here, before any view exists, so it outlives view recreation;
        // onViewCreated relies on it already being set.
        adapter = AsyncListDifferDelegationAdapter(ListItemDiffUtilCallback(), colorItemDelegate {
            viewModel.onColorClick(it)
        })
        viewModel.start(color)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again for the next view.
        viewModel.backNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goBack() })

        viewModel.items.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }
    }
}
