/*
 * Shows a color picker for a vehicle, which the surrounding container treats as a draggable,
 * non-full-screen panel with no toolbar. In onCreate it fills the view model's items with every
 * Vehicle.Color and checks the one passed in the "color" argument. onViewCreated attaches the list
 * adapter. Clicks go to the view model, and the view model's navigation event sends the chosen
 * color back to the caller. The view model holds the list state, and the fragment only renders and
 * forwards events.
 */
package unnamed

import ru.ralnotra.android.feature.vehicle.color.ColorPickerViewModel
import ru.ralnotra.android.feature.vehicle.color.databinding.FeatureVehicleColorPickerFragmentBinding

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.ordering.Vehicle

class VehicleColorPickerFragment : Fragment(
    R.layout.feature_vehicle_color_picker_fragment
), ChildFragmentCallbacks {
    override val isCancelable: Boolean = true

    private val viewModelInjector = ViewModelInjector()
    private val navigatorInjector = NavigatorInjector()
    private val binding by viewBinding(FeatureVehicleColorPickerFragmentBinding::bind)

    private lateinit var adapter: DelegatesListAdapter<ColorData>

    val colorPickerViewModel: ColorPickerViewModel by viewModelInjector

    override fun isFullScreen(): Boolean = false

    override fun onShown() {}

    override fun hasToolbar(): Boolean = false

    override fun isExpanded(): Boolean = false

    override fun onHidden() {}

    override fun isDraggable(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built in onCreate, before any view exists, so it lives as long as the
        // fragment. onViewCreated and onDataChanged need this step to have run first.
        adapter =
            DelegatesListAdapter(
                diffCallback = ColorDataDiffCallback(),
                delegates = arrayOf(
                    ColorDataDelegate(
                        onClick = { item ->
                            colorPickerViewModel.onColorClicked(item)
                        }
                    )
                )
            )
        // If the argument is missing or not a Vehicle.Color, vehicleColor is null and no item is
        // checked.
        val vehicleColor =
            arguments?.getSerializable("color") as? Vehicle.Color
        // The list is replaced each time onCreate runs. For example, with argument RED, only the
        // RED entry has checked = true, and any earlier selection held in items is overwritten.
        colorPickerViewModel.items.value = enumValues<Vehicle.Color>()
            .asList().map { color ->
                ColorData(
                    color = color,
                    checked = vehicleColor == color
                )
            }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // checkNotNull throws IllegalStateException if the binding is not available.
        checkNotNull(binding).recyclerView.adapter = adapter
    }

    /**
     * The observers use viewLifecycleOwner, so they are removed when the view is destroyed and
     * added again for each new view. This avoids duplicate callbacks when the view is recreated.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        colorPickerViewModel.navigationEvents.observe(
            viewLifecycleOwner,
            EventObserver(::handleNavigationEvent)
        )
        colorPickerViewModel.items.observe(
            viewLifecycleOwner,
            Observer(::onDataChanged)
        )
    }

    /**
     * Sends the selected color back under the "color" result key and the "color" bundle key, then
     * pops this fragment off the parent's back stack.
     */
    private fun handleNavigationEvent(color: Vehicle.Color) {
        setFragmentResult("color", bundleOf("color" to color))
        parentFragmentManager.popBackStack()
    }

    /**
     * The adapter's diff callback decides which rows change when checked states change.
     */
    private fun onDataChanged(data: List<ColorData>?) {
        adapter.submitList(data)
    }

    companion object
}
